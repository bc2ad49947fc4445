/*
 * Returns an empty list for any query and limit without building a query, and reports stable ids.
 */
package app.search2;

import java.util.Collections;
import java.util.List;

import trading.Portfolio;

public class EmptyListProvider extends SearchListProvider<Portfolio> {

    @Override
    public List<Portfolio> search(String query, int resultCount) {
        return Collections.emptyList();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
