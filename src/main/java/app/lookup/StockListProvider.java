/*
 * Lists Order2 records from OrderStore; search ignores the query text, clears the extra filters
 * and reloads the count with the base filters before reading the first page.
 */
package app.lookup;

import java.util.List;

import app.contact.repo.OrderStore;

import order.Order2;

public class StockListProvider extends ListProvider<Order2> {
    @Override // app.lookup.ListProvider
    protected List<Order2> loadPage(int offset, int limit) {
        return OrderStore.getPage(offset, limit);
    }

    @Override // app.lookup.ListProvider
    protected List<Order2> search(String str, int limit) {
        clearExtraFilters();
        OrderStore.loadCount(getFilters());
        return loadPage(0, limit);
    }
}
