/*
 * Local store of invoice positions; InvoiceRepository sets each position's quantity to its local
 * invoice id before saving.
 */
package app.invoice;

import java.util.List;

import trading.Position;

public interface InvoiceItemStore {
    Position saveItem(Position selected);

    void clearItems();

    void saveItems(List<Position> items);

    List<Position> getItemsByInvoiceId(long invoiceId);
}
