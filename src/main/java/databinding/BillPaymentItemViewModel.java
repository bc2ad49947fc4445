package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ledger.ui.ItemSelectListener;
import app.model8.ReceiptDetails;
import sk.belvifen.valnevo.R;

/**
 * Binding of view_list_item_bill_payment: one document awaiting payment (number, company, amounts,
 * type and date); a tap on the row hands the document to the listener.
 */
public abstract class BillPaymentItemViewModel extends ViewDataBinding {

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView typeLabel;

    @NonNull
    public final TextView dateText;

    @Nullable
    protected ReceiptDetails mItem;

    @Nullable
    protected ItemSelectListener mListener;

    protected BillPaymentItemViewModel(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView amountText, TextView typeLabel, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.typeLabel = typeLabel;
        this.dateText = dateText;
    }

    public abstract void setItem(@Nullable ReceiptDetails item);

    public abstract void setListener(@Nullable ItemSelectListener listener);

    @NonNull
    public static BillPaymentItemViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BillPaymentItemViewModel) ViewDataBinding.inflateInternal(inflater, R.layout.view_list_item_bill_payment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
