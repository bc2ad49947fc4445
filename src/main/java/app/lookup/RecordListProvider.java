/*
 * Order list paged from DocumentStore, with a like search over the order search clause. Removing
 * an item also deletes that order from the store.
 */
package app.lookup;

import java.util.ArrayList;
import java.util.List;

import app.contact.repo.DocumentStore;

import order.Order;

import search.SearchUtils;

public class RecordListProvider extends ListProvider<Order> {
    @Override // app.lookup.ListProvider
    protected List<Order> loadPage(int offset, int limit) {
        return DocumentStore.getPage(offset, limit);
    }

    @Override // app.lookup.ListProvider
    protected List<Order> search(String str, int limit) {
        if (str.isEmpty()) {
            clearExtraFilters();
            DocumentStore.loadCount(getFilters());
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(DocumentStore.getPage(0, limit));
            return arrayList;
        }
        setExtraFilters(SearchUtils.buildColumnLikeFilter(str, Order.SEARCH_CLAUSE, true, true));
        DocumentStore.loadCount(getFilters());
        return DocumentStore.getPage(0, limit);
    }

    @Override // app.lookup.ListProvider
    public void onItemRemoved(int position) {
        super.onItemRemoved(position);
        // Removes the entry from the loaded list first, then deletes that order by id; later
        // positions shift down by one.
        DocumentStore.deleteById(((Order) getItemList().remove(position)).getId());
    }
}
