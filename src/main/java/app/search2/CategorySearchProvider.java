/*
 * Searches orders with a word LIKE match on Order.SEARCH_CLAUSE, or clears the Current filters for
 * an empty query. Either way it rebuilds a DocumentStore query capped at resultCount and returns
 * its first page through fetch.
 */
package app.search2;

import android.text.TextUtils;

import java.util.List;

import order.Order;
import de.greenrobot.dao.query.WhereCondition;
import app.contact.repo.DocumentStore;
import search.SearchUtils;

public class CategorySearchProvider extends SearchListProvider<Order> {

    @Override
    public List<Order> search(String query, int resultCount) {
        if (TextUtils.isEmpty(query)) {
            clearItems(ListKind.Current);
        } else {
            List<WhereCondition> filters = SearchUtils.buildColumnLikeFilter(query, Order.SEARCH_CLAUSE, true, true);
            replaceItems(ListKind.Current, filters);
        }
        applyResults(resultCount);
        return fetch(0, 0);
    }

    private void applyResults(int resultCount) {
        setProvider(DocumentStore.queryLimited(getAllItems(), resultCount));
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
