/*
 * Builds the detail rows for one preparation item and its product as a list of OptionList choices
 * for a keyboard form. Each build method returns a row, or null when the row does not apply, and
 * addRows appends the results in a fixed order. It then passes the prepared-quantity input row,
 * with the edit mode chosen from the editable flag, into the nested editable list. Second-unit
 * rows convert counts through the shared ScannerMatcher. The ids 99999, 88888 and 77777 set here
 * are the ones ScannedItemForm later looks up when it reacts to scans and edits.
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
import order.PreparationItem;
import order.ProductItem;

class GoodsRowBuilder extends RowBuilder {
    private final boolean isWeighed;
    private final Resources resources;
    private final PreparationItem item;
    private final int scale;
    private final ProductItem product;
    private final boolean isStockItem;
    private final boolean isEditable;
    /**
     * ScannedItemForm builds this matcher from the product's second-unit coefficient. Here it
     * converts counts for the second-unit rows and produces the state text of the complete row.
     */
    private final ScannerMatcher formatter;

    GoodsRowBuilder(Resources resources,
                    AcsSettings acsSettings,
                    AppPreferences appPreferences,
                    PreparationItem item,
                    ProductItem product,
                    boolean editable,
                    ScannerMatcher formatter) {
        this.resources = resources;
        this.item = item;
        this.product = product;
        // Preferences and settings are copied into final fields once, so a builder keeps the
        // values it was created with; scale is the decimal-place count used for every quantity
        // row.
        isWeighed = appPreferences.isKodMode();
        isStockItem = appPreferences.isCompleteItemDefault();
        scale = acsSettings.getMovementPlaceCount();
        isEditable = editable;
        this.formatter = formatter;
    }

    private void addRows(List<OptionList.Choice> choices) {
        // The mode is computed once and used both as the kind of the prepared-input row and for
        // its nested entry, so the two always agree.
        KeyboardFormDialog.EditMode defaultMode = rowMode();
        OptionList.Choice code = buildCodeRow();
        OptionList.Choice plu = buildPluRow();
        OptionList.Choice ean = buildEanRow();
        OptionList.Choice storage = buildStorageRow();
        OptionList.Choice stock = buildStockRow();
        OptionList.Choice orderedTotal = buildOrderedTotalRow();
        OptionList.Choice ordered = buildOrderedRow();
        OptionList.Choice prepInput = buildPreparedItemRow(defaultMode);
        OptionList.Choice prepTotal = buildPreparedRow();
        OptionList.Choice complete = buildCompleteRow();

        // All rows are built before any is added, and they are added in this display order whether
        // or not a build method returned null.
        addRow(choices, code);
        addRow(choices, plu);
        addRow(choices, ean);
        addRow(choices, storage);
        addRow(choices, stock);
        addRow(choices, orderedTotal);
        addRow(choices, ordered);
        addRow(choices, prepInput);
        addRow(choices, prepTotal);
        addRow(choices, complete);

        // Only the prepared-quantity input is registered in the nested editable list; every other
        // row goes into choices alone.
        List<OptionList.Choice> editable = new ArrayList<>();
        addModeRow(editable, prepInput, defaultMode);

        addNested(editable);
    }

    private OptionList.Choice buildCodeRow() {
        OptionList.Choice row = null;
        // The code row needs a product and isWeighed, while buildPluRow returns a row only when
        // isWeighed is false, so the code and PLU rows never both appear.
        if (product != null && isWeighed) {
            row = textRow(R.string.detail_label_kod, product.getCode());
        }
        return row;
    }

    /**
     * Shared by the ordered-total, ordered and stock rows: the key is the label resource, the hint
     * is the count formatted with scale places, and the label is the unit.
     */
    private OptionList.Choice buildQuantityRow(int labelId, double count, String unit) {
        return new OptionList.Choice.Builder()
                .setKey(resources.getString(labelId))
                .setHint(FormatUtils.formatDecimalPlaces(count, scale))
                .setLabel(unit)
                .build();
    }

    private OptionList.Choice textRow(int key, String hint) {
        return new OptionList.Choice.Builder()
                .setKey(resources.getString(key))
                .setHint(hint)
                .build();
    }

    // ordered count expressed in the product's second unit
    private OptionList.Choice buildOrderedRow() {
        if (product == null || product.getUnit2() == null || TextUtils.isEmpty(product.getUnit2()))
            return null;
        // The ordered count is stored in the item's unit and passed through formatter.scaledValue,
        // the same conversion ScannedItemForm.applyCompleteRow uses for the prepared count.
        double stockCount = formatter.scaledValue(item.getOrderedCount());
        return buildQuantityRow(R.string.obj_label_pol_objednane,
                stockCount, product.getUnit2());
    }

    private OptionList.Choice buildOrderedTotalRow() {
        // Never null: the ordered count in the item's own unit is always shown, even when the
        // product is missing.
        double count = item.getOrderedCount();
        String unit = item.getUnit();
        return buildQuantityRow(R.string.obj_label_pol_objednane,
                count, unit);
    }

    // prepared count expressed in the product's second unit
    private OptionList.Choice buildPreparedRow() {
        if (product == null || product.getUnit2() == null || TextUtils.isEmpty(product.getUnit2()))
            return null;
        // Row id 88888 lets ScannedItemForm.adjustSelection find this row and refresh it after the
        // prepared count is edited; the row is absent when the product has no second unit.
        double stockCount = formatter.scaledValue(item.getPreparedCount());
        return new OptionList.Choice.Builder()
                .setKey(resources.getString(R.string.obj_label_pol_pripravene))
                .setHint(FormatUtils.formatDecimalPlaces(stockCount, scale))
                .setLabel(product.getUnit2())
                .setId(88888)
                .build();
    }

    private OptionList.Choice buildPreparedItemRow(KeyboardFormDialog.EditMode mode) {
        // Row id 99999 is the editable prepared count; its hint starts from the item's stored
        // prepared count and is read back by ScannedItemForm.getDisplayText.
        double count = item.getPreparedCount();
        return new OptionList.Choice.Builder()
                .setKey(resources.getString(R.string.obj_label_pol_pripravene))
                .setHint(FormatUtils.formatDecimalPlaces(count, scale))
                .setLabel(item.getUnit())
                .setKind(mode)
                .setId(99999)
                .build();
    }

    private OptionList.Choice buildEanRow() {
        OptionList.Choice row = null;
        // Hidden when there is no product or its EAN is null or empty.
        if (product != null && !TextUtils.isEmpty(product.getEan())) {
            row = textRow(R.string.detail_label_ean, product.getEan());
        }
        return row;
    }

    private OptionList.Choice buildCompleteRow() {
        String label = resources.getString(R.string.obj_label_vybavit_komplet);
        // When the isCompleteItemDefault preference is on, stateText receives true no matter what
        // the item's finished flag is. Id 77777 is the switch that scans and edits update.
        String hint = formatter.stateText(isStockItem || item.isFinished());
        return new OptionList.Choice(label, hint, null,
                KeyboardFormDialog.EditMode.SWITCHABLE, 77777);
    }

    private OptionList.Choice buildPluRow() {
        if (isWeighed) {
            return null;
        }

        // The long PLU is shown as its decimal string, so a PLU of 0 still yields a row reading
        // "0".
        long plu = item.getPluCode();
        String code = Long.toString(plu);
        return textRow(R.string.detail_label_plu, code);
    }

    private OptionList.Choice buildStockRow() {
        if (product == null) return null;
        // The null check comes before the comparison with 0, because unboxing a null Double would
        // throw. Zero stock hides the row, while negative stock is still shown.
        Double value = product.getStockBySetting();
        if (value == null || value == 0) return null;
        return buildQuantityRow(R.string.detail_label_stav,
                value, product.getUnit());
    }

    private OptionList.Choice buildStorageRow() {
        // Hidden when there is no product or its storage location is empty.
        if (product == null || TextUtils.isEmpty(product.getStorageLocation())) {
            return null;
        }
        String location = product.getStorageLocation();
        return textRow(R.string.detail_label_ulozenie, location);
    }

    private KeyboardFormDialog.EditMode rowMode() {
        // An editable builder gives the prepared-input row scanner editing; otherwise that row is
        // constant.
        return isEditable
                ? KeyboardFormDialog.EditMode.SCANNER_EDITABLE
                : KeyboardFormDialog.EditMode.CONSTANT;
    }

    @Override
    void build(List<OptionList.Choice> choices) {
        addRows(choices);
    }
}
