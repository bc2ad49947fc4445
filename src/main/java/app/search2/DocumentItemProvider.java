/*
 * Backs item entry for one document. search lists the document's items by a LIKE on
 * ScennikNazov_ASCII. priceFor builds a new item for a price-list product, taking its price,
 * quantity and discount from the document. validate saves an item either merged into a matching
 * stored row or as a new row, and refresh merges duplicate rows already stored. lookupCode parses
 * numeric codes with ReadingParser when weight mode is on, and describe warns when stock is below
 * the ordered quantity. Methods that need the document reload it by documentId instead of caching
 * it.
 */
package app.search2;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.util.FormatUtils;
import app.model6.ValueWithAmount;
import order.Order;
import order.OrderItem;
import order.ProductItem;
import app.prefs.AcsSettings;
import app.prefs.AppPreferences;
import de.greenrobot.dao.query.WhereCondition;
import de.greenrobot.dao.query.Query;
import readings.Reading;
import readings.ReadingParser;
import app.contact.repo.DocumentStore;
import app.contact.repo.ItemStore;
import app.contact.repo.PriceListStore;
import search.SearchUtils;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.dao.PolozkaDao;
import kotlin.Pair;
import util.ValueUtils;

public class DocumentItemProvider extends SearchListProvider<OrderItem> implements SearchProvider.PricingProvider<OrderItem>, SearchProvider.CodeLookupProvider<OrderItem>, SearchProvider.DescribableProvider<OrderItem>, SearchProvider.Refreshable {

    /**
     * The document whose items are listed, priced and merged; it is also written into each new
     * item through setItemId.
     */
    private final long documentId;
    private final Resources resources;
    private final AcsSettings prefs;
    private final AppPreferences settings;
    /**
     * Built from the weight mode read once at construction.
     */
    private final ReadingParser codeMapper;

    public DocumentItemProvider(long documentId, Resources resources) {
        this.documentId = documentId;
        this.resources = resources;
        this.prefs = MKValnevoApplication.getComponent().getAcsSettings();
        this.settings = MKValnevoApplication.getComponent().getPreferences();
        String weightMode = settings.getWeightMode();
        this.codeMapper = new ReadingParser(weightMode);
    }

    @Override
    public List<OrderItem> search(String query, int resultCount) {
        if (TextUtils.isEmpty(query)) {
            clearItems(ListKind.Current);
        } else {
            List<WhereCondition> filters = SearchUtils.buildLikeFilter(query,PolozkaDao.Properties.ScennikNazov_ASCII, true, true);
            replaceItems(ListKind.Current, filters);
        }
        applyResults(resultCount);
        return fetch(0, 0);
    }

    private void applyResults(int resultCount) {
        setProvider(ItemStore.queryByDocument(documentId, getAllItems(), resultCount));
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public ValueWithAmount<OrderItem> priceFor(long itemId, double quantity, double secondaryQuantity) {
        double coefficient;

        ProductItem selectedItem = PriceListStore.findById(itemId);
        if (selectedItem == null) {
            return null;
        }

        coefficient = selectedItem.getCoefficient();
        // A zero coefficient becomes 1, so the quantity defaults below never come out as zero.
        if (ValueUtils.isZero(coefficient)) {
            coefficient = 1d;
        }
        double primaryFactor = selectedItem.isCoefficientFixed() ? 1d : coefficient;

        Order currentDocument = DocumentStore.findById(documentId);

        OrderItem documentItem = new OrderItem(selectedItem);

        documentItem.setItemId(documentId);
        double price = unitPrice(currentDocument, selectedItem);
        documentItem.setPrice(price);

        // Setting the quantity
        if (ValueUtils.isZero(quantity)) {
            // The quantity is recalculated
            if (!ValueUtils.isZero(secondaryQuantity)) {
                // If a secondary quantity is provided, we base it on that
                documentItem.setQuantity(FormatUtils.roundTo(secondaryQuantity * coefficient, 2));
            } else {
                // With neither quantity given, the coefficient itself is the quantity. For
                // example, secondary quantity 3 with coefficient 2.5 gives 7.5 in the branch
                // above, and both quantities 0 with a stored coefficient of 0 gives 1 here.
                documentItem.setQuantity(coefficient);
            }
        } else {
            documentItem.setQuantity(quantity);
        }

        // The document total becomes the item's discount percent only when the document has a
        // price, and either it has a document price with per-item movement issue enabled or it is
        // a sale with per-item issue enabled.
        if (currentDocument.hasPrice()) {
            if ((currentDocument.hasDocumentPrice() && prefs.isMovementIssuePerItemEnabled()) ||
                    (currentDocument.isSale() && prefs.isIssuePerItemEnabled())) {
                documentItem.setDiscountPercent(currentDocument.getTotal());
            }
        }
        // Resets the product's coefficient
        selectedItem.setCoefficient(1d, false);

        documentItem.setItemId(documentId);

        return new ValueWithAmount<>(documentItem, primaryFactor);
    }

    private double unitPrice(Order order, ProductItem product) {
        switch (order.getType()) {
            case "O":
            case "V":
            case "E":
                if (order.hasPrice()) {
                    return product.getPriceByLevel(order.getPriceLevel(), order.isVatWithVat());
                }
                if (order.getCustomerName() != null && !order.getCustomerName().isEmpty()) {
                    String priceType = settings.getPriceField();
                    boolean stockHasDph = priceType.contains("s_dph");
                    return product.getPriceByLevel(order.getPriceLevel(), stockHasDph);
                }
            case "I":
                Double value = product.getPriceBySetting();
                return value != null ? value : 0D;
            case "P":
                return product.getCashPrice();
        }
        return 0D;
    }

    /**
     * Merges the target item into the source item if they match PLU, discount and price.
     *
     * @return True when the item has merged.
     */
    private boolean mergeSame(OrderItem source, OrderItem target) {
        // The id check stops an item from merging with itself. Price and discount must be exactly
        // equal under Double.compare. For example, quantities 1.25 and 2.5 give 3.75, rounded to
        // the movement place count. target is left unchanged; the caller deletes it.
        if (source.getId().equals(target.getId())) {
            return false;
        }
        if (source.getPlu().equals(target.getPlu())) {
            if (Double.compare(source.getDiscountPercent(), target.getDiscountPercent()) == 0) {
                if (Double.compare(source.getPrice(), target.getPrice()) == 0) {
                    // Identical items: the source item takes the summed quantity.
                    double qty = source.getQuantity() + target.getQuantity();
                    AcsSettings prefs = MKValnevoApplication.getComponent().getAcsSettings();

                    qty = FormatUtils.roundTo(qty, prefs.getMovementPlaceCount());
                    source.setQuantity(qty);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Queries the document's stored items with no filters and a limit of 1, so only that single
     * row is a merge candidate. It is matched on PLU, discount and price as in mergeSame. Returns
     * that row with the summed quantity, not yet saved, or null.
     */
    private OrderItem findMerge(OrderItem documentItem, long documentId) {
        Query<OrderItem> list = ItemStore.queryByDocument(documentId, Collections.<WhereCondition>emptyList(), 1);
        if (list == null) {
            return null;
        }
        OrderItem masterItem = list.unique();
        if (masterItem == null) {
            return null;
        }

        if (masterItem.getPlu().equals(documentItem.getPlu())) {
            if (Double.compare(masterItem.getDiscountPercent(), documentItem.getDiscountPercent()) == 0) {
                if (Double.compare(masterItem.getPrice(), documentItem.getPrice()) == 0) {
                    // Identical items have merged.
                    double qty = masterItem.getQuantity() + documentItem.getQuantity();
                    AcsSettings prefs = MKValnevoApplication.getComponent().getAcsSettings();

                    qty = FormatUtils.roundTo(qty, prefs.getMovementPlaceCount());
                    masterItem.setQuantity(qty);
                    return masterItem;
                }
            }
        }

        return null;
    }

    /**
     * Parses the code to determine how to handle it.
     *
     * @param code The code to parse.
     * @return The parsed reading for a numeric code when weight mode is enabled, otherwise null.
     */
    @Override
    public Reading lookupCode(String code) {
        boolean isNumeric = FormatUtils.isNumeric(code);
        // Weight mode on or off is read from settings on every call, while the parser keeps the
        // mode given at construction.
        if (settings.isWeightModeEnabled() && isNumeric) {
            return codeMapper.parse(code);
        }
        return null;
    }

    /**
     * Refreshes the merging of items. Goes through the document items and concatenates
     * items with the same PLU.
     * <p/>
     * Items with identical PLU and the same price and discount level can be concatenated.
     */
    @Override
    public void refresh() {
        // The cached item list is reset before reading, so the scan sees the stored rows. It is
        // reset again at the end, so later readers see the merged rows.
        Order currentDoc = DocumentStore.findById(documentId);
        currentDoc.resetItems();
        List<OrderItem> items = currentDoc.getItems();
        List<Integer> deletions = new ArrayList<>();

        // Each surviving item absorbs every later item that matches it, and absorbed rows are
        // skipped both as base and as test. For example, with rows A, B, A2 and A3 where A matches
        // both A2 and A3, A takes both quantities and is saved after each merge, and rows 2 and 3
        // are deleted.
        for (int baseRow = 0; baseRow < items.size(); baseRow++) {
            if (deletions.contains(baseRow)) {
                continue;
            }
            OrderItem baseItem = items.get(baseRow);
            for (int testRow = baseRow + 1; testRow < items.size(); testRow++) {
                if (deletions.contains(testRow)) {
                    continue;
                }
                OrderItem testItem = items.get(testRow);
                if (mergeSame(baseItem, testItem)) {
                    // Marks the item to delete.
                    deletions.add(testRow);
                    ItemStore.save(baseItem);
                    ItemStore.deleteById(testItem.getId());
                }
            }
        }
        currentDoc.resetItems();
    }

    @Override
    public Pair<OrderItem, Integer> validate(OrderItem item) {
        // Stamps a creation date when missing. The result code is 0 when the item merged into a
        // stored row, which is saved; the incoming item itself stays unsaved. It is -1 when the
        // item was saved as a new row and the document's cached items were reset.
        if (item.getCreatedDate() == null) {
            item.setCreatedDate(new Date());
        }

        OrderItem mergedItem = findMerge(item, documentId);
        if (mergedItem != null) {
            ItemStore.save(mergedItem);
            return new Pair<>(mergedItem, 0);
        } else {
            ItemStore.save(item);
            DocumentStore.findById(documentId).resetItems();
            return new Pair<>(item, -1);
        }
    }

    @Override
    public String describe(OrderItem item) {
        // Returns a warning only when the available-amount setting is on, the document exists and
        // has a document price, and stock is below the item's quantity. For example, stock 2
        // against quantity 5 gives the warning with 2 and the unit; every other case gives null.
        ProductItem productItem = PriceListStore.findById(item.getPlu());
        Order order = DocumentStore.findById(documentId);

        if (settings.isAvailableAmount() && order != null && order.hasDocumentPrice()) {
            double leftAmount = productItem.getStockStatus();
            if (leftAmount < item.getQuantity()) {
                // The amount is less than ordered.
                return resources.getString(R.string.detail_label_amount_warning, leftAmount, item.getUnit());
            }
        }
        return null;
    }
}
