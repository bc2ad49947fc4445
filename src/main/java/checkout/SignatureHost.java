/*
 * Declares a presence check, read, write and clearing of an Identifier signature.
 */
package checkout;

import app.model8.Identifier;

public interface SignatureHost {

    boolean hasSignature();

    Identifier getSignature();

    void setSignature(Identifier signature);

    void clearSignature();
}
