/*
 * Holds a single string value that can be read and replaced.
 */
package app.payment.store;

public interface StoredValue {
    String getValue();

    void setValue(String signature);
}
