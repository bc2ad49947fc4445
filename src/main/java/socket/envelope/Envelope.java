/*
 * An immutable frame of an optional prefix, a nonce, data and one checksum byte. Arrays are copied
 * on construction and by every getter, so callers can't change the stored bytes.
 */
package socket.envelope;

import java.util.Arrays;

import bytes.ByteFormatter;

class Envelope {
    private final byte[] data;
    private final byte checksum;
    private final byte[] nonce;
    private final byte[] prefix;

    Envelope(byte[] prefix, byte[] nonce, byte[] data, byte checksum) {
        this.prefix = copyArray(prefix);
        this.nonce = copyArray(nonce);
        this.data = copyArray(data);
        this.checksum = checksum;
    }

    private byte[] copyArray(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Arrays.copyOf(bytes, bytes.length);
    }

    byte getChecksum() {
        return this.checksum;
    }

    byte[] getData() {
        return copyArray(this.data);
    }

    byte[] getNonce() {
        return copyArray(this.nonce);
    }

    byte[] getPrefix() {
        return copyArray(this.prefix);
    }

    @Override
    public String toString() {
        ByteFormatter byteFormatter = new ByteFormatter();
        // A null prefix is left out, as it is for envelopes read from a stream.
        return "[ " + (this.prefix == null ? "" : byteFormatter.format(this.prefix) + "| ") + byteFormatter.format(this.nonce) + "| " + byteFormatter.format(this.data) + "| " + byteFormatter.format(this.checksum) + " ]";
    }
}
