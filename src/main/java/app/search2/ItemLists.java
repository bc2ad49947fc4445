/*
 * Keeps two filter lists, Static and Current, that subclasses join into the conditions of their
 * queries. Search steps replace or clear the Current list and leave the Static list in place.
 * getAllItems joins them with the Static conditions first.
 */
package app.search2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import de.greenrobot.dao.query.WhereCondition;

/* package */ abstract class ItemLists<T> implements SearchProvider<T> {

    enum ListKind {
        Static, Current
    }

    private final List<WhereCondition> staticItems = new ArrayList<>();
    private final List<WhereCondition> currentItems = new ArrayList<>();

    private List<WhereCondition> listOf(ListKind kind) {
        switch (kind) {
            case Static:
                return staticItems;
            case Current:
                return currentItems;
        }
        // Reached only by a ListKind constant that has no case in the switch.
        throw new AssertionError("Unknown enum value");
    }

    /**
     * Returns a new read-only copy, so a later replaceItems call does not change a list already
     * passed to a store.
     */
    List<WhereCondition> getAllItems() {
        List<WhereCondition> result = new ArrayList<>(staticItems.size() + currentItems.size());
        result.addAll(staticItems);
        result.addAll(currentItems);
        return Collections.unmodifiableList(result);
    }

    void addItems(ListKind kind, List<WhereCondition> items) {
        listOf(kind).addAll(items);
    }

    void clearItems(ListKind kind) {
        listOf(kind).clear();
    }

    /**
     * Clearing first means a replace never keeps conditions from an earlier search step.
     */
    void replaceItems(ListKind kind, List<WhereCondition> items) {
        clearItems(kind);
        addItems(kind, items);
    }
}
