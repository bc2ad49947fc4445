/*
 * Sync task storing Link rows in LineStore through the BaseSyncTask batch pipeline. It accepts one
 * type key: createEmptyItem throws IllegalStateException for any other, and storeItems saves that
 * key's batch and returns its size.
 */
package app.sync3;

import java.util.ArrayList;
import java.util.List;

import app.contact.repo.LineStore;
import app.contact2.PropertyReader;
import app.util.LogUtils;
import order.Link;

public class LinkSyncTask extends BaseSyncTask {

    public LinkSyncTask(boolean fullSync) {
        super(fullSync);
    }

    @Override
    public void run() {
        // LineStore is emptied only when fullSync is false; its cache is reset in both cases.
        if (!isFullSync()) {
            LineStore.deleteAll();
        }
        LineStore.resetCache();
    }

    @Override
    public <T extends PropertyReader> T createEmptyItem(String type) {
        switch (type) {
            case "slinky":
                return (T) new Link();
            default:
                throw new IllegalStateException("Unsupported data type requested in getEmptyObject() method.");
        }
    }

    @Override
    public <T extends PropertyReader> int storeItems(List<T> data, String type) {
        LogUtils.logDebug("TASK:", "Storing data: " + type);

        switch (type) {
            case "slinky":
                List<Link> items = new ArrayList<>(data.size());
                for (T t : data) {
                    items.add((Link) t);
                }
                LineStore.saveAll(items);
                return items.size();
        }
        // Reached for other keys only with empty batches, since a non-empty batch already threw in
        // createEmptyItem.
        return 0;
    }
}
