/*
 * Searches local records with a LIKE filter on Description, or clears the Current filters for an
 * empty query. In both cases it rebuilds a LocalRecordStore query capped at resultCount and
 * returns the first page through fetch.
 */
package app.search2;

import android.text.TextUtils;

import java.util.List;

import order.LocalRecord;
import de.greenrobot.dao.query.WhereCondition;
import app.contact.repo.LocalRecordStore;
import search.SearchUtils;
import sk.belvifen.valnevo.dao.LocalRecordDao;

public class DescriptionSearchProvider extends SearchListProvider<LocalRecord> {

    @Override
    public List<LocalRecord> search(String query, int resultCount) {
        if (TextUtils.isEmpty(query)) {
            clearItems(ListKind.Current);
        } else {
            List<WhereCondition> filters = SearchUtils.buildLikeFilter(query, LocalRecordDao.Properties.Description, true, true);
            replaceItems(ListKind.Current, filters);
        }
        applyResults(resultCount);
        return fetch(0, 0);
    }

    private void applyResults(int resultCount) {
        setProvider(LocalRecordStore.queryLimited(getAllItems(), resultCount));
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
