/*
 * Looks up partners for a query by trying filters in a fixed order and stopping at the first step
 * whose rebuilt query is non-null: an exact ZakaznickaKarta match on the partner, an exact Ico
 * match for numeric input, an exact ZakaznickaKarta match on contacts mapped to their partners,
 * and finally a word LIKE match on Partner.SEARCH_EXPRESSION. Each query step replaces the
 * inherited Current filter list and rebuilds the stored query through AddressBookStore, and fetch
 * then pages through that query.
 */
package app.search2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.FormatUtils;
import order.Partner;
import order.PartnerContact;
import de.greenrobot.dao.query.WhereCondition;
import de.greenrobot.dao.query.Query;
import app.contact.repo.AddressBookStore;
import app.contact.repo.ContactStore;
import search.SearchUtils;
import sk.belvifen.valnevo.dao.AdresarDao;
import sk.belvifen.valnevo.dao.AdrkontaktDao;

public class AddressSearchProvider extends SearchListProvider<Partner> {

    /**
     * Returns one partner per matching contact, so a partner reached through two contacts appears
     * twice; an empty list when no contact matches.
     */
    public static List<Partner> toAddresses(List<WhereCondition> filters) {
        List<Partner> list = new ArrayList<>();
        List<PartnerContact> contacts = ContactStore.findFiltered(filters);
        if (!contacts.isEmpty()) {
            for (PartnerContact contact : contacts) {
                list.add(contact.getPartner());
            }
        }
        return list;
    }

    @Override
    public List<Partner> search(String query, int resultCount) {
        // A null or empty query drops the Current filters, so the rebuilt query is limited only by
        // the Static filters.
        if (TextUtils.isEmpty(query)) {
            clearItems(ListKind.Current);
            applyResults(resultCount);
        } else {
            if (searchWith(resultCount, SearchUtils.buildExactFilter(query, AdresarDao.Properties.ZakaznickaKarta)) != null) {
                return fetch(0, 0);
            }
            // The Ico step runs only for numeric input; for "ABC" it is skipped.
            if (FormatUtils.isNumeric(query) && searchWith(resultCount, SearchUtils.buildExactFilter(query, AdresarDao.Properties.Ico)) != null) {
                return fetch(0, 0);
            }
            // This step returns partners directly and leaves the stored query as the previous step
            // set it.
            List<Partner> addresses = toAddresses(SearchUtils.buildExactFilter(query, AdrkontaktDao.Properties.ZakaznickaKarta));
            if (!addresses.isEmpty()) {
                return addresses;
            }
            searchWith(resultCount, SearchUtils.buildColumnLikeFilter(query, Partner.SEARCH_EXPRESSION, true, true));
        }
        return fetch(0, 0);
    }

    /**
     * search moves on to its next step only when the query returned here is null.
     */
    private Query<Partner> searchWith(int resultCount, List<WhereCondition> filters) {
        replaceItems(ListKind.Current, filters);
        applyResults(resultCount);
        return getProvider();
    }

    private void applyResults(int resultCount) {
        setProvider(AddressBookStore.queryLimited(getAllItems(), resultCount));
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
