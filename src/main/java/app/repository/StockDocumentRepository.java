package app.repository;

import java.util.List;

import app.invoice.InvoiceStore;
import app.prefs.LockedStockDocuments;
import app.store.StockDocumentStore;
import trading.Order;

/**
 * Stock document headers of the branch, and the document this device has selected (kept in the
 * branch's locked-documents preferences).
 */
public class StockDocumentRepository extends SavingRepository<Order> implements InvoiceStore {
    private final StockDocumentStore store;
    private final LockedStockDocuments locked;

    public StockDocumentRepository(StockDocumentStore store, LockedStockDocuments locked) {
        super(store);
        this.store = store;
        this.locked = locked;
    }

    @Override
    public void saveInvoices(List<Order> invoices) {
        store.replaceAll(invoices);
    }

    @Override
    public List<Order> getAllInvoices() {
        return store.getAll();
    }

    @Override
    public Long getSelectedInvoiceId() {
        return locked.getDocumentId();
    }

    /** The locked document's local id too: the locked notice opens and unlocks it by that id. */
    @Override
    public Long getCurrentInvoiceId() {
        return locked.getDocumentId();
    }

    @Override
    public void setSelection(Long dokladId, Long id) {
        locked.set(dokladId, id);
    }

    @Override
    public void clearSelection() {
        locked.clear();
    }

    @Override
    public Order findInvoiceByNumber(String number) {
        return store.findByNumber(number);
    }

    @Override
    public long insertInvoice(Order invoice) {
        return store.insert(invoice);
    }

    @Override
    public Order getInvoiceById(long invoiceId) {
        return store.findById(invoiceId);
    }
}
