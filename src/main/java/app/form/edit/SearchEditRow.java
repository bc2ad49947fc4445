/*
 * Links an existing editor to a separate search field. Text reported by the guard watching the
 * editor is appended to the search field; when the search field's installed watchers fire, the
 * field is emptied, the listener gets the editor's index and the new value, and the editor is
 * refreshed and reset. Row calls on the returned object go to the guarded editor, so edits made
 * through it run with the guard disabled.
 */
package app.form.edit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.textinput.TextReplaceGuard;
import app.textinput.TextWatcherInstaller;
import app.textinput.WatcherSetFactory;
import app.textinput.WatcherType;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc;

public class SearchEditRow extends DelegatingRow {
    private final EditTextRowMvc inner;

    /**
     * The base class forwards to the guarded editor, while the field keeps the search field built
     * in create.
     */
    private SearchEditRow(EditTextRowMvc inner, EditTextRowMvc main) {
        super(inner);
        this.inner = main;
    }

    /**
     * Example: an empty field plus " 12 " becomes "12 ", since only leading whitespace is
     * stripped.
     */
    private static void appendText(EditTextRowMvc row, CharSequence text) {
        String old = row.getText();
        old += text;
        // Leading whitespace is removed after every append, so leading spaces never stay in the
        // field.
        row.setText(old.replaceFirst("^\\s+", ""));
    }

    private static void submitSearch(EditTextRowMvc editView, OnTextChangeListener listener, TextEditor target, String newVal, WatcherType type) {
        editView.clear();
        listener.onTextChanged(target.getIndex(), newVal);
        target.refresh();
        target.resetState();
    }

    public static SearchEditRow create(LayoutInflater inflater,
                                       ViewGroup parent,
                                       TextEditor target,
                                       OnTextChangeListener listener) {
        EditTextRowMvc editView = new EditTextRowMvcBuilder(inflater, parent)
                .setRowIndex(0)
                .setInputType(InputType.None)
                .setText("")
                .setImeAction(ImeAction.Search)
                .build();

        TextReplaceGuard.TextCallback callback = text -> appendText(editView, text);
        TextReplaceGuard guard = new TextReplaceGuard(callback);
        target.addWatcher(guard);
        TextEditor guarded = new GuardedEditor(target, guard);

        new TextWatcherInstaller(editView, (newVal, type) ->{
            submitSearch(editView, listener, target, newVal, type);
        }).install(new WatcherSetFactory().createWatcherSet(true, true, 1));

        return new SearchEditRow(guarded, editView);
    }
}
