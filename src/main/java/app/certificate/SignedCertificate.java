/*
 * Base for certificates identified by a 25-byte array: the constructor keeps only the array's
 * content hash, subclasses supply the bytes through getBytes, and equality compares the hash first
 * and then the bytes unwrapped from the other object's remote wrapper.
 */
package app.certificate;

import android.os.RemoteException;
import android.util.Log;

import internal.CertificateBase;
import internal.CertificateLike;
import internal.Checks;
import wrapper.RemoteObject;
import wrapper.RemoteObjects;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class SignedCertificate extends CertificateBase {
    
  private final int hash;
  
  protected SignedCertificate(byte[] bytes) {
    // Rejects any array whose length is not 25.
    Checks.check((bytes.length == 25));
    // Fixed at construction; getHash, hashCode and the first equals test all use this value.
    this.hash = Arrays.hashCode(bytes);
  }
  
  
  protected static byte[] getIsoBytes(String value) {
    try {
      return value.getBytes("ISO-8859-1");
    } catch (UnsupportedEncodingException unsupportedEncodingException) {
      // Every Java platform must support ISO-8859-1, so this branch is not expected to run.
      throw new AssertionError(unsupportedEncodingException);
    } 
  }
  
  abstract byte[] getBytes();
  
  @Override
  public final RemoteObject getWrapper() {
    return RemoteObjects.wrap(getBytes());
  }
  
  @Override
  public final int getHash() {
    return this.hash;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (other != null) {
      if (!(other instanceof CertificateLike))
        return false; 
      try {
        CertificateLike certificateLike = (CertificateLike) other;
        if (certificateLike.getHash() != this.hash)
          return false; 
        RemoteObject remoteObject = certificateLike.getWrapper();
        if (remoteObject == null)
          return false; 
        byte[] arrayOfByte = (byte[]) RemoteObjects.unwrap(remoteObject);
        return Arrays.equals(getBytes(), arrayOfByte);
      } catch (RemoteException remoteException) {
        // A remote failure while reading the other object is logged and treated as not equal.
        Log.e("GoogleCertificates", "Failed to get Google certificates from remote", remoteException);
        return false;
      } 
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    return this.hash;
  }
}
