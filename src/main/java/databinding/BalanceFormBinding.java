package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import report.CashDayViewModel;
import sk.belvifen.valnevo.R;

/**
 * Binding of balance_form: the register's amounts today, the carry-over to the next day and the
 * takings per payment method, bound both ways to the daily balance view model.
 */
public abstract class BalanceFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText submitField;

    @Nullable
    protected CashDayViewModel mViewModel;

    protected BalanceFormBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText submitField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitField = submitField;
    }

    public abstract void setViewModel(@Nullable CashDayViewModel viewModel);

    @NonNull
    public static BalanceFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BalanceFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.balance_form, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
