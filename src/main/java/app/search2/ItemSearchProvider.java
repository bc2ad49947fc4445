/*
 * Finds price-list products for a typed or scanned query. A numeric query may first be rewritten
 * by the weight-mode ReadingParser. It is then tried as a PLU range when PLU mode is on, otherwise
 * as a Kod match when Kod mode is on. Numeric queries next go to the EAN columns and the EAN
 * table, as typed and with leading zeros stripped. Everything else ends in a LIKE match on
 * Nazov_ASCII. Query steps leave a PriceListStore query for fetch, while EAN hits are returned as
 * a list directly.
 */
package app.search2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.FormatUtils;
import order.ProductEan;
import order.ProductItem;
import app.prefs.AppPreferences;
import de.greenrobot.dao.query.WhereCondition;
import readings.Reading;
import readings.ReadingParser;
import app.contact.repo.EanStore;
import app.contact.repo.PriceListStore;
import search.SearchUtils;
import sk.belvifen.valnevo.dao.SCennikDao;
import sk.belvifen.valnevo.dao.SEanDao;

public class ItemSearchProvider extends SearchListProvider<ProductItem> {

    private final AppPreferences settings;
    private final ReadingParser codeMapper;

    public ItemSearchProvider(AppPreferences settings) {
        this.settings = settings;
        String weightMode = settings.getWeightMode();
        this.codeMapper = new ReadingParser(weightMode);
    }

    @Override
    public List<ProductItem> search(String query, int resultCount) {
        if (TextUtils.isEmpty(query)) {
            clearItems(ListKind.Current);
            applyResults(resultCount);
        } else {
            boolean numericQuery = FormatUtils.isNumeric(query);
            boolean pluMode = settings.isPluMode();
            boolean kodMode = settings.isKodMode();

            // The reading's text replaces the query, but numericQuery keeps the value computed
            // from the original text.
            if (settings.isWeightModeEnabled() && numericQuery) {
                Reading reading = codeMapper.parse(query);
                if (reading != null) {
                    query = reading.getText();
                }
            }
            // Any non-null rebuilt query ends the search here, even one that lists nothing, so the
            // EAN and name steps are then skipped.
            if (numericQuery && pluMode) {
                searchByPlu(query, resultCount);
                if (getProvider() != null) {
                    return fetch(0, 0);
                }
            } else if (kodMode) {
                searchByCode(query, resultCount);
                if (getProvider() != null) {
                    return fetch(0, 0);
                }
            }
            // If the query as typed matches no EAN, it is retried once with leading zeros removed
            // by SearchUtils.stripLeadingZeros.
            if (numericQuery) {
                List<ProductItem> itemsForEan = searchByEan(query);
                if (!itemsForEan.isEmpty()) {
                    return itemsForEan;
                }
                itemsForEan = searchByEan(SearchUtils.stripLeadingZeros(query));
                if (!itemsForEan.isEmpty()) {
                    return itemsForEan;
                }
            }
            searchByName(query, resultCount);
        }
        return fetch(0, 0);
    }

    private void searchByPlu(String query, int resultCount) {
        List<WhereCondition> filters = SearchUtils.parseNumericRange(query, SCennikDao.Properties.Plu);
        replaceItems(ListKind.Current, filters);
        applyResults(resultCount);
    }

    private void searchByCode(String query, int resultCount) {
        List<WhereCondition> filters = SearchUtils.buildLikeFilter(query, SCennikDao.Properties.Kod, false, false);
        replaceItems(ListKind.Current, filters);
        applyResults(resultCount);
    }

    /**
     * One product per EAN row. Each product's coefficient is set to that row's quantity without
     * saving, so the quantity goes along with the returned product.
     */
    private List<ProductItem> toItems(List<ProductEan> eanCodes) {
        List<ProductItem> list = new ArrayList<>(eanCodes.size());
        for (ProductEan ean : eanCodes) {
            ProductItem product = ean.getProduct();
            product.setCoefficient(ean.getQuantity(), false);
            list.add(product);
        }
        return list;
    }

    /**
     * Concatenates three lookups in order: matches on the Ean column, matches on EanMj2 with the
     * coefficient set to the product's unit-2 coefficient, and EAN-table matches mapped through
     * toItems. A product found in more than one place appears more than once. The Current filters
     * are left holding the EAN-table filter, and the stored query is not changed.
     */
    private List<ProductItem> searchByEan(String query) {
        List<ProductItem> result = new ArrayList<>();
        List<WhereCondition> filters = SearchUtils.parseNumericRange(query, SCennikDao.Properties.Ean);

        replaceItems(ListKind.Current, filters);
        List<ProductItem> list1 = PriceListStore.findAll(getAllItems());

        filters = SearchUtils.parseNumericRange(query, SCennikDao.Properties.EanMj2);
        replaceItems(ListKind.Current, filters);
        List<ProductItem> list2 = PriceListStore.findAll(getAllItems());
        for (ProductItem item : list2) {
            double unit2Coefficient = item.getUnit2Coefficient();
            item.setCoefficient(unit2Coefficient, false);
        }

        filters = SearchUtils.parseNumericRange(query, SEanDao.Properties.Ean);
        replaceItems(ListKind.Current, filters);
        List<ProductEan> eanCodes = EanStore.findAll(getAllItems());
        List<ProductItem> list3 = toItems(eanCodes);

        result.addAll(list1);
        result.addAll(list2);
        result.addAll(list3);

        return result;
    }

    private void searchByName(String query, int resultCount) {
        // Last resort, so it runs for numeric queries too when no earlier step matched.
        List<WhereCondition> filters = SearchUtils.buildLikeFilter(query, SCennikDao.Properties.Nazov_ASCII, true, true);
        replaceItems(ListKind.Current, filters);
        applyResults(resultCount);
    }

    private void applyResults(int resultCount) {
        setProvider(PriceListStore.queryLimited(getAllItems(), resultCount));
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
