package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sk.belvifen.valnevo.R;
import viewmodel2.TransferViewModel;

/**
 * Binding of fragment_transfer_form: payment method, amount, description and the initial deposit
 * flag of a cash deposit or withdrawal, bound both ways to the form's view model.
 */
public abstract class FragmentTransferFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText amountInput;

    @NonNull
    public final EditText submitInput;

    @Nullable
    protected TransferViewModel mViewModel;

    protected FragmentTransferFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          EditText amountInput, EditText submitInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.submitInput = submitInput;
    }

    public abstract void setViewModel(@Nullable TransferViewModel viewModel);

    @NonNull
    public static FragmentTransferFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentTransferFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_form, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
