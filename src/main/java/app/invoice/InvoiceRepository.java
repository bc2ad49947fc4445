/*
 * Coordinates invoices between the remote InvoiceApi and the local InvoiceStore and
 * InvoiceItemStore. Each remote OperationResult is checked first, and the stores change only after
 * success. Fetches replace the stored invoices and clear the selection; createNewInvoice fetches
 * one invoice, inserts it, then downloads its positions and saves them tagged with the local id.
 * Item methods add quantities under a getPrice() ceiling for stock-outs, report whether every
 * position is checked, and search positions by name through ItemReader. The showAll flag fixed at
 * construction is forwarded to every fetch call.
 */
package app.invoice;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import app.lookup.ItemInfoLookup;
import reference.ReferenceLookup;
import app.model6.ItemInfo;
import app.model6.ItemReference;
import app.model6.OperationResult;
import app.model6.PaymentKey;
import app.model6.ValueWithAmount;
import app.util.ListFunctions;
import search.SearchUtils;

import trading.Order;
import trading.Portfolio;
import trading.Position;
import trading.StockMovementType;

public class InvoiceRepository {
    private final boolean showAll;
    private final InvoiceApi api;
    private final InvoiceStore invoiceStore;
    private final InvoiceItemStore itemStore;
    private final ItemInfoLookup taxRates;
    private final ReferenceLookup units;
    private final ItemReader itemReader;
    private final AmountFormatter formatter;

    public InvoiceRepository(boolean showAll, InvoiceApi api, InvoiceStore invoiceStore, InvoiceItemStore invoiceItemStore, ItemInfoLookup taxRates, ReferenceLookup units, ItemReader itemReader, AmountFormatter amountFormatter) {
        this.showAll = showAll;
        this.api = api;
        this.invoiceStore = invoiceStore;
        this.itemStore = invoiceItemStore;
        this.taxRates = taxRates;
        this.units = units;
        this.itemReader = itemReader;
        this.formatter = amountFormatter;
    }

    /**
     * Keeps only the keys whose name equals the query, then turns each kept key into one entry.
     * The entry pairs the position whose source id matches the key's id with the key's weight as
     * its amount.
     */
    private List<ValueWithAmount<Position>> matchItems(List<Position> list, List<PaymentKey> list2, String predicate) {
        List<PaymentKey> result1 = ListFunctions.filter(list2, pr -> matchesName(predicate, pr));
        return ListFunctions.map(result1, paymentKey -> toItemResult(list, paymentKey));
    }

    /**
     * A failure passes through with no store change. On success the selection is cleared, the
     * fetched list is saved, and the same list is returned.
     */
    private OperationResult<List<Order>> unwrapInvoices(OperationResult<List<Order>> operationResult) {
        if (operationResult.isFailure()) {
            return operationResult.toFailure();
        }

        final List<Order> value = operationResult.getValue();
        invoiceStore.clearSelection();
        invoiceStore.saveInvoices(value);
        return OperationResult.success(value);
    }

    private <T> List<ValueWithAmount<T>> wrapAll(List<T> list) {
        return ListFunctions.map(list, t -> toDefaultResult(t));
    }

    /**
     * The order's linked id keys the ItemInfo lookup; when it is null the lookup is skipped and
     * the view gets null.
     */
    private ItemInfo findTaxRate(Order transaction) {
        Long taxRateId = transaction.getLinkedId();
        if (taxRateId == null) {
            return null;
        }

        return taxRates.find(taxRateId);
    }

    /**
     * getFillCount() supplies the id for the unit lookup; null means no unit and no lookup call.
     */
    private ItemReference findUnit(Order transaction) {
        Long unitId = transaction.getFillCount();
        if (unitId == null) {
            return null;
        }

        return units.findById(unitId);
    }

    /**
     * The comparison is exact and case-sensitive, and a key with a null name never matches. The
     * query must be non-null, which searchItems ensures by trimming it first.
     */
    private static Boolean matchesName(String str, PaymentKey paymentKey) {
        return Boolean.valueOf(str.equals(paymentKey.getName()));
    }

    private static Boolean matchesItemId(PaymentKey paymentKey, Position position) {
        return paymentKey.getId() == position.getSourceId();
    }

    /**
     * The key's weight becomes the amount that addItemQuantity later multiplies into the quantity
     * it adds.
     */
    private static ValueWithAmount toItemResult(List<Position> list, PaymentKey paymentKey) {
        Position item = ListFunctions.find(list, position -> matchesItemId(paymentKey, position));

        return new ValueWithAmount(item, paymentKey.getWeight());
    }

    /**
     * 1.0 is the neutral weight: with this entry, addItemQuantity adds exactly the caller's
     * amount, or 1 when that amount is null.
     */
    private static ValueWithAmount toDefaultResult(Object obj) {
        return new ValueWithAmount(obj, 1.0d);
    }

    private List<Order> loadInvoices() {
        return invoiceStore.getAllInvoices();
    }

    /**
     * The remote close is keyed by the invoice's getQuantity() value, and the selection then
     * stores both its id and that value. The invoice must exist locally, since its fields are read
     * before any call. On success it returns the id it was given.
     */
    public OperationResult<Long> closeInvoice(final long invoiceId) {
        final Order invoice = invoiceStore.getInvoiceById(invoiceId);

        OperationResult<Void> result = api.closeInvoice(Long.toString(invoice.getQuantity()));
        if (result.isFailure()) {
            return result.toFailure();
        }

        invoiceStore.setSelection(invoice.getId(), invoice.getQuantity());
        return OperationResult.success(Long.valueOf(invoiceId));
    }

    /**
     * Only the first entry is used, so matchedItems must be non-empty. Example: entry amount 2.0
     * and amount 3.0 give quantity 6.0; with getTotal() 4 and getCost() 5, newAmount is 10 and
     * totalAmount is 15. For STOCK_OUT with getPrice() 12, 15 > 12, so the item is left untouched
     * and (null, formatted 6.0) is returned. Other movement types skip the check.
     */
    public Pair<Position, String> addItemQuantity(List<ValueWithAmount<Position>> matchedItems, Double amount, StockMovementType movementType) {
        ValueWithAmount<Position> itemResult = matchedItems.get(0);
        Position item = itemResult.getValue();

        double quantity = itemResult.getAmount();
        if (amount != null) {
            quantity *= amount.doubleValue();
        }

        double newAmount = item.getTotal() + quantity;
        double totalAmount = item.getCost() + newAmount;

        // A stock-out may not exceed the item's maximum; the formatted amount is returned instead of the item
        if ((movementType == StockMovementType.STOCK_OUT) && Double.compare(totalAmount, item.getPrice()) > 0) {
            String formatted = formatter.formatAmount(quantity);

            return new Pair<Position, String>((Position) null, formatted);
        }

        // This mutates the passed Position in place; nothing is written to a store here.
        item.setTotal(newAmount);

        return new Pair<Position, String>(item, (String) null);
    }

    /**
     * The invoice counts as done only if the saved item and every stored item of its invoice are
     * isEqualPrice. That invoice id is the saved item's getQuantity(), which saveInvoiceItems set.
     * Short-circuiting skips the store scan when the saved item itself is not checked.
     */
    public Pair<Position, Boolean> recalculateItem(Position selectedItem) {
        Position updatedItem = itemStore.saveItem(selectedItem);

        boolean allDone = updatedItem.isEqualPrice()
                        && allItemsChecked(updatedItem.getQuantity());
        return new Pair<Position, Boolean>(updatedItem, allDone);
    }

    /**
     * A missing local invoice counts as already deleted, so it returns success without calling the
     * API. After a successful remote delete only the selection is cleared; the stored invoice and
     * its items stay.
     */
    public OperationResult<Void> deleteInvoice(long id) {
        Order invoice = invoiceStore.getInvoiceById(id);

        if (invoice == null) {
            return OperationResult.success((Void) null);
        }

        OperationResult<Void> result = api.deleteInvoice(Long.toString(invoice.getQuantity()));
        if (result.isFailure()) {
            return result.toFailure();
        }

        invoiceStore.setSelection((Long) null, (Long) null);
        return result;
    }

    /**
     * Finds the invoice by number, not by local id, and it must exist. All its stored items and
     * the closed flag go to the API, and the selection is cleared only after success.
     */
    public OperationResult<Void> updateInvoice(String id, boolean closed) {
        Order invoice = invoiceStore.findInvoiceByNumber(id);

        List<Position> items = itemStore.getItemsByInvoiceId(invoice.getId().longValue());

        OperationResult<Void> result = api.updateInvoice(Long.toString(invoice.getQuantity()), invoice.getType(), items, closed);
        if (result.isFailure()) {
            return result.toFailure();
        }

        invoiceStore.setSelection((Long) null, (Long) null);
        return result;
    }

    /**
     * An invoice with no stored items counts as fully checked, since the loop never runs.
     */
    public boolean allItemsChecked(long invoiceId) {
        for (Position position : itemStore.getItemsByInvoiceId(invoiceId)) {
            if (!position.isEqualPrice()) {
                return false;
            }
        }

        return true;
    }

    /**
     * A successful fetch with no value yields success(null) and leaves the store alone. Otherwise
     * the selection is cleared, the invoice is inserted, and the long from insertInvoice is
     * returned. Later local methods take that id, not invoiceId.
     */
    public OperationResult<Long> createInvoice(final String invoiceId) {
        OperationResult<Order> result = api.fetchInvoice(invoiceId, showAll);
        if (result.isFailure()) {
            return result.toFailure();
        }

        Long id;
        if (!result.hasValue()) {
            id = null;
        } else {
            Order invoice = result.getValue();
            invoiceStore.clearSelection();
            id = invoiceStore.insertInvoice(invoice);
        }
        return OperationResult.success(id);
    }

    /**
     * Fetches unpaged positions keyed by the invoice's getQuantity() value and type. It then
     * overwrites each position's quantity with the local id before saving. Example: local id 7
     * means every saved position reports getQuantity() 7, which recalculateItem reads back as the
     * invoice id.
     */
    public OperationResult<List<Position>> saveInvoiceItems(long invoiceId) {
        Order invoice = invoiceStore.getInvoiceById(invoiceId);

        OperationResult<List<Position>> result = api.fetchInvoiceItems(invoice.getQuantity(), showAll, false, invoice.getType());
        if (result.isFailure()) {
            return result.toFailure();
        }

        List<Position> items = result.getValue();
        for (Position item : items) {
            item.setQuantity(invoiceId);
        }

        itemStore.saveItems(items);
        return OperationResult.success(items);
    }

    /**
     * A null id, meaning nothing was fetched, ends with success(null). If the item download fails,
     * only the selection is cleared: the already inserted invoice stays in the store and the
     * failure is returned.
     */
    public OperationResult<Long> createNewInvoice(String invoiceId) {
        OperationResult<Long> invoiceResult = createInvoice(invoiceId);
        if (invoiceResult.isFailure()) {
            return invoiceResult.toFailure();
        }

        if (!invoiceResult.hasValue()) {
            return OperationResult.success((Long) null);
        }

        long id = invoiceResult.getValue().longValue();
        OperationResult<List<Position>> itemsResult = saveInvoiceItems(id);
        if (itemsResult.isFailure()) {
           invoiceStore.clearSelection();
           return itemsResult.toFailure();
        }

        return OperationResult.success(Long.valueOf(id));
    }

    /**
     * Both fetch methods go through unwrapInvoices, so a successful call replaces the stored
     * invoices and clears the selection.
     */
    public OperationResult<List<Order>> fetchInvoicesByClient(long dealerId, StockMovementType movementType) {
        return unwrapInvoices(api.fetchInvoicesByClient(dealerId, showAll, movementType));
    }

    public OperationResult<List<Order>> fetchAllInvoices(StockMovementType movementType) {
        return unwrapInvoices(api.fetchAllInvoices(showAll, movementType));
    }

    /**
     * Clears the selection and the item store but leaves saved invoices; it has no failure path.
     */
    public OperationResult<Void> resetInvoices() {
        invoiceStore.setSelection((Long) null, (Long) null);
        itemStore.clearItems();
        return OperationResult.success((Void) null);
    }

    public Long getCurrentInvoiceId() {
        return invoiceStore.getCurrentInvoiceId();
    }

    public Long getSelectedInvoiceId() {
        return invoiceStore.getSelectedInvoiceId();
    }

    /**
     * Checked here is the same isEqualPrice test that allItemsChecked applies to every item.
     */
    public boolean isItemChecked(Position item) {
        return item.isEqualPrice();
    }

    /**
     * Ready uses isBelowPrice, a different test from isItemChecked.
     */
    public boolean isItemReady(Position item) {
        return item.isBelowPrice();
    }

    /**
     * Returns null for an unknown id; otherwise it builds a view whose ItemInfo or unit may be
     * null.
     */
    public Portfolio getInvoiceDetail(long invoiceId) {
        Order invoice = invoiceStore.getInvoiceById(invoiceId);

        if (invoice == null) {
            return null;
        }

        ItemInfo taxRate = findTaxRate(invoice);
        ItemReference unit = findUnit(invoice);
        List<Position> items = itemStore.getItemsByInvoiceId(invoice.getId().longValue());
        return new InvoiceItemView(invoice, taxRate, unit, items);
    }

    /**
     * A null or blank query returns every stored item with amount 1.0. Otherwise the items' source
     * ids load their keys, and key names are matched exactly against the trimmed query. For
     * example, " 0042 " is tried as "0042" first.
     */
    public List<ValueWithAmount<Position>> searchItems(long orderId, String search) {
        List<Position> items = itemStore.getItemsByInvoiceId(orderId);

        if (search == null) {
            return wrapAll(items);
        }

        String trimmed = search.trim();
        if (trimmed.isEmpty()) {
            return wrapAll(items);
        }

        List<Long> ids = ListFunctions.map(items, Position::getSourceId);
        List<PaymentKey> matches = itemReader.findItemsByIds(ids);

        List<ValueWithAmount<Position>> result = matchItems(items, matches, trimmed);

        if (!result.isEmpty()) {
           return result;
        }

        // No exact match: retry with the normalized query
        String normalizedQuery = SearchUtils.stripLeadingZeros(trimmed);

        // The same keys are reused for the retry, so ItemReader is queried only once per search.
        return matchItems(items, matches, normalizedQuery);
    }

    /**
     * Builds a view for each stored invoice, running its own lookups and item query, and wraps
     * each view with amount 1.0.
     */
    public List<ValueWithAmount<Portfolio>> getInvoiceDetails() {
        List<Order> invoices = loadInvoices();

        final List<Portfolio> details = new ArrayList<Portfolio>(invoices.size());
        for (Order invoice : invoices) {
            details.add(new InvoiceItemView(invoice, findTaxRate(invoice), findUnit(invoice), itemStore.getItemsByInvoiceId(invoice.getId().longValue())));
        }

        return wrapAll(details);
    }

    public List<PaymentKey> getItemsForInvoice(long invoiceId) {
        return itemReader.findItemsByInvoiceId(invoiceId);
    }
}
