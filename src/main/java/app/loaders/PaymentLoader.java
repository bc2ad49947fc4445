/*
 * ItemSync for LineItem records: the loader and saver go straight to the superclass, which
 * supplies every behavior.
 */
package app.loaders;

import app.model6.LineItem;

import app.sync.parse.ItemSync;
import app.sync.parse.RecordLoader;
import app.sync.parse.RecordSaver;

public class PaymentLoader extends ItemSync<LineItem> {
    public PaymentLoader(RecordLoader<LineItem> recordLoader, RecordSaver<LineItem> recordSaver) {
        super(recordLoader, recordSaver);
    }
}
