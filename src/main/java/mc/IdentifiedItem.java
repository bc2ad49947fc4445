package mc;

/**
 * An item with a database id; null while the item is not stored yet.
 */
public interface IdentifiedItem {
    Long getId();
}
