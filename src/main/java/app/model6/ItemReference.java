/*
 * Getters for an item's code, id, display name, label and kind.
 */
package app.model6;

public interface ItemReference {

    String getCode();

    long getItemId();

    String getDisplayName();

    String getLabel();

    String getKind();
}
