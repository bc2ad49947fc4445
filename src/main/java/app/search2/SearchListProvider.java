/*
 * Holds the query built by the last search step and pages through it. fetch sets the offset, and
 * the limit unless it is 0, then lists the query, or returns an empty list while no query is set.
 */
package app.search2;

import java.util.Collections;
import java.util.List;

import de.greenrobot.dao.query.Query;

/* package */ abstract class SearchListProvider<T> extends ItemLists<T> {
    private Query<T> provider;

    @Override
    public List<T> fetch(int offset, int resultCount) {
        if (provider == null) {
            return Collections.emptyList();
        }
        if (resultCount != 0) {
            provider.setLimit(resultCount);
        }
        provider.setOffset(offset);
        return provider.list();
    }

    public Query<T> getProvider() {
        return provider;
    }

    public void setProvider(Query<T> provider) {
        this.provider = provider;
    }
}
