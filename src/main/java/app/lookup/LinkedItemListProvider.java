/*
 * Lists the preparation items of one master record and delegates text search to an
 * ItemListProvider. The master-id condition lives among the base filters and is put back whenever
 * they are cleared. A text search first runs the parent provider's filter, then restricts rows to
 * PLU values equal to the item ids the parent found. ObjectItemStore is loaded with the combined
 * filters before the first page is read.
 */
package app.lookup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.contact.repo.ObjectItemStore;

import order.PreparationItem;
import order.ProductItem;

import de.greenrobot.dao.query.WhereCondition;

import sk.belvifen.valnevo.dao.PolozkaObjDao;

public class LinkedItemListProvider extends ListProvider<PreparationItem> {
    private final WhereCondition masterFilter;
    private final ItemListProvider parentProvider;

    public LinkedItemListProvider(long masterId, ItemListProvider itemListProvider) {
        this.parentProvider = itemListProvider;
        // masterId -1 is treated as 0.
        this.masterFilter = masterId != -1 ? PolozkaObjDao.Properties.MasterId.eq(Long.valueOf(masterId)) : PolozkaObjDao.Properties.MasterId.eq(0L);
        ensureMasterFilter();
    }

    /**
     * Skips adding when the condition is already present, so repeated calls leave one copy.
     */
    private void ensureMasterFilter() {
        WhereCondition filter = this.masterFilter;
        if (filter == null || getBaseFilters().contains(filter)) {
            return;
        }
        getBaseFilters().add(this.masterFilter);
    }

    private List<WhereCondition> buildMasterFilter(String str) {
        // Running the parent's filter replaces the parent's own item list as a side effect, and
        // the ids read next come from that fresh result.
        this.parentProvider.filter(str);
        List<ProductItem> itemList = this.parentProvider.getItemList();
        ArrayList arrayList = new ArrayList(itemList.size());
        Iterator<ProductItem> it = itemList.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getItemId());
        }
        // The ids of the parent's matches become the allowed PLU values.
        WhereCondition pluFilter = PolozkaObjDao.Properties.Plu.in(arrayList);
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(pluFilter);
        return arrayList2;
    }

    @Override // app.lookup.ListProvider
    public void clearBaseFilters() {
        super.clearBaseFilters();
        ensureMasterFilter();
    }

    @Override // app.lookup.ListProvider
    protected List<PreparationItem> loadPage(int offset, int limit) {
        // The store binds the values of the filters it was loaded with, the master id among them.
        return ObjectItemStore.getPage(offset, limit);
    }

    @Override // app.lookup.ListProvider
    protected List<PreparationItem> search(String str, int limit) {
        // Extra filters are cleared first, so an empty query lists every item of the master.
        clearExtraFilters();
        if (!str.isEmpty()) {
            setExtraFilters(buildMasterFilter(str));
        }
        ObjectItemStore.loadOrdered(getFilters());
        return loadPage(0, limit);
    }
}
