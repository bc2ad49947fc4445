/*
 * Reads and writes one payload string per long key.
 */
package app.payment.store;

public interface PayloadStore {
    String loadPayload(long key);

    void savePayload(long key, String payload);
}
