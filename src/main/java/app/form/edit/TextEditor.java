/*
 * Extends the edit-text row contract with cursor-based character insertion, deletion and an
 * all-selected check.
 */
package app.form.edit;

import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc;

public interface TextEditor extends EditTextRowMvc {
    void insertChar(char c);

    boolean isAllSelected();

    void insertCharAt(char c, int cursor);

    void deleteBackward();

    void deleteAt(int cursor);
}
