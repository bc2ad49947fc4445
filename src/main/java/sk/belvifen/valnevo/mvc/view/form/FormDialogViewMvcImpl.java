/*
 * Hosts an OptionList form in a dialog. A FormRowsBinder builds the rows and their scroll view,
 * and the constructor stacks that view, an optional close row, the numeric keyboard and an
 * optional button row in one container. The class is also the rows' callback target: edits pass
 * through format, which validates, stores and optionally filters values, and through
 * onTextChanged, which asks the change listener for a replacement list. A replacement whose
 * isConfirmed is true is bound through bindValue, which then resets that flag. Focus and item
 * lookups are forwarded to the scroll view.
 */
package sk.belvifen.valnevo.mvc.view.form;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import java.util.Collection;
import java.util.List;

import mvc.BaseFrameView;
import mvc.MvpView;
import documents.LayoutUtils;
import app.form.edit.WeightedLinearRow;
import formgroup.FormCallbacks;
import formgroup.FormGroup;
import app.invoice2.OptionList;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.button.TripleButtonViewMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.CheckableRowViewMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.ClickableRowViewMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc;
import sk.belvifen.valnevo.mvc.view.keyboard.NumericKeyboard;
import view.ActivatableView;

public class FormDialogViewMvcImpl extends BaseFrameView implements FormView<OptionList>, FormCallbacks, FormView.DoneCallback, EditTextRowMvc.TextFormatter, EditTextRowMvc.OnEditorActionListener, EditTextRowMvc.OnTextChangeListener, CheckableRowViewMvc.OnCheckedChangeListener, ClickableRowViewMvc.OnRowClickListener {
    private final NumericKeyboard keyboardView;
    private final TripleButtonViewMvc buttonView;
    private final FormRowsBinder presenter;
    private final FormGroup formView;
    private ValueValidator<OptionList> valueValidator;
    private ValueFilter<OptionList> valueFilter;
    private ValueChangeListener<OptionList> valueChangeListener;
    private FormViewWithListeners.FocusListener itemListener;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    public FormDialogViewMvcImpl(LayoutInflater inflater, ViewGroup parent, NumericKeyboard keyboard, TripleButtonViewMvc buttonView, WeightedLinearRow closeView, OptionList model) {
        super(inflater, parent, R.layout.view_linear_layout_no_animation);
        // The binder gets this instance as its callbacks, so row events return to the listener
        // overrides in this class.
        this.presenter = new FormRowsBinder(model, this, null, this, this, this);
        presenter.build(inflater, parent);
        refresh();
        this.formView = presenter.getScrollView();
        this.keyboardView = keyboard;
        this.buttonView = buttonView;

        // Weight 1 for the form and 0 for every other child lets the form take the height that the
        // close row, keyboard and buttons leave over.
        llContainer
                .addView(formView.getRootView(), createLayoutParams(1f));

        if (closeView != null) {
            // Only the clickable items of the close row get this instance as their click listener;
            // onRowClicked then passes their ids to the focus listener.
            for (ActivatableView r : closeView.getItems()) {
                if (r instanceof ClickableRowViewMvc) {
                    ((ClickableRowViewMvc) r).setClickListener(this);
                }
            }
            llContainer.addView(closeView.getRootView(), createLayoutParams(0));
        }
        llContainer
                .addView(keyboardView.getRootView(), createLayoutParams(0));
        if (buttonView != null) {
            llContainer.addView(this.buttonView.getRootView(), createLayoutParams(0));
        }
    }

    private ViewGroup.LayoutParams createLayoutParams(float v) {
        return LayoutUtils.createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, v);
    }

    @Override
    public OptionList getValue() {
        return this.presenter.getValues();
    }

    @Override
    public boolean onEditorAction(int actionId, CharSequence text) {
        // Expects a validator to be set before editor actions arrive, because it is called here
        // without a null check.
        return valueValidator.validate(presenter.getValues(), actionId, text);
    }

    @Override
    public void onAttach() {
        if (keyboardView != null) {
            this.keyboardView.setVisible(false);
        }
    }

    @Override
    public void onDetach() {
        if (keyboardView != null) {
            this.keyboardView.setVisible(true);
        }
    }

    @Override
    public void focusFirstEditable() {
        formView.focusFirstEditable();
    }

    @Override
    public void refresh() {
        presenter.focusFirstEditableRow();
    }

    @Override
    public ActivatableView getFocusedItem() {
        return formView.getFocusedItem();
    }

    @Override
    public void onCheckedChanged(int position, boolean checked) {
        // The position is used as a choice id, and the checked state is stored as the string
        // "true" or "false" in that choice's hint.
        OptionList.Choice item = presenter.getValues().getItemById(position);
        if (item != null) {
            item.setHint(Boolean.toString(checked));
        }
    }

    @Override
    public void onDestroyView() {
        if (this.formView != null) {
            this.formView.onDestroyView();
        }
        if (this.keyboardView != null) {
            this.keyboardView.onDestroyView();
        }
        if (this.buttonView != null) {
            this.buttonView.onDestroyView();
        }
        super.onDestroyView();
    }

    @Override
    public List<ActivatableView> getItems() {
        return this.formView.getItems();
    }

    @Override
    public void setFocusListener(FormViewWithListeners.FocusListener l) {
        this.itemListener = l;
    }

    @Override
    public ActivatableView getItemById(int id) {
        return this.formView.getItemById(id);
    }

    @Override
    public void onRowClicked(int rowId) {
        if (this.itemListener != null) {
            this.itemListener.onFocus(rowId);
        }
    }

    @Override
    public void onRefresh() {
        if (this.buttonView != null) {
            this.buttonView.setVisible(true);
        }
    }

    @Override
    public boolean focusPrevious() {
        return formView.focusPrevious();
    }

    @Override
    public CharSequence format(int rowId, CharSequence text) {
        if (valueValidator == null) {
            return null;
        }
        CharSequence err = this.valueValidator.format(presenter.getValues(), rowId, text);
        if (err != null) {
            return err;
        } else {
            presenter.setRowValue(rowId, text.toString());
        }
        if (valueFilter != null) {
            OptionList source = this.valueFilter.apply(presenter.getValues(), rowId);
            if (source != null) {
                if (source.isConfirmed()) {
                    bindValue(source);
                }
            }
        }
        return null;
    }

    @Override
    public void setValueValidator(ValueValidator<OptionList> l) {
        this.valueValidator = l;
    }

    @Override
    public void clearFocus() {
        if (getRootView() instanceof ViewGroup) {
            View focusedChild = ((ViewGroup) getRootView()).getFocusedChild();
            if (focusedChild != null) {
                focusedChild.clearFocus();
            }
        }
    }

    @Override
    public boolean focusNext() {
        return formView.focusNext();
    }

    @Override
    public void onDismiss() {
        if (this.buttonView != null) {
            this.buttonView.setVisible(false);
        }
    }

    @Override
    public boolean isValid() {
        // With no validator, the form is always valid; otherwise the first text row whose text the
        // validator's format rejects makes the form invalid.
        OptionList model = this.getValue();
        for (ActivatableView o : this.getItems()) {
            if (valueValidator != null && o instanceof EditTextRowMvc) {
                int key = o.getIndex();
                CharSequence v = ((EditTextRowMvc) o).getText();
                if (this.valueValidator.format(model, key, v) != null) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onTextChanged(int rowId, CharSequence text) {
        // Requires a change listener, because it is called here without a null check; a null
        // result leaves the form unchanged.
        OptionList source = this.valueChangeListener.onValueChanged(presenter.getValues(), rowId, text);
        if (source != null) {
            if (source.isConfirmed()) {
                bindValue(source);
            }
        }
    }

    @Override
    public void setValueChangeListener(ValueChangeListener<OptionList> l) {
        this.valueChangeListener = l;
    }

    @Override
    public Collection<MvpView> getChildViews() {
        Collection<MvpView> r = super.getChildViews();
        r.add(formView);
        r.add(keyboardView);
        return r;
    }

    @Override
    public boolean bindValue(OptionList model) {
        this.presenter.bindValues(model);
        this.refresh();
        model.setConfirmed(false);
        return true;
    }

    @Override
    public void setValueFilter(ValueFilter<OptionList> filter) {
        this.valueFilter = filter;
    }

    public int getMeasuredHeight() {
        final View view = formView.getRootView();
        // measure(0, 0) passes an UNSPECIFIED MeasureSpec for both axes, so the result is the
        // form's natural height with no parent limit.
        view.measure(0, 0);
        return view.getMeasuredHeight();
    }

    @Override
    public boolean isModified() {
        return this.formView.isModified();
    }

    @Override
    public void clear() {
        this.formView.clear();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.formView.setEnabled(enabled);
    }
}
