package app.stock;

import app.model6.OperationResult;

/**
 * The price-tag print of the stock gateway, as the view models see it.
 */
public class StockService implements InvoiceGateway {
    private final InvoiceGateway gateway;

    public StockService(InvoiceGateway gateway) {
        this.gateway = gateway;
    }

    @Override
    public OperationResult<Void> printLabel(long itemId) {
        return gateway.printLabel(itemId);
    }
}
