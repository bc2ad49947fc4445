/*
 * Local invoice storage with a selection pair; InvoiceRepository clears it around fetches, sets it
 * on close, and resets it after delete or update.
 */
package app.invoice;

import java.util.List;

import trading.Order;

public interface InvoiceStore {
    void saveInvoices(List<Order> invoices);

    List<Order> getAllInvoices();

    Long getSelectedInvoiceId();

    Long getCurrentInvoiceId();

    void setSelection(Long dokladId, Long id);

    void clearSelection();

    Order findInvoiceByNumber(String number);

    long insertInvoice(Order invoice);

    Order getInvoiceById(long invoiceId);
}
