/*
 * Record that is both a RemoteRecord and a RemoteEntity, bundling a reference, its info, its
 * positions and one order.
 */
package trading;

import java.util.List;

import app.model6.ItemInfo;
import app.model6.ItemReference;
import app.model6.RemoteEntity;
import app.model6.RemoteRecord;

public interface Portfolio extends RemoteRecord, RemoteEntity {
    ItemReference getReference();
    List<Position> getPositions();
    ItemInfo getInfo();
    Order getOrder();
}
