/*
 * Stores movement rows as PreparationItem objects in ObjectItemStore, attaching each one to an
 * order already in OrderStore. run empties ObjectItemStore unconditionally, and the task is always
 * built with fullSync false.
 */
package app.sync3;

import java.util.ArrayList;
import java.util.List;

import app.contact.repo.ObjectItemStore;
import app.contact.repo.OrderStore;
import app.contact2.PropertyReader;
import order.Order2;
import order.PreparationItem;

public class MovementSyncTask extends BaseSyncTask {

    public MovementSyncTask() {
        super(false);
    }

    @Override
    public void run() {
        ObjectItemStore.deleteAll();
    }

    @Override
    public <T extends PropertyReader> T createEmptyItem(String type) {
        // The type key is ignored, so every row becomes a PreparationItem.
        return (T) new PreparationItem();
    }

    @Override
    public <T extends PropertyReader> int storeItems(List<T> data, String type) {
        switch (type) {
            case "sdoklady":
            case "spohyby":
                // Requires at least one stored order; every position in the batch gets the id of
                // the first order findAll returns.
                List<?> info = OrderStore.findAll();
                Order2 doc = (Order2) info.get(0);
                List<PreparationItem> positions = new ArrayList<>(data.size());
                for (T t : data) {
                    PreparationItem position = (PreparationItem) t;
                    position.setOrderId(doc.getId());
                    positions.add(position);
                }
                ObjectItemStore.saveAll(positions);
                return positions.size();
        }

        return 0;
    }
}
