/*
 * Line of a record with product, source, price figures and quantity. Total and quantity can be
 * set, and isEqualPrice and isBelowPrice mirror the helpers in PriceComparisons.
 */
package trading;

import app.model6.RemoteRecord;
import app.model6.TransactionDetails;

public interface Position extends RemoteRecord {
    int getLineNumber();

    boolean isEqualPrice();

    void setQuantity(long quantity);

    TransactionDetails getLocation();

    double getTotal();

    double getCost();

    @Override
    Long getId();

    String getCode();

    String getName();

    long getProductId();

    void setTotal(double total);

    long getQuantity();

    long getSourceId();

    boolean isBelowPrice();

    double getPrice();
}
