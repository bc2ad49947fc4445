package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import invoice.InvoiceViewModel;
import sk.belvifen.valnevo.R;

/**
 * Any change the view model notifies rebinds the whole form; the views' edits go back through the
 * view model's setters.
 */
public class InvoiceFormBindingImpl extends InvoiceFormBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoice_amount, 1);
        sViewsWithIds.put(R.id.invoice_variable_symbol, 2);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final ScrollView container;

    public InvoiceFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private InvoiceFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[1], (EditText) bindings[2]);
        this.container = (ScrollView) bindings[0];
        this.container.setTag(null);
        focusField.addTextChangedListener(new Watcher(true));
        submitField.addTextChangedListener(new Watcher(false));
        setRootTag(root);
        invalidateAll();
    }

    private class Watcher implements TextWatcher {
        private final boolean amount;

        Watcher(boolean amount) {
            this.amount = amount;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            if (mViewModel == null) {
                return;
            }
            if (amount) {
                mViewModel.setAmountText(text.toString());
            } else {
                mViewModel.setVariableSymbol(text.toString());
            }
        }
    }

    @Override
    public void setViewModel(@Nullable InvoiceViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private void bind(EditText field, String text, Integer error, View.OnFocusChangeListener focusListener) {
        TextViewBindingAdapter.setText(field, text);
        field.setError(error == null ? null : field.getContext().getString(error));
        field.setOnFocusChangeListener(focusListener);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        InvoiceViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        bind(focusField, viewModel.getAmountText(), viewModel.getAmountError(), viewModel.getFocusListener());
        bind(submitField, viewModel.getVariableSymbol(), viewModel.getVariableSymbolError(), viewModel.getFocusListener());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
