/*
 * Drives the keyboard form for adding a quantity to a stock document position. newItem takes its
 * rows from StockDocumentItems and titles the form with the position code, and scans add the
 * matching payment key's weight to the count row. getDisplayText adds the entered count, times the
 * current unit multiplier, to the position total and hands the position to the view model. Unit
 * changes are delegated to StockDocumentItems.applyMultiplierAction. Row 141414 is the count row
 * used for validation and saving; for stock-out documents, getInputError keeps the resulting total
 * within the range allowed by the position's cost and price.
 */
package app.docitem;

import android.content.res.Resources;

import app.contact.ContactException;
import app.forms.RowController;
import app.invoice2.OptionList;
import app.model6.PaymentKey;
import app.model6.TransactionDetails;
import app.util.FormatUtils;
import app.viewmodel2.ItemListViewModel;
import trading.Position;
import trading.StockMovementType;
import util.ValueUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sk.belvifen.valnevo.R;

public class StockDocumentForm implements RowController<OptionList>,
        RowController.ItemFilter<OptionList>, RowController.ItemUpdater<OptionList>,
        RowController.ItemSetter<OptionList> {
    private final Resources resources;
    private final Position stockDocument;
    private final StockDocumentItems items;
    private final int scale;
    private final ScannerMatcher scannerMatcher;
    /**
     * Scanned codes are matched by name against these keys, and a match's weight is the amount
     * added.
     */
    private final Collection<PaymentKey> options;
    private final ItemListViewModel documentSaver;
    private final StockMovementType documentType;
    private Double quantity;


    public StockDocumentForm(Position stockDocument,
                             StockDocumentItems items,
                             Resources resources,
                             int scale,
                             Collection<PaymentKey> options,
                             ScannerMatcher scannerMatcher,
                             ItemListViewModel saver,
                             StockMovementType type,
                             Double multiplier) {
        this.stockDocument = stockDocument;
        this.items = items;
        this.resources = resources;
        this.scale = scale;
        this.options = options;
        this.scannerMatcher = scannerMatcher;
        documentSaver = saver;
        documentType = type;
        quantity = multiplier;
    }

    // labels of the unit choices, keyed by their action ids
    private Map<Integer, String> buildLabelMap() {
        Map<Integer, String> labels = new HashMap<>();

        TransactionDetails details = stockDocument.getLocation();
        // A position without location details yields an empty map, not null. Keys 55554, 55555 and
        // 55556 are the action ids that ItemDetailRows.applyMultiplierChange switches on, and each
        // one is added only for non-empty text.
        if (details == null) return labels;

        if (details.getCurrency() != null && !details.getCurrency().isEmpty()) {
            labels.put(55554, details.getCurrency());
        }

        if (details.getCustomerName() != null && !details.getCustomerName().isEmpty()) {
            labels.put(55555, details.getCustomerName());
        }

        if (details.getPhone() != null && !details.getPhone().isEmpty()) {
            labels.put(55556, details.getPhone());
        }

        return labels;
    }

    private Double addScannedQuantity(Double increment, String hint) {
        double value = FormatUtils.parseDouble(hint);
        // For example, hint "3" and weight 2 give 5; the result is returned while it does not
        // exceed the position's getPrice(), and an equal value is still accepted.
        value = FormatUtils.roundTo(value + increment, scale);
        double max = stockDocument.getPrice();
        if (Double.compare(value, max) <= 0) {
            return value;
        }
        return null;
    }


    private void checkEntityId(long id, Long itemId) throws ContactException {
        // A null position id is compared as 0, and a mismatch throws ContactException with code
        // -10012.
        long expected = itemId == null ? 0 : itemId;
        if (id != expected) {
            throw new ContactException(-10012,
                    "Passed entity id is not equal to id of item handled by this instance");
        }
    }

    private Double findOptionValue(CharSequence barcode) {
        // The barcode is trimmed and compared exactly; the first matching key wins, and null means
        // the code is unknown.
        String input = barcode.toString().trim();
        for (PaymentKey option : options) {
            if (option.getName().equals(input)) {
                return option.getWeight();
            }
        }
        return null;
    }


    private CharSequence invalidValueMessage() {
        return resources.getString(R.string.form_error_invalid_value);
    }

    @Override
    public OptionList newItem() {
        String title = stockDocument.getCode();
        List<OptionList.Choice> rows = items.getItems();
        Map<Integer, String> labels = buildLabelMap();
        // 141414 is passed as the count row's id, together with the unit-choice labels.
        return new OptionList(title, rows,
                141414, labels);
    }

    @Override
    public CharSequence getFilterText(OptionList optionList, int itemId,
                                      CharSequence newValue) {
        // Runs the same checks as filterItem but only returns an error message, or null when the
        // scan would be accepted.
        Double quantity = findOptionValue(newValue);
        if (quantity == null) {
            return resources.getString(R.string.stock_document_error_scan, newValue);
        }
        OptionList.Choice count = optionList.getItemById(itemId);
        String hint = count.getHint();
        Double value = addScannedQuantity(quantity, hint);
        if (value == null) {
            return resources.getString(R.string.stock_document_error_scan_max_count,
                    FormatUtils.formatDecimalPlaces(quantity, scale));
        }
        return null;
    }

    @Override
    public void setItem(OptionList optionList, int itemId) {
        OptionList.Choice item = optionList.getItemById(itemId);
        if (item != null) {
            // A missing row is ignored; otherwise the row shows the quantity StockDocumentItems
            // formats for that id.
            item.setHint(items.formatQuantity(itemId));
        }
    }

    @Override
    public void setItemText(OptionList optionList, int itemId, String text) {
        OptionList.Choice item = optionList.getItemById(itemId);
        if (item == null) return;
        // Parsing and re-formatting writes the entered text in the standard decimal form.
        double value = FormatUtils.parseDouble(text);
        item.setHint(FormatUtils.formatDecimal(value));
    }

    @Override
    public OptionList updateItem(OptionList optionList, int id) {
        // Unit switching is left entirely to StockDocumentItems, including what is returned for
        // unknown ids.
        return items.applyMultiplierAction(optionList, id);
    }

    @Override
    public OptionList filterItem(OptionList optionList, int itemId,
                                 CharSequence newValue) {
        Double quantity = findOptionValue(newValue);
        // An unknown code or an over-limit sum returns null and leaves the form unchanged; no
        // submit flag is set, and accepts always returns false.
        if (quantity == null) return null;
        OptionList.Choice count = optionList.getItemById(itemId);
        String hint = count.getHint();
        Double value = addScannedQuantity(quantity, hint);
        if (value == null) return null;
        String visible = FormatUtils.formatDecimalPlaces(value, scale);
        count.setHint(visible);
        optionList.setConfirmed(true);
        return optionList;
    }

    @Override
    public CharSequence getDisplayText(long id, OptionList optionList) throws ContactException {
        checkEntityId(id, stockDocument.getId());
        optionList.getBoolean("EDITED");
        List<OptionList.Choice> choices = optionList.getItems();
        for (OptionList.Choice option : choices) {
            switch (option.getId()) {
                case 141414:
                    // For example, hint "3", multiplier 12 and an existing total of 5 give 3 × 12
                    // + 5 = 41.
                    double value = FormatUtils.parseDouble(option.getHint());
                    double before = stockDocument.getTotal();
                    double multiplier = 1;
                    // The multiplier is read from items at save time, so a unit change made
                    // through updateItem applies; without one the count is added as entered.
                    if (items.getMultiplier() != null) {
                        multiplier = items.getMultiplier();
                    }
                    value *= multiplier;
                    value += before;
                    stockDocument.setTotal(value);
                    break;
            }
        }
        // The position is handed to the view model only after its total has been updated.
        documentSaver.selectItem(stockDocument);
        return null;
    }

    @Override
    public CharSequence getInputError(OptionList optionList, int itemId,
                                 CharSequence unformatted) {
        if (itemId == 141414) {
            try {
                double count = FormatUtils.parseDouble(unformatted.toString());
                if (scannerMatcher.isInvalidCount(count)) {
                    return resources.getString(R.string.detail_label_count_invalid);
                }
                // With count = total + entered, the checks require entered ≥ −total and entered ≤
                // price − cost − total. For example, total 0, cost 4 and price 10 allow 0 to 6, so
                // entering 7 fails because 4 + 7 > 10.
                if (documentType == StockMovementType.STOCK_OUT) {
                    count = stockDocument.getTotal() + count;
                    if (ValueUtils.isNegative(count) ||
                            Double.compare(stockDocument.getCost() + count, stockDocument.getPrice()) > 0) {
                        return resources.getString(R.string.stock_document_error_interval,
                                stockDocument.getTotal() * -1,
                                stockDocument.getPrice() - stockDocument.getCost()
                                        - stockDocument.getTotal()
                        );
                    }
                }
            } catch (NumberFormatException e) {
                return invalidValueMessage();
            }
        }
        return null;
    }

    @Override
    public boolean accepts(OptionList selector) {
        // Always false, so scanned values never submit this form on their own.
        return false;
    }

    @Override
    public OptionList adjustSelection(OptionList selector, int itemId) {
        return null;
    }
}
