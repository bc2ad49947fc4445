package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import contact.AddressNoteViewModel;
import sk.belvifen.valnevo.R;

/**
 * Binding of address_form: the place of sale printed on receipts, an address or a note, bound both
 * ways to the form's view model.
 */
public abstract class AddressFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText focusField;

    @NonNull
    public final EditText submitField;

    @Nullable
    protected AddressNoteViewModel mViewModel;

    protected AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText focusField,
                                 EditText submitField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.focusField = focusField;
        this.submitField = submitField;
    }

    public abstract void setViewModel(@Nullable AddressNoteViewModel viewModel);

    @NonNull
    public static AddressFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AddressFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.address_form, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
