package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sk.belvifen.valnevo.R;

/** Binding of fragment_bill_payment_list: the list of documents awaiting payment. */
public abstract class FragmentBillPaymentListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentBillPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentBillPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentBillPaymentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bill_payment_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
