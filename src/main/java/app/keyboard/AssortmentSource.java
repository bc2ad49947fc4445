package app.keyboard;

import java.util.List;

/**
 * The price-list items of an assortment, in the given key order ("P" by PLU, "U" by storage place,
 * otherwise by name).
 */
public interface AssortmentSource {

    List findItems(String assortment, String ordering);
}
