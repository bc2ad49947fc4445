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

import report.CashDayViewModel;
import sk.belvifen.valnevo.R;

/**
 * Any change the view model notifies rebinds the whole form; edits of today's amounts and of the
 * carry-over go back through the view model's setters. The takings are computed and only shown.
 */
public class BalanceFormBindingImpl extends BalanceFormBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_current_cash, 1);
        sViewsWithIds.put(R.id.balance_current_card, 2);
        sViewsWithIds.put(R.id.balance_current_check, 3);
        sViewsWithIds.put(R.id.cash_takings, 4);
        sViewsWithIds.put(R.id.balance_next_card, 5);
        sViewsWithIds.put(R.id.card_takings, 6);
        sViewsWithIds.put(R.id.balance_takings_cash, 7);
        sViewsWithIds.put(R.id.balance_takings_card, 8);
        sViewsWithIds.put(R.id.balance_takings_check, 9);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final ScrollView container;
    private final EditText[] fields = new EditText[9];

    public BalanceFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BalanceFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[6]);
        this.container = (ScrollView) bindings[0];
        this.container.setTag(null);
        for (int i = 0; i < 9; i++) {
            fields[i] = (EditText) bindings[i + 1];
        }
        for (int i = 0; i < 6; i++) {
            fields[i].addTextChangedListener(new Watcher(i));
        }
        setRootTag(root);
        invalidateAll();
    }

    private class Watcher implements TextWatcher {
        private final int field;

        Watcher(int field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            CashDayViewModel viewModel = mViewModel;
            if (viewModel == null) {
                return;
            }
            String text = editable.toString();
            switch (field) {
                case 0: viewModel.setCurrentDayCash(text); break;
                case 1: viewModel.setCurrentDayCard(text); break;
                case 2: viewModel.setCurrentDayCheck(text); break;
                case 3: viewModel.setNextDayCash(text); break;
                case 4: viewModel.setNextDayCard(text); break;
                default: viewModel.setNextDayCheck(text); break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable CashDayViewModel viewModel) {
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
        CashDayViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        String[] texts = {viewModel.getCurrentDayCash(), viewModel.getCurrentDayCard(), viewModel.getCurrentDayCheck(),
                viewModel.getNextDayCash(), viewModel.getNextDayCard(), viewModel.getNextDayCheck(),
                viewModel.getTakingsCash(), viewModel.getTakingsCard(), viewModel.getTakingsCheck()};
        for (int i = 0; i < 9; i++) {
            TextViewBindingAdapter.setText(fields[i], texts[i]);
        }
        fields[3].setError(error(viewModel.getNextDayCheckId()));
        fields[5].setError(error(viewModel.getTakingsCheckId()));
        fields[3].setOnFocusChangeListener(viewModel.getFocusListener());
        fields[5].setOnFocusChangeListener(viewModel.getFocusListener());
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
