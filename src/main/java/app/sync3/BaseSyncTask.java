/*
 * Shared batch pipeline for sync tasks. processAll walks a list of DatasetCommand batches, and
 * processBatch turns each JSON row into an item from createEmptyItem, filled by readArray. The
 * filled list then goes to the subclass's storeItems. Only commands marked primary update the
 * counters and decide the return value.
 */
package app.sync3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.contact2.PropertyReader;
import app.util.LogUtils;
import dataset.DatasetCommand;

public abstract class BaseSyncTask implements SyncTask {

    /**
     * Fixed at construction; subclasses read it through isFullSync.
     */
    private final boolean fullSync;
    private int lastCount = 0;
    private int totalCount = 0;

    public BaseSyncTask(boolean fullSync) {
        this.fullSync = fullSync;
        this.lastCount = 0;
        this.totalCount = 0;
    }

    private <T extends PropertyReader> int processBatch(DatasetCommand command) {
        int size = command.getRows().length();
        List<T> data = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // Entries that are not JSON arrays give null here and are skipped, so the stored list
            // can be shorter than the row count.
            JSONArray item = command.getRows().optJSONArray(i);
            if (item != null) {
                T element = createEmptyItem(command.getType());
                element.readArray(command.getColumns(), item);
                data.add(element);
            }
        }
        // The result is whatever storeItems reports, not the number of rows read.
        return storeItems(data, command.getType());
    }

    protected abstract <T extends PropertyReader> T createEmptyItem(String type);

    protected abstract <T extends PropertyReader> int storeItems(List<T> data, String type);

    @Override
    public int getLastCount() {
        return lastCount;
    }

    @Override
    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public boolean processAll(List<DatasetCommand> commands) {
        boolean ok = false;
        for (DatasetCommand kv : commands) {
            LogUtils.logDebug("TASK:", "Processing data: " + kv.getType());
            int count = processBatch(kv);
            LogUtils.logDebug("TASK:", "Processed " + count + " items.");
            // Example: primary batches of 100 and then 50 items leave lastCount 50 and totalCount
            // 150. The result is hasMoreData of the last primary command, or false when there is
            // none.
            if (kv.isPrimary()) {
                lastCount = count;
                totalCount += count;
                ok = kv.hasMoreData();
            }
        }
        return ok;
    }

    public boolean isFullSync() {
        return fullSync;
    }
}
