/*
 * Drives the keyboard form used to prepare one document item with a scanner. newItem builds the
 * rows through GoodsRowBuilder, each scan adds the matching measure's amount to the prepared-count
 * row, and getDisplayText writes the prepared count and finished flag back to the item and saves
 * it. A scan must match a measure name and must not push the count above the ordered count.
 * ScanReaction decides whether a valid scan adds its amount or jumps straight to the ordered
 * count. Rows are found by ids 99999 (prepared input), 88888 (prepared in second unit) and 77777
 * (complete switch).
 */
package app.docitem;

import android.content.res.Resources;

import app.contact.ContactException;
import app.contact.repo.ObjectItemStore;
import app.contact2.Measure;
import app.forms.RowController;
import app.invoice2.OptionList;
import app.prefs.AcsSettings;
import app.prefs.AppPreferences;
import app.util.FormatUtils;
import app.vibration.VibrationPatterns;
import app.vibration.VibrationProvider;

import java.util.List;
import java.util.Set;

import sk.belvifen.valnevo.R;

import order.PreparationItem;
import order.ProductItem;

public class ScannedItemForm implements RowController<OptionList>,
        RowController.ItemChecker<OptionList>, RowController.ItemFilter<OptionList>,
        VibrationProvider, RowController.ItemCopier<OptionList> {
    /**
     * Search keys are built once from the item, and every scan is matched against their names.
     */
    private final Set<Measure> options;
    private final Resources resources;
    private final PreparationItem documentItem;
    private final int scale;
    private final ScannerMatcher scannerMatcher;
    private final ScanReaction reaction;
    private final GoodsRowBuilder rowBuilder;


    /**
     * INCREMENT keeps the summed count after a scan, and COMPLETE replaces it with the full
     * ordered count.
     */
    public enum ScanReaction {
        INCREMENT,
        COMPLETE
    }

    public ScannedItemForm(Resources resources,
                           AcsSettings acsSettings,
                           AppPreferences appPreferences,
                           PreparationItem documentItem,
                           ProductItem product,
                           boolean editable,
                           ScanReaction reaction) {
        this.resources = resources;
        this.documentItem = documentItem;
        scale = acsSettings.getMovementPlaceCount();
        options = documentItem.buildSearchKeys();
        this.reaction = reaction;
        // The product is dereferenced here, so it must be non-null; the same matcher goes to the
        // row builder so both convert values the same way.
        scannerMatcher = new ScannerMatcher(product.getUnit2Coefficient());

        rowBuilder = new GoodsRowBuilder(
                resources, acsSettings, appPreferences,
                documentItem, product, editable,
                scannerMatcher);
    }

    private Double findOptionValue(CharSequence charSequence) {
        // The scanned text is trimmed and compared exactly, including case; the first matching
        // measure's scale is the increment, and null means the code is unknown.
        String input = charSequence.toString().trim();
        for (Measure option : options) {
            if (option.getName().equals(input)) {
                return option.getScale();
            }
        }
        return null;
    }

    private CharSequence invalidValueMessage() {
        return resources.getString(R.string.form_error_invalid_value);
    }

    private Double addScannedAmount(Double increment, String hint) {
        // For example, hint "3", increment 2 and ordered 10 give 5; INCREMENT returns 5 and
        // COMPLETE returns 10, while a sum of 11 returns null.
        double value = FormatUtils.parseDouble(hint);
        value = FormatUtils.roundTo(value + increment, scale);
        double max = documentItem.getOrderedCount();
        // Double.compare allows a sum exactly equal to the ordered count.
        if (Double.compare(value, max) <= 0) {
            return reactionValue(value, max);
        }
        return null;
    }

    private boolean applyCompleteRow(OptionList.Choice count,
                                     OptionList.Choice complete) {
        // Row 88888 is missing when the product has no second unit, and then nothing is updated.
        if (complete == null) return false;
        double unscaled = FormatUtils.parseDouble(count.getHint());
        // The prepared count is converted to the second unit, rounded to scale and written with
        // formatDecimal.
        double value = scannerMatcher.scaledValue(unscaled);
        value = FormatUtils.roundTo(value, scale);
        String text = FormatUtils.formatDecimal(value);
        return setIfChanged(complete, text);
    }

    private double reactionValue(double value, double max) {
        // The AssertionError is only reachable if a new ScanReaction constant is added without a
        // case here.
        switch (reaction) {
            case INCREMENT:
                return value;
            case COMPLETE:
                return max;
            default:
                throw new AssertionError("Unknown ScannedValueReaction enum value");
        }
    }

    private boolean setIfChanged(OptionList.Choice option, String visible) {
        // Returning whether the hint changed lets adjustSelection confirm the form only on a real
        // change; the current hint must be non-null.
        if (!option.getHint().equals(visible)) {
            option.setHint(visible);
            return true;
        }
        return false;
    }

    private void checkEntityId(long id, Long itemId) throws ContactException {
        // A null item id is compared as 0, and any mismatch throws ContactException with code
        // -10012.
        long expected = itemId == null ? 0 : itemId;
        if (id != expected) {
            throw new ContactException(-10012,
                    "Passed entity id is not equal to id of item handled by this instance");
        }
    }

    private boolean applyScannedRow(OptionList.Choice count,
                                    OptionList.Choice complete) {
        double value = FormatUtils.parseDouble(count.getHint());
        double total = documentItem.getOrderedCount();
        // The switch is set only when the count exactly equals the ordered count; a different
        // count leaves it as it was.
        boolean equality = value == total;
        String visible = scannerMatcher.stateText(equality);
        boolean hasChanged = false;
        if (equality && setIfChanged(complete, visible)) {
            hasChanged = true;
        }
        return hasChanged;
    }

    @Override
    public OptionList newItem() {
        String name = documentItem.getName();
        List<OptionList.Choice> choices = rowBuilder.rows();
        // Passes the prepared-input id 99999 and no label map to the form.
        return new OptionList(name, choices, 99999,
                null);
    }

    @Override
    public CharSequence getFilterText(OptionList optionList, int itemId, CharSequence barcode) {
        // Runs the same checks as filterItem but only reports: an error message for an unknown
        // code or a count over the ordered count, and null otherwise.
        Double increment = findOptionValue(barcode);
        if (increment == null) {
            return resources.getString(R.string.obj_label_error_scan, barcode);
        }
        OptionList.Choice count = optionList.getItemById(itemId);
        String hint = count.getHint();
        Double value = addScannedAmount(increment, hint);
        if (value == null) {
            return resources.getString(R.string.obj_label_error_scan_max_count,
                    FormatUtils.formatDecimalPlaces(increment, scale));
        }
        return null;
    }

    @Override
    public OptionList filterItem(OptionList optionList, int itemId, CharSequence barcode) {
        Double increment = findOptionValue(barcode);
        // An unknown code or an over-limit sum returns null and leaves the form unchanged.
        if (increment == null) return null;
        OptionList.Choice count = optionList.getItemById(itemId);
        String hint = count.getHint();
        Double value = addScannedAmount(increment, hint);
        if (value == null) return null;
        String visible = FormatUtils.formatDecimalPlaces(value, scale);
        count.setHint(visible);
        // The scan submits the form once the count reaches the ordered count; under COMPLETE every
        // accepted scan does, and the complete row 77777 is switched on as well.
        boolean submit = Double.compare(value, documentItem.getOrderedCount()) == 0;
        optionList.putBoolean("SUBMIT_BY_SCANNER", submit);
        if (submit) {
            OptionList.Choice complete = optionList.getItemById(77777);
            complete.setHint(Boolean.TRUE.toString());
        }
        optionList.setConfirmed(true);
        return optionList;
    }

    @Override
    public boolean isItemValid(OptionList optionList, int itemId) {
        // Only the prepared-input row counts as a valid target.
        return itemId == 99999;
    }

    @Override
    public CharSequence getDisplayText(long id, OptionList optionList) throws ContactException {
        // The form must belong to this item, otherwise the save is refused with an exception.
        checkEntityId(id, documentItem.getId());
        boolean edited = optionList.getBoolean("EDITED");
        List<OptionList.Choice> choices = optionList.getItems();
        boolean finished = false;
        double prepared = 0;
        for (OptionList.Choice option : choices) {
            switch (option.getId()) {
                case 99999:
                    // An unedited form is saved as fully prepared, using the ordered count instead
                    // of the row text.
                    if (!edited) {
                        prepared = documentItem.getOrderedCount();
                    } else {
                        prepared = FormatUtils.parseDouble(option.getHint());
                    }
                    documentItem.setPreparedCount(prepared);
                    break;
                case 77777:
                    finished = scannerMatcher.isComplete(option.getHint());
                    // An unedited form is also always marked finished, whatever the switch shows.
                    finished = finished || !edited;
                    documentItem.setFinished(finished);
                    break;
            }
        }

        // The item is saved once, after every row has been applied.
        ObjectItemStore.save(documentItem);
        return null;
    }

    @Override
    public OptionList copyItem(OptionList source, boolean editable) {
        // The flag is written into the passed form, and that same instance is returned.
        source.putBoolean("MODE_EDITABLE", editable);
        return source;
    }

    @Override
    public CharSequence getInputError(OptionList value, int itemId,
                                 CharSequence unformatted) {
        // Only the prepared-input row is validated; unparsable text gives the generic
        // invalid-value message.
        if (itemId == 99999) {
            try {
                double count = FormatUtils.parseDouble(unformatted.toString());
                if (scannerMatcher.isInvalidCount(count)) {
                    return resources.getString(R.string.detail_label_count_invalid);
                }
            } catch (NumberFormatException e) {
                return invalidValueMessage();
            }
        }
        return null;
    }

    @Override
    public boolean accepts(OptionList selector) {
        // Reads the flag that filterItem sets after each accepted scan.
        return selector.getBoolean("SUBMIT_BY_SCANNER");
    }

    @Override
    public long[] getPattern(VibrationType type) {
        return VibrationPatterns.patternFor(this, type);
    }

    @Override
    public OptionList adjustSelection(OptionList selector, int editId) {
        OptionList.Choice count = selector.getItemById(99999);
        OptionList.Choice prepared = selector.getItemById(88888);
        OptionList.Choice complete = selector.getItemById(77777);

        // Only edits of row 99999 trigger updates, and the form is confirmed only if the
        // second-unit row or the complete switch actually changed.
        switch (editId) {
            case 99999:
                boolean prepChanged = applyCompleteRow(count, prepared);
                boolean completeChanged = applyScannedRow(count, complete);

                selector.setConfirmed(prepChanged || completeChanged);
                break;
        }
        return selector;
    }
}
