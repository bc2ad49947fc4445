/*
 * Keeps a signature as the stored string value; clearing writes null, and a signature is present
 * exactly when the stored value is non-null.
 */
package app.payment.store;

import app.model8.Identifier;
import checkout.SignatureHost;

public class StoredValueRepository implements SignatureHost {
    private final StoredValue storedValue;

    public StoredValueRepository(StoredValue storedValue) {
        this.storedValue = storedValue;
    }

    @Override
    public void setSignature(Identifier signature) {
        storedValue.setValue(signature.getValue());
    }

    @Override
    public void clearSignature() {
        storedValue.setValue(null);
    }

    @Override
    public Identifier getSignature() {
        // The value is wrapped even when it is null, so check hasSignature first.
        return new Identifier(storedValue.getValue());
    }

    @Override
    public boolean hasSignature() {
        return storedValue.getValue() != null;
    }
}
