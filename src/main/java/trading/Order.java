/*
 * Read-only accessors for an order record that moves stock in or out, redeclaring getId with a
 * Long result.
 */
package trading;

import java.util.Date;

import app.model6.RemoteRecord;

public interface Order extends RemoteRecord {
    Long getLinkedId();
    String getSymbol();
    String getCurrency();
    StockMovementType getType();
    @Override
    Long getId();
    long getQuantity();
    Date getTimestamp();
    String getNote();
    String getStatus();
    Long getFillCount();
}
