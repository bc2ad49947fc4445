package app.model6;

/**
 * Read-only view of one priced item with quantity and reference.
 */
public interface ItemInfo {

    ItemReference getItemReference();

    int getQuantity();

    String getName();

    String getCode();

    long getItemId();

    String getTitle();

    String getSubtitle();

    String getType();

    double getPrice();
}
