/*
 * Sync task for the price list, built on BaseSyncTask. Rows with one type key become ProductItem
 * objects saved to PriceListStore, and rows with the other become ProductEan objects saved to
 * EanStore. Saving a product batch deletes the EAN entries stored under those product ids. Only
 * product batches report a count.
 */
package app.sync3;

import java.util.ArrayList;
import java.util.List;

import app.contact.repo.EanStore;
import app.contact.repo.PriceListStore;
import app.contact2.PropertyReader;
import app.util.LogUtils;
import order.ProductEan;
import order.ProductItem;

public class PriceListSyncTask extends BaseSyncTask {

    public PriceListSyncTask(boolean fullSync) {
        super(fullSync);
    }

    @Override
    public void run() {
        // Both stores are emptied only when fullSync is false; their caches are reset in both
        // cases.
        if (!isFullSync()) {
            PriceListStore.deleteAll();
            EanStore.deleteAll();
        }
        PriceListStore.resetCache();
        EanStore.resetCache();
    }

    @Override
    public <T extends PropertyReader> T createEmptyItem(String type) {
        // The cast to T is unchecked, so the caller's element type must match the key; unknown
        // keys throw IllegalStateException.
        switch (type) {
            case "scennik":
                return (T) new ProductItem();
            case "sean":
                return (T) new ProductEan();
            default:
                throw new IllegalStateException("Unsupported data type requested in getEmptyObject() method.");
        }
    }

    @Override
    public <T extends PropertyReader> int storeItems(List<T> data, String type) {
        LogUtils.logDebug("TASK:", "Storing data: " + type);

        switch (type) {
            case "scennik":
                List<ProductItem> items = new ArrayList<>(data.size());
                List<Long> ids = new ArrayList<>(data.size());
                for (T t : data) {
                    ProductItem productItem = (ProductItem) t;
                    items.add(productItem);
                    ids.add(productItem.getId());
                }
                PriceListStore.saveAll(items);
                // Removes the existing EANs of every product in the batch, so only EAN rows saved
                // afterwards remain for them.
                EanStore.deleteByPluIds(ids);
                return items.size();
            case "sean":
                List<ProductEan> eans = new ArrayList<>(data.size());
                for (T t : data) {
                    eans.add((ProductEan) t);
                }
                EanStore.saveAll(eans);
                // EAN batches return 0, so they never change the counters in processAll.
                break;
        }
        return 0;
    }
}
