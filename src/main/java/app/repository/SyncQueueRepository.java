package app.repository;

import java.util.List;

import app.invoice.InvoiceItemStore;
import app.store.SyncQueueStore;
import trading.Position;

/**
 * Positions of the open stock document, kept until the document is saved or finished.
 */
public class SyncQueueRepository implements InvoiceItemStore {
    private final SyncQueueStore store;

    public SyncQueueRepository(SyncQueueStore store) {
        this.store = store;
    }

    @Override
    public Position saveItem(Position selected) {
        return store.save(selected);
    }

    @Override
    public void clearItems() {
        store.clear();
    }

    @Override
    public void saveItems(List<Position> items) {
        store.insertAll(items);
    }

    @Override
    public List<Position> getItemsByInvoiceId(long invoiceId) {
        return store.getByDocumentId(invoiceId);
    }
}
