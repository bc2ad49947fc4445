/*
 * Builds the detail rows for an order line: read-only product rows come first, then pricing rows
 * (markup, sale price, count, discount) whose edit modes follow the order's state. The constructor
 * derives every visibility and editability flag from the order, settings and preferences, and the
 * row builders only read them. The count row's unit label depends on the mutable multiplier.
 * applyMultiplierChange switches that multiplier among the product's unit coefficients and
 * relabels row 44444 in a form that is already built. The markup row relies on MarginCalculator
 * and appears only when a non-zero warehouse price is being shown.
 */
package app.docitem;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import sk.belvifen.valnevo.R;

import app.dialog.KeyboardFormDialog;
import app.invoice2.OptionList;
import app.prefs.AcsSettings;
import app.prefs.AppPreferences;
import app.util.FormatUtils;
import order.Order;
import order.OrderItem;
import order.ProductItem;

class ItemDetailRows extends RowBuilder {
    private final OrderItem source;

    private final boolean isReturn;
    private final Resources resources;
    private final boolean showStockPrice;
    private final String unitName;
    private final boolean hasDiscount;
    private final boolean hasSalePrice;
    private final boolean hasDiscountRow;

    private final int stockLabelId;
    private final int stockLabelResId;
    private final ProductItem item;
    private final int quantityScale;
    private final int priceScale;
    private final MarginCalculator margin;

    /**
     * A null multiplier means the base unit. It is the only non-final field: applyMultiplierChange
     * changes it, and the count row and describeQuantity read it.
     */
    private Double multiplier;
    private final boolean hasMarkup;

    ItemDetailRows(Resources resources, AcsSettings acsSettings,
                   AppPreferences appPreferences, Order order,
                   OrderItem item, ProductItem product, MarginCalculator margin,
                   boolean isReturn, Double multiplier) {
        this.resources = resources;
        source = item;
        this.item = product;
        this.margin = margin;
        this.isReturn = isReturn;
        unitName = appPreferences.getCurrencySymbol();
        quantityScale = acsSettings.getMovementPlaceCount();
        priceScale = acsSettings.getMovementPlaceWarehouse();
        this.multiplier = multiplier;
        // stockLabelId is later passed to formatDecimalPlaces as the sale price's decimal-place
        // count, and stockLabelResId is the string resource for that row's label.
        stockLabelId = order.getPriceFor(acsSettings);
        stockLabelResId = order.priceLabelRes();
        // Because && binds tighter than ||, discounts are editable when the order state is empty,
        // or when the document is an order whose offer changed.
        hasDiscount = order.isStateEmpty() || order.isOrder() && order.isOfferChanged();
        hasSalePrice = order.isFlagged() && order.hasPrice();
        // The discount row needs a price, plus either a document price with per-item movement
        // issue enabled, or a sale with per-item issue enabled.
        hasDiscountRow = order.hasPrice() && ((order.hasDocumentPrice() && acsSettings.isMovementIssuePerItemEnabled()) ||
                order.isSale() && acsSettings.isIssuePerItemEnabled());
        // The warehouse price is shown only for documents with a sale price or a discount row, and
        // only when both the catalog setting and the user preference enable it.
        showStockPrice = (hasSalePrice || hasDiscountRow) &&
                acsSettings.isCatalogWarehousePriceEnabled() &&
                appPreferences.isSkladovaCenaEnabled();
        // buildMarkupRow checks this flag before calling percentFromDiscount, which divides by the
        // calculator's unit cost; the flag requires a non-zero warehouse price on this product.
        hasMarkup = showStockPrice && product != null && product.getWarehousePrice() != 0d;
    }

    private void addBasicRows(List<OptionList.Choice> choices) {
        // Every basic row dereferences the product, so a missing product skips all of them while
        // the pricing rows are still built.
        if (item == null) return;
        addRow(choices, buildDesignationRow());
        addRow(choices, buildEanRow());
        addRow(choices, buildStatusRow());
        addRow(choices, buildMjRow());
        addRow(choices, buildStockPriceRow());
    }

    private void addPricingRows(List<OptionList.Choice> choices) {
        List<OptionList.Choice> editable = new ArrayList<>();
        // The markup, count and discount rows follow hasDiscount alone; the sale price becomes
        // editable only when the sale-price flag is also set.
        KeyboardFormDialog.EditMode discountEditMode = modeFor(hasDiscount);
        KeyboardFormDialog.EditMode priceEditMode = modeFor(hasSalePrice && hasDiscount);
        OptionList.Choice markup = buildMarkupRow(discountEditMode);
        OptionList.Choice price = buildSalePriceRow(priceEditMode);
        OptionList.Choice count = buildCountRow(discountEditMode);
        OptionList.Choice discount = buildDiscountRow(discountEditMode);

        // Rows go into the main list first, then each is paired with its mode in the nested list
        // in the same order.
        addRow(choices, markup);
        addRow(choices, price);
        addRow(choices, count);
        addRow(choices, discount);

        addModeRow(editable, markup, discountEditMode);
        addModeRow(editable, price, priceEditMode);
        addModeRow(editable, count, discountEditMode);
        addModeRow(editable, discount, discountEditMode);

        addNested(editable);
    }

    private OptionList.Choice buildCountRow(KeyboardFormDialog.EditMode editMode) {
        // Return documents get a different count label; the value and row id are the same in both
        // cases.
        String label = resources.getString(isReturn
                ? R.string.detail_label_pocet_vratenie
                : R.string.detail_label_pocet);
        String info = describeQuantity();
        double value = source.getQuantity();
        // while a unit multiplier is active the count starts from zero
        value = multiplier != null ? 0 : value;
        String visible = FormatUtils.formatDecimalPlaces(value, quantityScale);
        // Id 44444 is the row applyMultiplierChange relabels; info carries the unit text from
        // describeQuantity.
        return new OptionList.Choice(label, visible, info, editMode, 44444);
    }

    private OptionList.Choice buildDiscountRow(KeyboardFormDialog.EditMode editMode) {
        if (!hasDiscountRow) return null;
        // Shown only when hasDiscountRow; the percent passes through roundTo with one place before
        // being formatted with one place, and the row uses id 22222 with a "%" label.
        double percent = source.getDiscountPercent();
        percent = FormatUtils.roundTo(percent, 1);
        String visible = FormatUtils.formatDecimalPlaces(percent, 1);
        String label = resources.getString(R.string.detail_label_zlava);
        return new OptionList.Choice(label, visible, "%", editMode, 22222);
    }

    private OptionList.Choice buildEanRow() {
        // Returns null for a missing or empty EAN, so no empty EAN row appears.
        String ean = item.getEan();
        if (TextUtils.isEmpty(ean)) return null;
        String label = resources.getString(R.string.detail_label_ean);
        return new OptionList.Choice(label, ean, null, KeyboardFormDialog.EditMode.CONSTANT, 0);
    }

    private OptionList.Choice buildDesignationRow() {
        String label = resources.getString(R.string.detail_label_oznacenie);
        // Always returned, even when the alternate name is null or empty.
        String visible = item.getAltName();
        return new OptionList.Choice(label, visible, null, KeyboardFormDialog.EditMode.CONSTANT, 0);
    }

    private OptionList.Choice buildSalePriceRow(KeyboardFormDialog.EditMode editMode) {
        double value = source.getPrice();
        // The currency symbol from preferences is the row's label text, and id 11111 identifies
        // the sale price.
        String visible = FormatUtils.formatDecimalPlaces(value, stockLabelId);
        String label = resources.getString(stockLabelResId);
        return new OptionList.Choice(label, visible, unitName, editMode, 11111);
    }

    private OptionList.Choice buildMjRow() {
        String second = item.getUnit2();
        if (TextUtils.isEmpty(second)) return null;
        String label = resources.getString(R.string.detail_label_mj2);
        String main = item.getUnit();
        double toSecond = item.getUnit2Coefficient();
        // For example, coefficient 12, quantityScale 2, unit "pc" and second unit "box" give
        // "12.00 pc / box"; the row is absent when there is no second unit.
        String visible = FormatUtils.formatDecimalPlaces(toSecond, quantityScale) + " " +
                main + " / " + second;
        return new OptionList.Choice(label, visible, null, KeyboardFormDialog.EditMode.CONSTANT, 0);
    }

    private OptionList.Choice buildStatusRow() {
        // The text comes from the product's own formatStock, and empty text hides the row.
        String visible = item.formatStock();
        if (TextUtils.isEmpty(visible)) return null;
        String label = resources.getString(R.string.detail_label_stav);
        return new OptionList.Choice(label, visible, null, KeyboardFormDialog.EditMode.CONSTANT, 0);
    }

    private OptionList.Choice buildStockPriceRow() {
        double price = item.getWarehousePrice();
        // Hidden unless showStockPrice is set and the price is non-zero; it is formatted with the
        // warehouse decimal-place setting rather than the quantity scale.
        if (!showStockPrice || price == 0d) return null;
        String label = resources.getString(R.string.detail_label_skl_cena);
        String visible = FormatUtils.formatDecimalPlaces(price, priceScale);
        return new OptionList.Choice(label, visible, unitName, KeyboardFormDialog.EditMode.CONSTANT, 0);
    }

    private OptionList.Choice buildMarkupRow(KeyboardFormDialog.EditMode editMode) {
        if (!hasMarkup) return null;
        // With price 100, discount 10, marginPercent 10 and unit cost 50, percentFromDiscount
        // returns 63, so the row shows "63" with a "%" label.
        int markup = margin.percentFromDiscount(
                source.getPrice(), source.getDiscountPercent());
        markup = (int) FormatUtils.roundTo(markup, 0);
        String visible = FormatUtils.formatDecimalPlaces((double) markup, 0);
        String label = resources.getString(R.string.detail_label_prirazka);
        return new OptionList.Choice(label, visible, "%", editMode, 33333);
    }

    String rowText(int index) {
        return null;
    }

    /**
     * Null while the base unit is selected; otherwise the coefficient last chosen by
     * applyMultiplierChange.
     */
    public Double getMultiplier() {
        return multiplier;
    }

    boolean isMarkupApplied() {
        return hasMarkup;
    }

    private String describeQuantity() {
        String unit = source.getUnit();
        // For example, multiplier 12 and unit "pc" give "(×12.00) pc"; with no multiplier the bare
        // unit is returned.
        if (multiplier != null) {
            String visible = FormatUtils.formatDecimalPlaces(multiplier, 2);
            return "(\u00D7" + visible + ") " + unit;
        } else {
            return unit;
        }
    }

    @Override
    void build(List<OptionList.Choice> choices) {
        addBasicRows(choices);
        addPricingRows(choices);
    }

    public OptionList applyMultiplierChange(OptionList detailForm, int unitChange) {
        // switches between the base unit and the product's second and third unit
        switch (unitChange) {
            // 55555 selects the second-unit coefficient, 55556 the third, and 55554 returns to the
            // base unit.
            case 55555:
                multiplier = item.getUnit2Coefficient();
                break;
            case 55556:
                multiplier = item.getUnit3Coefficient();
                break;
            case 55554:
                multiplier = null;
                break;
            // Any other id returns null and leaves both the multiplier and the form untouched.
            default:
                return null;
        }

        // buildCountRow never returns null, so row 44444 is present in forms this class built.
        // Only its label changes; the entered count keeps its hint.
        OptionList.Choice count = detailForm.getItemById(44444);
        count.setLabel(describeQuantity());
        detailForm.setConfirmed(true);
        return detailForm;
    }
}
