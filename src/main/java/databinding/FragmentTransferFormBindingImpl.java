package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sk.belvifen.valnevo.R;
import viewmodel2.TransferViewModel;

/**
 * Any change the view model notifies rebinds the whole form; the views' edits go back through the
 * view model's setters.
 */
public class FragmentTransferFormBindingImpl extends FragmentTransferFormBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transfer_cash, 1);
        sViewsWithIds.put(R.id.transfer_card, 2);
        sViewsWithIds.put(R.id.transfer_check, 3);
        sViewsWithIds.put(R.id.first_id_input, 4);
        sViewsWithIds.put(R.id.second_id_input, 5);
        sViewsWithIds.put(R.id.transfer_initial, 6);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final ScrollView container;
    private final RadioButton cash;
    private final RadioButton card;
    private final RadioButton check;
    private final CheckBox initial;

    public FragmentTransferFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentTransferFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[4], (EditText) bindings[5]);
        this.container = (ScrollView) bindings[0];
        this.container.setTag(null);
        this.cash = (RadioButton) bindings[1];
        this.card = (RadioButton) bindings[2];
        this.check = (RadioButton) bindings[3];
        this.initial = (CheckBox) bindings[6];
        amountInput.addTextChangedListener(new Watcher(true));
        submitInput.addTextChangedListener(new Watcher(false));
        card.setOnCheckedChangeListener((button, checked) -> {
            if (mViewModel != null) mViewModel.onCheckedOne(checked);
        });
        cash.setOnCheckedChangeListener((button, checked) -> {
            if (mViewModel != null) mViewModel.onCheckedTwo(checked);
        });
        check.setOnCheckedChangeListener((button, checked) -> {
            if (mViewModel != null) mViewModel.onCheckedThree(checked);
        });
        initial.setOnCheckedChangeListener((button, checked) -> {
            if (mViewModel != null) mViewModel.onToggleSix(checked);
        });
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
                mViewModel.onNameChanged(text.toString());
            } else {
                mViewModel.onSecondaryValueChanged(text.toString());
            }
        }
    }

    @Override
    public void setViewModel(@Nullable TransferViewModel viewModel) {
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

    private String error(Integer textId) {
        return textId == null ? null : getRoot().getContext().getString(textId);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        TransferViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        TextViewBindingAdapter.setText(amountInput, viewModel.getTitle());
        TextViewBindingAdapter.setText(submitInput, viewModel.getName());
        amountInput.setError(error(viewModel.getCount()));
        submitInput.setError(error(viewModel.getQuantity()));
        amountInput.setEnabled(viewModel.isFifthOption());
        amountInput.setOnFocusChangeListener(viewModel.getFocusListener());
        submitInput.setOnFocusChangeListener(viewModel.getFocusListener());
        card.setChecked(viewModel.isFirstOption());
        cash.setChecked(viewModel.isSecondOption());
        check.setChecked(viewModel.isThirdOption());
        initial.setChecked(viewModel.isFourthOption());
        initial.setVisibility(viewModel.getVisibility());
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
