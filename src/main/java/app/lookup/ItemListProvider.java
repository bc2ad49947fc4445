/*
 * Looks up price-list products from a typed or scanned query through several stages. search may
 * first split a weighed-goods barcode into item code and quantity. It then tries a PLU or code
 * match, depending on preferences, then an EAN lookup with the query as given and stripped, then a
 * name search. The searchFound flag links search to loadPage: after an EAN hit, paging adds
 * nothing, since those results come from findAll rather than a page.
 */
package app.lookup;

import java.util.ArrayList;
import java.util.List;

import app.contact.repo.EanStore;
import app.contact.repo.PriceListStore;
import app.util.FormatUtils;

import order.ProductEan;
import order.ProductItem;

import search.SearchUtils;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.SCennikDao;
import sk.belvifen.valnevo.dao.SEanDao;

import androidx.core.util.Pair;

public class ItemListProvider extends ListProvider<ProductItem> {
    /**
     * Set once an EAN lookup returns results, and while set, loadPage returns an empty list so
     * loadMore appends nothing. The empty-query, PLU, code and name-search paths clear it.
     */
    boolean searchFound = false;

    /**
     * Takes each EAN record's product and sets its coefficient to that record's quantity, so each
     * result carries the quantity bound to its barcode.
     */
    private List<ProductItem> toItems(List<ProductEan> list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (ProductEan productEan : list) {
            ProductItem product = productEan.getProduct();
            product.setCoefficient(productEan.getQuantity(), false);
            arrayList.add(product);
        }
        return arrayList;
    }

    // Barcodes with prefix 26-29 carry a quantity in thousandths from position 7;
    // the item code part is cut out according to the configured format.
    private Pair<String, Double> parsePriceCode(String str) {
        double coefficient = 1.0d;
        String compact = str.trim().replaceAll("\\s+", "");
        if (compact.length() > 7 && (compact.startsWith("26") || compact.startsWith("27") || compact.startsWith("28") || compact.startsWith("29"))) {
            // Example with "2712345012505": characters 7 up to the last one give "01250", so the
            // coefficient is 1250 / 1000 = 1.25; mode "2_5" then cuts the code "2712345" and mode
            // "5" cuts "12345".
            coefficient = FormatUtils.parseDouble(compact.substring(7, compact.length() - 1)) / 1000.0d;
            String format = MKValnevoApplication.getComponent().getPreferences().getWeightMode();
            // Any other mode keeps the original, untrimmed string as the code while still applying
            // the parsed coefficient.
            switch (format) {
                case "2_4":
                    str = compact.substring(0, 6);
                    break;
                case "2_5":
                    str = compact.substring(0, 7);
                    break;
                case "4":
                    str = compact.substring(2, 6);
                    break;
                case "5":
                    str = compact.substring(2, 7);
                    break;
            }
        }
        return new Pair<>(str, Double.valueOf(coefficient));
    }

    /**
     * Collects matches from three columns in order: price-list EAN, price-list second-unit EAN,
     * then the separate EAN table. It returns null when all three are empty, so the caller moves
     * on to its next stage.
     */
    private List<ProductItem> findByEan(String str, double coefficient) {
        ArrayList arrayList = new ArrayList();
        setExtraFilters(SearchUtils.parseNumericRange(str, SCennikDao.Properties.Ean));
        arrayList.addAll(PriceListStore.findAll(getFilters()));
        setExtraFilters(SearchUtils.parseNumericRange(str, SCennikDao.Properties.EanMj2));
        List<ProductItem> all = PriceListStore.findAll(getFilters());
        // A single second-unit match is switched to its second-unit coefficient; with several
        // matches none is changed.
        if (all.size() == 1) {
            ProductItem productItem = all.get(0);
            productItem.setCoefficient(productItem.getUnit2Coefficient(), false);
        }
        arrayList.addAll(all);
        setExtraFilters(SearchUtils.parseNumericRange(str, SEanDao.Properties.Ean));
        List<ProductEan> all2 = EanStore.findAll(getFilters());
        if (!all2.isEmpty()) {
            arrayList.addAll(toItems(all2));
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        // The weighed quantity overrides the coefficient only when exactly one item matched in
        // total; a coefficient of 1.0 means no weight code was parsed.
        if (arrayList.size() == 1 && coefficient != 1.0d) {
            ((ProductItem) arrayList.get(0)).setCoefficient(coefficient, true);
        }
        this.searchFound = true;
        return arrayList;
    }

    @Override // app.lookup.ListProvider
    protected List<ProductItem> loadPage(int offset, int limit) {
        ArrayList arrayList = new ArrayList();
        if (this.searchFound) {
            return arrayList;
        }
        return PriceListStore.getPage(offset, limit);
    }

    @Override // app.lookup.ListProvider
    protected List<ProductItem> search(String str, int limit) {
        double coefficient;
        String query = str;
        // An empty query clears searchFound so the full list pages again.
        if (query.isEmpty()) {
            clearExtraFilters();
            this.searchFound = false;
            PriceListStore.loadCount(getFilters());
        } else {
            boolean numeric = FormatUtils.isNumeric(str);
            boolean pluSearch = MKValnevoApplication.getComponent().getPreferences().isPluMode();
            boolean codeSearch = MKValnevoApplication.getComponent().getPreferences().isKodMode();
            // Weight parsing applies only to all-digit input, and only when the preference enables
            // it; otherwise the coefficient stays 1.0.
            if (MKValnevoApplication.getComponent().getPreferences().isWeightModeEnabled() && numeric) {
                Pair<String, Double> parsed = parsePriceCode(str);
                String code = parsed.first;
                double value = parsed.second.doubleValue();
                query = code;
                coefficient = value;
            } else {
                coefficient = 1.0d;
            }
            // PLU mode takes precedence for numeric input. Code search runs only when this branch
            // is not entered, so a numeric PLU miss does not fall back to code search.
            if (numeric && pluSearch) {
                setExtraFilters(SearchUtils.parseNumericRange(query, SCennikDao.Properties.Plu));
                if (PriceListStore.loadCount(getFilters()) > 0) {
                    List<ProductItem> page = PriceListStore.getPage(0, limit);
                    // As with EAN hits, the weighed quantity goes onto the item only when exactly
                    // one matched.
                    if (page.size() == 1 && coefficient != 1.0d) {
                        page.get(0).setCoefficient(coefficient, true);
                    }
                    this.searchFound = false;
                    return page;
                }
            } else if (codeSearch) {
                setExtraFilters(SearchUtils.buildLikeFilter(query, SCennikDao.Properties.Kod, false, false));
                if (PriceListStore.loadCount(getFilters()) > 0) {
                    this.searchFound = false;
                    return PriceListStore.getPage(0, limit);
                }
            }
            // EAN lookup runs only for numeric input, first with the query as given and then with
            // the result of stripLeadingZeros.
            if (numeric) {
                List<ProductItem> listFindByEan = findByEan(query, coefficient);
                if (listFindByEan != null) {
                    return listFindByEan;
                }
                List<ProductItem> listFindByEan2 = findByEan(SearchUtils.stripLeadingZeros(query), coefficient);
                if (listFindByEan2 != null) {
                    return listFindByEan2;
                }
            }
            // Last stage: a like search on the ASCII name column. It runs after any failed PLU,
            // code or EAN attempt, and the query may be the code cut from a weight barcode.
            setExtraFilters(SearchUtils.buildLikeFilter(query, SCennikDao.Properties.Nazov_ASCII, true, true));
            PriceListStore.loadCount(getFilters());
            this.searchFound = false;
        }
        // The empty-query path also ends here, paging whatever loadCount was last given.
        return PriceListStore.getPage(0, limit);
    }
}
