/*
 * Wraps an existing edit-text row and hands each overridden row operation straight to it, so a
 * subclass can change a few calls while the rest behave exactly as the wrapped row does. The base
 * class is built from the wrapped row's own root view and index, so the wrapper and the wrapped
 * row stand for the same view rather than two copies. GuardedEditor and SearchEditRow build on
 * this forwarding.
 */
package app.form.edit;

import android.text.TextWatcher;

import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.RowViewMvcAbstract;

public class DelegatingRow extends RowViewMvcAbstract implements EditTextRowMvc {
    private final EditTextRowMvc delegate;

    /**
     * Package-private, so only classes in this package create wrappers; the delegate's root view
     * and index are read here before the field is set, so the delegate must already be fully
     * built.
     */
    DelegatingRow(EditTextRowMvc delegate) {
        super(delegate.getRootView(), delegate.getIndex());
        this.delegate = delegate;
    }

    @Override
    public void addWatcher(TextWatcher e) {
        delegate.addWatcher(e);
    }

    @Override
    public void resetState() {
        delegate.resetState();
    }

    @Override
    public boolean hasError() {
        return delegate.hasError();
    }

    @Override
    public boolean isModified() {
        return delegate.isModified();
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public void refresh() {
        delegate.refresh();
    }

    @Override
    public void setText(CharSequence charSequence) {
        delegate.setText(charSequence);
    }

    @Override
    public int length() {
        return delegate.length();
    }

    @Override
    public void setInputType(InputType inputType) {
        delegate.setInputType(inputType);
    }

    @Override
    public void setImeAction(ImeAction imeAction) {
        delegate.setImeAction(imeAction);
    }

    @Override
    public void setSelection(int position) {
        delegate.setSelection(position);
    }

    @Override
    public void setEnabled(boolean enabled) {
        delegate.setEnabled(enabled);
    }

    @Override
    public void setTextFormatter(TextFormatter format) {
        delegate.setTextFormatter(format);
    }

    @Override
    public String getText() {
        return delegate.getText();
    }

    @Override
    public void setEditorActionListener(OnEditorActionListener onEditorActionListener) {
        delegate.setEditorActionListener(onEditorActionListener);
    }

    public EditTextRowMvc getDelegate() {
        return delegate;
    }
}
