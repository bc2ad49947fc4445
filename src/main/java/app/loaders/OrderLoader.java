/*
 * An ItemSync typed to OrderInfo; the constructor forwards the loader and saver, and all behavior
 * comes from the base.
 */
package app.loaders;

import app.model6.OrderInfo;

import app.sync.parse.ItemSync;
import app.sync.parse.RecordLoader;
import app.sync.parse.RecordSaver;

public class OrderLoader extends ItemSync<OrderInfo> {
    public OrderLoader(RecordLoader<OrderInfo> recordLoader, RecordSaver<OrderInfo> recordSaver) {
        super(recordLoader, recordSaver);
    }
}
