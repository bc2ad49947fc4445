/*
 * Stores document rows as Order2 objects in OrderStore; run empties OrderStore unconditionally,
 * and the task is always built with fullSync false.
 */
package app.sync3;

import java.util.ArrayList;
import java.util.List;

import app.contact.repo.OrderStore;
import app.contact2.PropertyReader;
import order.Order2;

public class DocumentSyncTask extends BaseSyncTask {

    public DocumentSyncTask() {
        super(false);
    }

    @Override
    public void run() {
        OrderStore.deleteAll();
    }

    @Override
    public <T extends PropertyReader> T createEmptyItem(String type) {
        // The type key is ignored, so every row becomes an Order2.
        return (T) new Order2();
    }

    @Override
    public <T extends PropertyReader> int storeItems(List<T> data, String type) {
        switch (type) {
            case "sdoklady":
            case "spohyby":
                List<Order2> items = new ArrayList<>(data.size());
                for (T t : data) {
                    items.add((Order2) t);
                }
                OrderStore.saveAll(items);
                return items.size();
        }
        // Batches under any other key are not saved and report 0.
        return 0;
    }
}
