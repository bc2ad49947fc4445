/*
 * Declares the remote invoice operations, each wrapped in an OperationResult that
 * InvoiceRepository checks for failure before it touches local stores. For delete, update and
 * close, InvoiceRepository passes an invoice's getQuantity() value as a string. It passes the same
 * value as the long key for fetchInvoiceItems.
 */
package app.invoice;

import java.util.List;

import app.model6.OperationResult;

import trading.Order;
import trading.Position;
import trading.StockMovementType;

public interface InvoiceApi {
    OperationResult<List<Order>> fetchAllInvoices(boolean showAll, StockMovementType movementType);

    OperationResult<Void> deleteInvoice(String dokladovyDokladId);

    OperationResult<Void> updateInvoice(String dokladovyDokladId, StockMovementType movementType, List<Position> items, Boolean isFinal);

    OperationResult<Order> fetchInvoice(String dokladId, boolean showAll);

    OperationResult<Void> closeInvoice(String invoiceId);

    OperationResult<List<Order>> fetchInvoicesByClient(long klientId, boolean showAll, StockMovementType movementType);

    OperationResult<List<Position>> fetchInvoiceItems(long vyskladnenieId, boolean showAll, boolean paged, StockMovementType movementType);
}
