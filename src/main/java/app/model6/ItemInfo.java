/*
 * Read-only accessors for an item, including its ItemReference, quantity and price.
 */
package app.model6;

public interface ItemInfo {

    ItemReference getItemReference();

    int getQuantity();

    String getName();

    String getCode();

    long getItemId();

    String getLabel();

    String getSubtitle();

    String getKind();

    String getDetail();

    double getPrice();
}
