package app.docitem;

import android.content.res.Resources;

import java.util.List;

import app.contact.ContactException;
import app.contact.repo.ItemStore;
import app.forms.RowController;
import app.invoice2.OptionList;
import app.prefs.AcsSettings;
import app.prefs.AppPreferences;
import app.util.FormatUtils;
import order.Order;
import order.OrderItem;
import order.ProductItem;
import sk.belvifen.valnevo.R;

/**
 * Keypad detail of one document line: count, sale price, discount and markup. Markup and price
 * follow each other through the warehouse price; the discount may not pass the server's cap.
 */
public class DocumentItemForm implements RowController<OptionList>, RowController.ItemChecker<OptionList> {
    private static final int ROW_PRICE = 11111;
    private static final int ROW_DISCOUNT = 22222;
    private static final int ROW_MARKUP = 33333;
    private static final int ROW_COUNT = 44444;

    private final Resources resources;
    private final OrderItem item;
    private final ItemDetailRows rows;
    private final MarginCalculator margin;
    private final int priceScale;

    public DocumentItemForm(Resources resources, AcsSettings acsSettings, AppPreferences appPreferences,
                            Order order, OrderItem item, ProductItem product, boolean isReturn, Double multiplier) {
        this.resources = resources;
        this.item = item;
        // The server's per-item discount cap, as the header's default discount is capped; 0 is none.
        double discountCap = order.isSale() ? acsSettings.getIssueMaxPerItem()
                : order.hasDocumentPrice() ? acsSettings.getMovementIssueMaxPerItem() : 0;
        margin = new MarginCalculator(order, product, discountCap);
        rows = new ItemDetailRows(resources, acsSettings, appPreferences, order, item, product, margin,
                isReturn, multiplier);
        priceScale = order.getPriceFor(acsSettings);
    }

    private static boolean setHint(OptionList list, int id, String text) {
        OptionList.Choice row = list.getItemById(id);
        if (row == null || text.equals(row.getHint())) {
            return false;
        }
        row.setHint(text);
        return true;
    }

    private static double valueOf(OptionList list, int id, double fallback) {
        OptionList.Choice row = list.getItemById(id);
        return row == null ? fallback : FormatUtils.parseDouble(row.getHint());
    }

    @Override
    public OptionList newItem() {
        return new OptionList(item.getName(), rows.rows(), ROW_COUNT, null);
    }

    @Override
    public CharSequence getInputError(OptionList list, int itemId, CharSequence text) {
        double value;
        try {
            value = FormatUtils.parseDouble(text.toString());
        } catch (NumberFormatException e) {
            return resources.getString(R.string.form_error_invalid_value);
        }
        switch (itemId) {
            case ROW_COUNT:
                return FormatUtils.isAboveLimit(value) ? resources.getString(R.string.detail_label_count_invalid) : null;
            case ROW_PRICE:
                return margin.isNegative(value) ? resources.getString(R.string.form_error_invalid_value) : null;
            case ROW_DISCOUNT:
                if (margin.isNegative(value)) {
                    return resources.getString(R.string.form_error_invalid_value);
                }
                return margin.exceedsLimit(value)
                        ? resources.getString(R.string.docs_error_discount_limit, FormatUtils.formatDecimalPlaces(margin.getBasePrice(), 0))
                        : null;
            case ROW_MARKUP:
                return margin.isInvalidPercent(value) ? resources.getString(R.string.form_error_invalid_value) : null;
            default:
                return null;
        }
    }

    @Override
    public OptionList adjustSelection(OptionList list, int editId) {
        boolean changed = false;
        if (rows.isMarkupApplied()) {
            if (editId == ROW_MARKUP) {
                double price = margin.toSellingPrice(valueOf(list, ROW_MARKUP, 0));
                changed = setHint(list, ROW_PRICE, FormatUtils.formatDecimalPlaces(price, priceScale));
                changed |= setHint(list, ROW_DISCOUNT, FormatUtils.formatDecimalPlaces(0d, 0));
            } else if (editId == ROW_PRICE || editId == ROW_DISCOUNT) {
                int markup = margin.percentFromDiscount(valueOf(list, ROW_PRICE, item.getPrice()),
                        valueOf(list, ROW_DISCOUNT, 0));
                changed = setHint(list, ROW_MARKUP, FormatUtils.formatDecimalPlaces((double) markup, 0));
            }
        }
        list.setConfirmed(changed);
        return list;
    }

    @Override
    public boolean isItemValid(OptionList list, int itemId) {
        return itemId == ROW_COUNT;
    }

    @Override
    public CharSequence getDisplayText(long id, OptionList list) throws ContactException {
        long expected = item.getId() == null ? 0 : item.getId();
        if (id != expected) {
            throw new ContactException(-10012,
                    "Passed entity id is not equal to id of item handled by this instance");
        }
        List<OptionList.Choice> choices = list.getItems();
        for (OptionList.Choice option : choices) {
            // Rows with id 0 only show text (stock, codes, units).
            if (option.getId() == 0) continue;
            double value = FormatUtils.parseDouble(option.getHint());
            switch (option.getId()) {
                case ROW_PRICE:
                    item.setPrice(value);
                    break;
                case ROW_DISCOUNT:
                    item.setDiscountPercent(value);
                    break;
                case ROW_COUNT:
                    // With a unit multiplier the entered count is added in that unit.
                    Double multiplier = rows.getMultiplier();
                    item.setQuantity(multiplier != null ? item.getQuantity() + value * multiplier : value);
                    break;
            }
        }
        ItemStore.save(item);
        // The document reads its lines again (its totals, e.g. the bill return header's amount).
        item.getItem().resetItems();
        return null;
    }
}
