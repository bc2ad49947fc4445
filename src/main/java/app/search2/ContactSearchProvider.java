/*
 * Searches a partner's contacts by trying a LIKE filter on Kod, then an exact ZakaznickaKarta
 * match, then a word LIKE on PartnerContact.SEARCH_NAME, stopping once a step leaves a non-null
 * query. Every query rebuild passes the owner id and the enabled flag of the chosen ContactKind to
 * ContactStore together with the combined filters.
 */
package app.search2;

import android.text.TextUtils;

import java.util.List;

import order.PartnerContact;
import de.greenrobot.dao.query.WhereCondition;
import de.greenrobot.dao.query.Query;
import app.contact.repo.ContactStore;
import search.SearchUtils;
import sk.belvifen.valnevo.dao.AdrkontaktDao;

public class ContactSearchProvider extends SearchListProvider<PartnerContact> {

    public enum ContactKind {
        /**
         * Both constants pass false, so isEnabled returns false for either kind.
         */
        Prevadzky(false), Kontakty(false);

        private final boolean enabled;

        ContactKind(boolean enabled) {
            this.enabled = enabled;
        }

        /* package */ static boolean isEnabled(ContactKind kind) {
            return kind.enabled;
        }
    }

    /**
     * Fixed at construction; only its enabled flag reaches ContactStore.
     */
    private final ContactKind kind;
    private final long ownerId;

    public ContactSearchProvider(long ownerId, ContactKind kind) {
        this.kind = kind;
        this.ownerId = ownerId;
    }

    @Override
    public List<PartnerContact> search(String query, int resultCount) {
        if (TextUtils.isEmpty(query)) {
            clearItems(ListKind.Current);
            applyResults(resultCount);
        } else {
            // A non-null query counts as a hit even if it lists nothing, and the later steps are
            // then skipped.
            if (searchWith(resultCount, SearchUtils.buildLikeFilter(query, AdrkontaktDao.Properties.Kod, false, true)) != null) {
                return fetch(0, 0);
            }
            if (searchWith(resultCount, SearchUtils.buildExactFilter(query, AdrkontaktDao.Properties.ZakaznickaKarta)) != null) {
                return fetch(0, 0);
            }
            searchWith(resultCount, SearchUtils.buildColumnLikeFilter(query, PartnerContact.SEARCH_NAME, true, true));
        }
        return fetch(0, 0);
    }

    private Query<PartnerContact> searchWith(int resultCount, List<WhereCondition> filters) {
        replaceItems(ListKind.Current, filters);
        applyResults(resultCount);
        return getProvider();
    }

    private void applyResults(int resultCount) {
        // Rebuilds the stored query from the Static and Current filters, capped at resultCount.
        setProvider(ContactStore.queryFiltered(ContactKind.isEnabled(kind), ownerId, getAllItems(), resultCount));
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
