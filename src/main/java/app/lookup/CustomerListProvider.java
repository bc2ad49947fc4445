/*
 * Partner lookup list paged from AddressBookStore. search tries an exact customer card match, then
 * for numeric input an exact ICO match. It then tries partners found through a contact's customer
 * card, and finally a like search on the partner search expression. loadCount with the current
 * filters always precedes loadPage, which takes only offset and limit.
 */
package app.lookup;

import java.util.List;

import app.contact.repo.AddressBookStore;
import app.search2.AddressSearchProvider;
import app.util.FormatUtils;

import order.Partner;

import search.SearchUtils;

import sk.belvifen.valnevo.dao.AdresarDao;
import sk.belvifen.valnevo.dao.AdrkontaktDao;

public class CustomerListProvider extends ListProvider<Partner> {
    @Override // app.lookup.ListProvider
    protected List<Partner> loadPage(int offset, int limit) {
        return AddressBookStore.getPage(offset, limit);
    }

    @Override // app.lookup.ListProvider
    protected List<Partner> search(String str, int limit) {
        if (str.isEmpty()) {
            clearExtraFilters();
        } else {
            setExtraFilters(SearchUtils.buildExactFilter(str, AdresarDao.Properties.ZakaznickaKarta));
            if (AddressBookStore.loadCount(getFilters()) > 0) {
                return loadPage(0, limit);
            }
            if (FormatUtils.isNumeric(str)) {
                setExtraFilters(SearchUtils.buildExactFilter(str, AdresarDao.Properties.Ico));
                if (AddressBookStore.loadCount(getFilters()) > 0) {
                    return loadPage(0, limit);
                }
            }
            // This stage's result comes straight from AddressSearchProvider, and the extra filters
            // stay at the previous stage's value.
            List<Partner> addresses = AddressSearchProvider.toAddresses(SearchUtils.buildExactFilter(str, AdrkontaktDao.Properties.ZakaznickaKarta));
            if (!addresses.isEmpty()) {
                return addresses;
            }
            // Reached only when every exact stage found nothing.
            setExtraFilters(SearchUtils.buildColumnLikeFilter(str, Partner.SEARCH_EXPRESSION, true, true));
        }
        AddressBookStore.loadCount(getFilters());
        return loadPage(0, limit);
    }
}
