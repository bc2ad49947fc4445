package app.lookup;

import app.model6.ItemInfo;

/**
 * Finds the item info (a partner) by its id.
 */
public interface ItemInfoLookup {
    ItemInfo find(long id);
}
