package app.docitem;

import android.content.res.Resources;

import java.util.List;

import app.dialog.KeyboardFormDialog;
import app.invoice2.OptionList;
import app.model6.TransactionDetails;
import app.prefs.AcsSettings;
import app.util.FormatUtils;
import sk.belvifen.valnevo.R;
import trading.Position;
import trading.StockMovementType;

/**
 * Rows of the keypad dialog of one stock document position: name, PLU, the required, ready and
 * added counts, and the count to add, entered in the unit the unit buttons choose.
 */
public class StockDocumentItems extends RowBuilder {
    static final int ROW_COUNT = 141414;

    private final Resources resources;
    private final Position position;
    private final StockMovementType type;
    private final int scale;
    private Double multiplier;

    public StockDocumentItems(Resources resources, AcsSettings acsSettings, Position position,
                              StockMovementType type, Double multiplier) {
        this.resources = resources;
        this.position = position;
        this.type = type;
        this.multiplier = multiplier;
        scale = acsSettings.getMovementPlaceCount();
    }

    private OptionList.Choice textRow(int key, String hint) {
        return new OptionList.Choice.Builder()
                .setKey(resources.getString(key))
                .setHint(hint)
                .build();
    }

    private String unitLabel() {
        TransactionDetails details = position.getLocation();
        String unit = details != null ? details.getCurrency() : null;
        if (multiplier == null) {
            return unit;
        }
        return "(\u00D7" + FormatUtils.formatDecimalPlaces(multiplier, 2) + ") " + (unit != null ? unit : "");
    }

    @Override
    void build(List<OptionList.Choice> choices) {
        addRow(choices, textRow(R.string.detail_label_nazov, position.getCode()));
        addRow(choices, textRow(R.string.detail_label_plu, Long.toString(position.getSourceId())));
        addRow(choices, textRow(R.string.obj_label_pol_objednane, FormatUtils.formatDecimalPlaces(position.getPrice(), scale)));
        addRow(choices, textRow(R.string.obj_label_pol_pripravene,
                FormatUtils.formatDecimalPlaces(position.getCost() + position.getTotal(), scale)));
        addRow(choices, new OptionList.Choice(resources.getString(R.string.detail_label_pocet), formatQuantity(ROW_COUNT),
                unitLabel(), KeyboardFormDialog.EditMode.SCANNER_EDITABLE, ROW_COUNT));
    }

    List<OptionList.Choice> getItems() {
        return rows();
    }

    /** The count to add starts from zero; an emptied count row goes back to it. */
    String formatQuantity(int itemId) {
        return FormatUtils.formatDecimalPlaces(0d, scale);
    }

    Double getMultiplier() {
        return multiplier;
    }

    /**
     * A unit button: the base unit (55554), the second unit (55555) or the third unit (55556) of
     * the price-list item; the count row shows the unit it is entered in.
     */
    OptionList applyMultiplierAction(OptionList list, int id) {
        TransactionDetails details = position.getLocation();
        if (details == null) {
            return null;
        }
        switch (id) {
            case 55554:
                multiplier = null;
                break;
            case 55555:
                multiplier = details.getAmount();
                break;
            case 55556:
                multiplier = details.getTax();
                break;
            default:
                return null;
        }
        OptionList.Choice count = list.getItemById(ROW_COUNT);
        count.setLabel(unitLabel());
        list.setConfirmed(true);
        return list;
    }
}
