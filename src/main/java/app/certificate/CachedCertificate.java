/*
 * Lazily builds the certificate bytes through the subclass's computeBytes and keeps them only
 * weakly; getBytes rebuilds them under the instance lock whenever the reference is empty.
 */
package app.certificate;

import java.lang.ref.WeakReference;

abstract class CachedCertificate extends SignedCertificate {

    /**
     * Shared empty reference, so the first getBytes call always computes.
     */
    private static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    private WeakReference<byte[]> cachedBytes;

    CachedCertificate(byte[] bytes) {
        super(bytes);
        this.cachedBytes = EMPTY_REF;
    }

    // The bytes are held weakly and recomputed once they have been collected.
    @Override
    final byte[] getBytes() {
        synchronized (this) {
            byte[] bytes = cachedBytes.get();
            if (bytes == null) {
                bytes = computeBytes();
                cachedBytes = new WeakReference<>(bytes);
            }
            return bytes;
        }
    }

    protected abstract byte[] computeBytes();
}
