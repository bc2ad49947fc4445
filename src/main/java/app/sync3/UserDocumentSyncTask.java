/*
 * Stores rows as SaldoItem objects in BalanceStore; run empties BalanceStore only when fullSync is
 * false and always resets its cache.
 */
package app.sync3;

import java.util.ArrayList;
import java.util.List;

import app.contact.repo.BalanceStore;
import app.contact2.PropertyReader;
import app.util.LogUtils;
import order.SaldoItem;

public class UserDocumentSyncTask extends BaseSyncTask {

    public UserDocumentSyncTask(boolean fullSync) {
        super(fullSync);
    }

    @Override
    public void run() {
        if (!isFullSync()) {
            BalanceStore.deleteAll();
        }
        BalanceStore.resetCache();
    }

    @Override
    public <T extends PropertyReader> T createEmptyItem(String type) {
        // The type key is ignored here, so every row becomes a SaldoItem.
        return (T) new SaldoItem();
    }

    @Override
    public <T extends PropertyReader> int storeItems(List<T> data, String type) {
        LogUtils.logDebug("TASK:", "Storing data: " + type);

        switch (type) {
            case "usdoklady":
                List<SaldoItem> items = new ArrayList<>(data.size());
                for (T t : data) {
                    items.add((SaldoItem) t);
                }
                BalanceStore.saveAll(items);
                return items.size();
        }
        // Batches under any other key are discarded and counted as 0.
        return 0;
    }
}
