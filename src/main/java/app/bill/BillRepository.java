package app.bill;

import app.model6.DocumentRecord;

import gateway.DocumentGateway;

/** The local bill (stock-out) documents of the bill return screen. */
public class BillRepository {
    private final DocumentGateway store;

    public BillRepository(DocumentGateway store) {
        this.store = store;
    }

    public DocumentRecord createBill(char type) {
        return store.create(type);
    }

    public DocumentRecord getBill(long id) {
        return store.findById(id);
    }

    public void removeBill(long id) {
        store.deleteById(id);
    }
}
