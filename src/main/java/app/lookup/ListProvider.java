/*
 * Base class for paged lookup lists. Subclasses supply search, which returns the first page of a
 * query, and loadPage for later pages. This class holds the loaded items and two filter lists.
 * getFilters joins the fixed base filters with the extra filters the current search set. filter
 * normalizes the query and replaces the items with the search result, and loadMore appends the
 * next page of 100 starting at the current item count.
 */
package app.lookup;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.dao.query.WhereCondition;

public abstract class ListProvider<T> {
    private List<WhereCondition> baseFilters = new ArrayList();
    /**
     * Null until first needed; getItemList creates it lazily.
     */
    private List<T> items;
    private List<WhereCondition> extraFilters;

    private void clearItems() {
        List<T> list = this.items;
        if (list != null) {
            list.clear();
            this.items = null;
        }
    }

    public void clearExtraFilters() {
        List<WhereCondition> list = this.extraFilters;
        if (list != null) {
            list.clear();
        }
    }

    public void clearBaseFilters() {
        List<WhereCondition> list = this.baseFilters;
        if (list != null) {
            list.clear();
        }
    }

    public void destroy() {
        reset();
        this.items = null;
        this.baseFilters = null;
        this.extraFilters = null;
    }

    public void filter(String str) {
        // Null becomes empty, and inner runs of whitespace collapse to one space: "  ab   c "
        // becomes "ab c".
        String normalized = str != null ? str.trim().replaceAll("\\s+", " ") : "";
        // Clearing empties the old list in place, which also affects anyone holding a reference to
        // it; subclasses can skip this by overriding shouldClearOnLoad.
        if (shouldClearOnLoad()) {
            getItemList().clear();
        }
        this.items = search(normalized, 100);
    }

    public int getCount() {
        return getItemList().size();
    }

    protected List<WhereCondition> getFilters() {
        // Builds a new list on each call, base filters first, so adding to the result changes
        // neither field.
        ArrayList arrayList = new ArrayList(this.baseFilters.size());
        arrayList.addAll(this.baseFilters);
        List<WhereCondition> list = this.extraFilters;
        if (list != null) {
            arrayList.addAll(list);
        }
        return arrayList;
    }

    protected List<T> getItemList() {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        return this.items;
    }

    public void loadMore() {
        // The receiver getItemList runs before the argument is evaluated, so items is non-null
        // when its size is read as the offset.
        getItemList().addAll(loadPage(this.items.size(), 100));
    }

    protected abstract List<T> loadPage(int offset, int limit);

    public void onItemRemoved(int position) {
    }

    public void reset() {
        clearExtraFilters();
        clearItems();
        // Ends with an empty-query search, so reset reloads the first page instead of leaving the
        // list empty.
        filter(null);
    }

    protected abstract List<T> search(String str, int limit);

    protected void setExtraFilters(List<WhereCondition> list) {
        // Keeps the caller's list itself, so a later clearExtraFilters empties that very list.
        this.extraFilters = list;
    }

    protected boolean shouldClearOnLoad() {
        return true;
    }

    public T getItem(int position) {
        return getItemList().get(position);
    }

    protected List<WhereCondition> getBaseFilters() {
        return this.baseFilters;
    }
}
