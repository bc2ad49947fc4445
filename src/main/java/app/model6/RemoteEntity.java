/*
 * Marker type that adds no members to IdentifiedItem.
 */
package app.model6;

import mc.IdentifiedItem;

public interface RemoteEntity extends IdentifiedItem {
}
