/*
 * Places an edit-text view beside a clickable view in one weighted row, optionally after a leading
 * label, and exposes the pair as a single row that is both editable and clickable. Text operations
 * go to the edit view held in main; only setClickListener reaches the clickable view, whose field
 * is named listener.
 */
package app.form.edit;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import sk.belvifen.valnevo.mvc.view.form.row.simple.ClickableRowViewMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.TextRowViewMvc;

public class PairedRow extends WeightedLinearRow implements EditTextRowMvc, ClickableRowViewMvc {
    private final EditTextRowMvc main;
    private final ClickableRowViewMvc listener;

    public PairedRow(LayoutInflater inflater, ViewGroup parent, int index,
                     EditTextRowMvc main, ClickableRowViewMvc listener) {
        // Weights {1, 0.15}: the edit view takes about 87% of the width (1 / 1.15) and the
        // clickable view the rest.
        super(inflater, parent, index, new float[]{1, 0.15f}, main, listener);
        this.main = main;
        this.listener = listener;
    }

    public PairedRow(LayoutInflater inflater, ViewGroup parent, int index,
                     TextRowViewMvc leftListener,
                     EditTextRowMvc main, ClickableRowViewMvc listener) {
        // The leading label, at weight 0, wraps its content; the remaining width is split 0.85 to
        // 0.15 between the edit and clickable views.
        super(inflater, parent, index, new float[]{0, 0.85f, 0.15f}, leftListener, main, listener);
        this.main = main;
        this.listener = listener;
    }

    @Override
    public void addWatcher(TextWatcher textWatcher) {
        main.addWatcher(textWatcher);
    }

    @Override
    public void resetState() {
        main.resetState();
    }

    @Override
    public boolean hasError() {
        return main.hasError();
    }

    @Override
    public void refresh() {
        main.refresh();
    }

    @Override
    public void setText(CharSequence text) {
        main.setText(text);
    }

    @Override
    public int length() {
        return main.length();
    }

    @Override
    public void setInputType(InputType type) {
        main.setInputType(type);
    }

    @Override
    public void setClickListener(OnRowClickListener clickListener) {
        listener.setClickListener(clickListener);
    }

    @Override
    public void setImeAction(ImeAction action) {
        main.setImeAction(action);
    }

    @Override
    public void setSelection(int position) {
        main.setSelection(position);
    }

    @Override
    public void setTextFormatter(TextFormatter formatter) {
        main.setTextFormatter(formatter);
    }

    @Override
    public String getText() {
        return main.getText();
    }

    /**
     * Here listener is the parameter, which shadows the field, so the editor-action listener goes
     * to the edit view and not the clickable one.
     */
    @Override
    public void setEditorActionListener(OnEditorActionListener listener) {
        main.setEditorActionListener(listener);
    }
}
