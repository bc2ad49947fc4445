/*
 * Specializes ItemSync for Order records, handing its RecordLoader and RecordSaver to the base
 * unchanged.
 */
package app.loaders;

import trading.Order;

import app.sync.parse.ItemSync;
import app.sync.parse.RecordLoader;
import app.sync.parse.RecordSaver;

public class InvoiceLoader extends ItemSync<Order> {
    public InvoiceLoader(RecordLoader<Order> recordLoader, RecordSaver<Order> recordSaver) {
        super(recordLoader, recordSaver);
    }
}
