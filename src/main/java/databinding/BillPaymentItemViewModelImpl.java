package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ledger.ui.ItemSelectListener;
import app.model8.ReceiptDetails;
import sk.belvifen.valnevo.R;

/**
 * Binds the document number and company of the row's item and the row's click to the listener;
 * the amount, type and date texts are filled by the adapter's view holder.
 */
public class BillPaymentItemViewModelImpl extends BillPaymentItemViewModel {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_text, 1);
        sViewsWithIds.put(R.id.company_text, 2);
        sViewsWithIds.put(R.id.amount_text, 3);
        sViewsWithIds.put(R.id.type_label, 4);
        sViewsWithIds.put(R.id.date_text, 5);
    }

    /** Bit 0 marks the item changed, bit 1 the listener; -1 binds everything once. */
    private long dirtyFlags = -1L;

    @NonNull
    private final View container;
    private final TextView numberText;
    private final TextView companyText;

    public BillPaymentItemViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BillPaymentItemViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.container = (View) bindings[0];
        this.container.setTag(null);
        this.numberText = (TextView) bindings[1];
        this.companyText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ReceiptDetails item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setListener(@Nullable ItemSelectListener listener) {
        this.mListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        final ReceiptDetails item = mItem;
        if ((flags & 0x1L) != 0) {
            numberText.setText(item == null ? null : item.getDocumentNumber());
            companyText.setText(item == null ? null : item.getCustomerName());
        }
        if ((flags & 0x3L) != 0) {
            final ItemSelectListener listener = mListener;
            container.setOnClickListener(listener == null ? null : view -> listener.onItemSelected(item));
        }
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
            dirtyFlags = 0x3L;
        }
        requestRebind();
    }
}
