package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import invoice.InvoiceViewModel;
import sk.belvifen.valnevo.R;

/**
 * Binding of invoice_form: the amount and variable symbol of an invoice payment, bound both ways to
 * the form's view model.
 */
public abstract class InvoiceFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText focusField;

    @NonNull
    public final EditText submitField;

    @Nullable
    protected InvoiceViewModel mViewModel;

    protected InvoiceFormBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText focusField,
                                 EditText submitField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.focusField = focusField;
        this.submitField = submitField;
    }

    public abstract void setViewModel(@Nullable InvoiceViewModel viewModel);

    @NonNull
    public static InvoiceFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (InvoiceFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.invoice_form, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
