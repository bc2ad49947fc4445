/*
 * Read-only accessors for an order, typed as a RemoteRecord.
 */
package app.model6;

public interface OrderInfo extends RemoteRecord {

    String getSerial();

    boolean isComplete();

    String getOrderNo();

    String getStatus();

    String getReference();

    String getSource();
}
