package trading;

import app.model6.RemoteRecord;
import app.model6.TransactionDetails;

public interface Position extends RemoteRecord {
    int getQuantity();
    boolean isOpen();
    void setOpenedAt(long timestamp);
    TransactionDetails getDetails();
    double getCost();
    double getTarget();
    @Override
    Long getId();
    String getAccount();
    String getComment();
    long getPortfolioId();
    /**
     * Mutates the price read back by getCurrentPrice, which PriceComparisons compares against
     * target plus cost.
     */
    void setPrice(double currentPrice);
    long getOrderId();
    long getCreatedAt();
    boolean isActive();
    double getCurrentPrice();
}
