package app.docitem;

import java.util.ArrayList;
import java.util.List;

import app.dialog.KeyboardFormDialog;
import app.invoice2.OptionList;

/**
 * Base of the row sets of the keypad item dialog: subclasses add their rows in display order, and
 * the editable ones are chained so the keypad arrows move between them.
 */
abstract class RowBuilder {

    abstract void build(List<OptionList.Choice> choices);

    List<OptionList.Choice> rows() {
        List<OptionList.Choice> choices = new ArrayList<>();
        build(choices);
        return choices;
    }

    KeyboardFormDialog.EditMode modeFor(boolean editable) {
        return editable ? KeyboardFormDialog.EditMode.EDITABLE : KeyboardFormDialog.EditMode.CONSTANT;
    }

    /** Absent data gives a null row, which is left out. */
    void addRow(List<OptionList.Choice> choices, OptionList.Choice row) {
        if (row != null) {
            choices.add(row);
        }
    }

    void addModeRow(List<OptionList.Choice> editable, OptionList.Choice row, KeyboardFormDialog.EditMode mode) {
        if (row != null && mode.isEditable()) {
            editable.add(row);
        }
    }

    /** Rank is the id of the next editable row (focus down), priority the id of the previous one (focus up). */
    void addNested(List<OptionList.Choice> editable) {
        for (int i = 0; i < editable.size(); i++) {
            OptionList.Choice row = editable.get(i);
            if (i + 1 < editable.size()) {
                row.setRank(editable.get(i + 1).getId());
            }
            if (i > 0) {
                row.setPriority(editable.get(i - 1).getId());
            }
        }
    }
}
