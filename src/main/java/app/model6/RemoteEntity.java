package app.model6;

import common.IdentifiedItem;

/**
 * Marker type adding nothing beyond IdentifiedItem.
 */
public interface RemoteEntity extends IdentifiedItem {
}
