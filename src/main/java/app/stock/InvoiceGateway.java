package app.stock;

import app.model6.OperationResult;

/**
 * Prints the price tag of a price-list item on the server (procedure cennik_etiketa).
 */
public interface InvoiceGateway {

    OperationResult<Void> printLabel(long itemId);
}
