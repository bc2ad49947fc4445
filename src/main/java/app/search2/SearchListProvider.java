package app.search2;

import java.util.Collections;
import java.util.List;

import query.PagedList;

/* package */ abstract class SearchListProvider<T> extends ItemLists<T> {
    private PagedList<T> provider;

    @Override
    public List<T> fetch(int offset, int resultCount) {
        // With no provider set yet, the result is empty rather than an exception.
        if (provider == null) {
            return Collections.emptyList();
        }
        // A count of 0 keeps the limit that was set before.
        if (resultCount != 0) {
            provider.setLimit(resultCount);
        }
        provider.setOffset(offset);
        return provider.getItems();
    }

    public PagedList<T> getProvider() {
        return provider;
    }

    public void setProvider(PagedList<T> provider) {
        this.provider = provider;
    }
}
