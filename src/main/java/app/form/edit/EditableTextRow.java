/*
 * Adds cursor-based editing to the edit-text row: each edit copies the current text into a
 * StringBuilder, changes it, writes the whole string back with setText and then places the cursor.
 * An active selection is removed before inserting and before deleting backward.
 */
package app.form.edit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvcImpl;
import sk.belvifen.valnevo.mvc.view.form.row.simple.TextRowViewMvc;

public class EditableTextRow extends EditTextRowMvcImpl implements TextEditor {
    public EditableTextRow(LayoutInflater inflater, ViewGroup parent, int index,
                           int focusDownId, int focusUpId,
                           CharSequence hint,
                           CharSequence text,
                           InputType inputType,
                           int maxLength,
                           TextRowViewMvc.TextAlignment alignment,
                           ImeAction action) {
        super(inflater, parent, index,
                focusDownId,
                focusUpId,
                hint,
                text,
                inputType,
                maxLength,
                alignment,
                action);
    }


    private StringBuilder toBuilder() {
        String currentText = getText();
        return new StringBuilder(currentText);
    }

    /**
     * Only positions 0 to length-1 hold a character, so deleteAt(-1), which deleteBackward
     * produces when the cursor is at 0, changes nothing.
     */
    private boolean isValidIndex(int index) {
        return index >= 0 && index < length();
    }

    private void replaceText(StringBuilder builder) {
        this.setText(builder.toString());
    }

    @Override
    public void insertChar(char c) {
        insertCharAt(c, getSelectionStart());
    }

    public boolean hasSelection() {
        return getSelectionStart() != getSelectionEnd();
    }

    @Override
    public boolean isAllSelected() {
        // Empty text with the cursor at 0 also counts as fully selected.
        return (getSelectionStart() == 0 && getSelectionEnd() == getText().length());
    }

    /**
     * Example: text "abcdef" with selection 1 to 4 becomes "aef", and the cursor goes back to 1,
     * the old selection start.
     */
    public void deleteSelection() {
        StringBuilder builder = toBuilder();
        int start = getSelectionStart();
        int end = getSelectionEnd();
        builder.replace(start, end, "");
        replaceText(builder);

        setSelection(start);
    }

    /**
     * The cursor is set after setText so it lands just past the new character: "abc" with index 1
     * and 'x' gives "axbc" with the cursor at 2.
     */
    @Override
    public void insertCharAt(char c, int index) {
        if (hasSelection()) {
            deleteSelection();
        }

        StringBuilder builder = toBuilder();
        builder.insert(index, c);
        replaceText(builder);

        setSelection(index + 1);
    }

    @Override
    public void deleteBackward() {
        if (hasSelection()) {
            deleteSelection();
        } else {
            deleteAt(getSelectionStart() - 1);
        }
    }

    @Override
    public void deleteAt(int index) {
        if (!isValidIndex(index)) {
            return;
        }

        StringBuilder builder = toBuilder();
        builder.deleteCharAt(index);
        replaceText(builder);
        setSelection(index);
    }
}
