/*
 * Contact lookup list paged from ContactStore. search tries filters in a fixed order: a like match
 * on Kod, then an exact customer card match, then a like match on the name expression. The first
 * stage whose countMatching finds rows supplies the page. getPage takes no filters, so it is
 * always called right after countMatching with the chosen filters and this provider's customerId.
 */
package app.lookup;

import java.util.List;

import app.contact.repo.ContactStore;

import order.PartnerContact;

import search.SearchUtils;

import sk.belvifen.valnevo.dao.AdrkontaktDao;

public class AddressListProvider extends ListProvider<PartnerContact> {
    private long customerId;

    public AddressListProvider(long customerId) {
        this.customerId = customerId;
    }

    @Override // app.lookup.ListProvider
    protected List<PartnerContact> loadPage(int offset, int limit) {
        return ContactStore.getPage(offset, limit);
    }

    @Override // app.lookup.ListProvider
    protected List<PartnerContact> search(String str, int limit) {
        // An empty query drops the extra filters, so only the base filters apply.
        if (str.isEmpty()) {
            clearExtraFilters();
        } else {
            setExtraFilters(SearchUtils.buildLikeFilter(str, AdrkontaktDao.Properties.Kod, false, true));
            if (ContactStore.countMatching(true, this.customerId, getFilters()) > 0) {
                return ContactStore.getPage(0, limit);
            }
            setExtraFilters(SearchUtils.buildExactFilter(str, AdrkontaktDao.Properties.ZakaznickaKarta));
            if (ContactStore.countMatching(true, this.customerId, getFilters()) > 0) {
                return ContactStore.getPage(0, limit);
            }
            setExtraFilters(SearchUtils.buildColumnLikeFilter(str, PartnerContact.SEARCH_NAME, true, true));
        }
        // Reached after the first two stages find nothing or on an empty query; the name filter's
        // page is returned even when it is empty.
        ContactStore.countMatching(true, this.customerId, getFilters());
        return ContactStore.getPage(0, limit);
    }

    @Override // app.lookup.ListProvider
    public void destroy() {
        super.destroy();
        // Resets the customer id to 0 after the base class has cleared its lists.
        this.customerId = 0L;
    }
}
