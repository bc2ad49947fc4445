/*
 * Binds a bill payment filter form to a PaymentViewModel. Values from the view model go into radio
 * buttons, a spinner, a search dropdown and amount texts, and five inverse listeners send user
 * edits back to it. Property changes reported through onFieldChange set bits in mDirtyFlags. A
 * later executeBindings clears those flags and refreshes only the views whose mask meets them; bit
 * 0x4000000 marks a full rebind, is set by invalidateAll and is part of every mask. The included
 * statusView binding receives its data, lifecycle owner, invalidation and execution from this
 * binding, and a reset button click reaches the presenter through onItemClick.
 */
package app.ui.lockedstock;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.ledger.ui.ItemSelectListener;
import databinding.BillPaymentItemViewModel;
import app.model8.ReceiptDetails;
import app.payment.PaymentViewModel;
import presenter.FilterPresenter;
import app.ui.click.PositionClickListener;
import app.ui2.InputErrors;
import livedata.BindableViewModel;
import sk.belvifen.valnevo.R;

/**
 * Implements ItemClickHandler so the PositionClickListener built in the constructor with id 1 can
 * call back into onItemClick.
 */
public class BillPaymentFilterBinding extends FormFilterBillPaymentBinding implements PositionClickListener.ItemClickHandler {

    /**
     * Layout slot 0 includes view_list_item_bill_payment, whose binding lands in slot 18 of the
     * 24-slot array passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions are located by id and placed in slots 19 to 23.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final MaterialCardView mboundView10;
    private final View.OnClickListener mCallback1;
    /**
     * Inverse binding for radioAll: when the user changes its checked state, the new value goes to
     * onCashToggled. The null check drops the event when no view model has been set yet.
     */
    private InverseBindingListener firstCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = BillPaymentFilterBinding.this.radioAll.isChecked();
            PaymentViewModel paymentViewModel = BillPaymentFilterBinding.this.viewModel;
            if (paymentViewModel != null) {
                paymentViewModel.onCashToggled(isChecked);
            }
        }
    };
    /**
     * Same pattern for radioOpen, forwarding to onCardToggled.
     */
    private InverseBindingListener secondCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = BillPaymentFilterBinding.this.radioOpen.isChecked();
            PaymentViewModel paymentViewModel = BillPaymentFilterBinding.this.viewModel;
            if (paymentViewModel != null) {
                paymentViewModel.onCardToggled(isChecked);
            }
        }
    };
    /**
     * Same pattern for radioClosed, forwarding to onCheckToggled.
     */
    private InverseBindingListener thirdCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = BillPaymentFilterBinding.this.radioClosed.isChecked();
            PaymentViewModel paymentViewModel = BillPaymentFilterBinding.this.viewModel;
            if (paymentViewModel != null) {
                paymentViewModel.onCheckToggled(isChecked);
            }
        }
    };
    /**
     * Sends the spinner's selected position to setSelectedIndex. A change made by the user and one
     * made by binding both come through here.
     */
    private InverseBindingListener spinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int position = BillPaymentFilterBinding.this.spinner.getSelectedItemPosition();
            PaymentViewModel paymentViewModel = BillPaymentFilterBinding.this.viewModel;
            if (paymentViewModel != null) {
                paymentViewModel.setSelectedIndex(position);
            }
        }
    };
    /**
     * Reads the dropdown text as a String and passes it to applyFilter.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BillPaymentFilterBinding.this.dropdown);
            PaymentViewModel paymentViewModel = BillPaymentFilterBinding.this.viewModel;
            if (paymentViewModel != null) {
                paymentViewModel.applyFilter(value);
            }
        }
    };
    /**
     * Holds one bit per bound expression. The constructor starts it at -1 (all bits set), and
     * invalidateAll then replaces that with only the full-rebind bit. It is read and written under
     * this object's lock, so a change that arrives during executeBindings is kept for the next
     * pass.
     */
    private long mDirtyFlags;
    /**
     * Holds the last search text pushed into the dropdown, which is handed to setTextKeepCursor on
     * the next update.
     */
    private String previousText;

    static {
        final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_list_item_bill_payment"}, new int[]{18}, new int[]{R.layout.view_list_item_bill_payment});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_bill_payment_label_search, 19);
        sparseIntArray.put(R.id.divider_cash, 20);
        sparseIntArray.put(R.id.rbg_filter_type, 21);
        sparseIntArray.put(R.id.barrier_input, 22);
        sparseIntArray.put(R.id.barrier_first_list_item, 23);
    }

    public BillPaymentFilterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 24-element array using the include and id tables
        // above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private BillPaymentFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 3, matching the three slots that onFieldChange dispatches:
        // 0 for the currency LiveData, 1 for the included item model and 2 for the
        // PaymentViewModel.
        super(bindingComponent, root, 3, (Barrier) bindings[23], (Barrier) bindings[22], (MaterialButton) bindings[9], (MaterialButton) bindings[8], (View) bindings[20], (BillPaymentItemViewModel) bindings[18], (RadioButton) bindings[1], (RadioButton) bindings[2], (RadioButton) bindings[3], (RadioGroup) bindings[21], (AppCompatSpinner) bindings[7], (TextInputLayout) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[19], (MaterialTextView) bindings[11], (MaterialTextView) bindings[14], (MaterialTextView) bindings[12], (MaterialTextView) bindings[16], (MaterialAutoCompleteTextView) bindings[6], (MaterialTextView) bindings[15], (MaterialTextView) bindings[13], (MaterialTextView) bindings[17]);
        this.mDirtyFlags = -1;
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.applyButton.setTag(null);
        this.resetButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[10];
        this.mboundView10 = materialCardView;
        materialCardView.setTag(null);
        // Registers statusView as a child binding of this one.
        setContainedBinding(this.statusView);
        this.radioAll.setTag(null);
        this.radioOpen.setTag(null);
        this.radioClosed.setTag(null);
        this.spinner.setTag(null);
        this.inputLayout.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.toDateLabel.setTag(null);
        this.valueText.setTag(null);
        this.dropdown.setTag(null);
        this.fromDateText.setTag(null);
        this.toDateText.setTag(null);
        this.totalText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view.
        setRootTag(root);
        // Created once and reused. It is attached to the reset button only when a full rebind
        // runs.
        this.mCallback1 = new PositionClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.ui.lockedstock.FormFilterBillPaymentBinding
    public void setPresenter(FilterPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override // app.ui.lockedstock.FormFilterBillPaymentBinding
    public void setFilterViewModel(PaymentViewModel viewModel) {
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override // app.ui.click.PositionClickListener.ItemClickHandler
    public final void onItemClick(int pos, View viewFrom) {
        FilterPresenter filterPresenter = this.presenter;
        boolean presenter = filterPresenter != null;
        if (presenter) {
            filterPresenter.onConfirm();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemList((LiveData) object, fieldId);
            case 1:
                return onChangeItemModel((BillPaymentItemViewModel) object, fieldId);
            case 2:
                return onChangePaymentViewModel((PaymentViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means the LiveData value changed. It sets bit 1, and mask 0x4000005 (bit 1, bit 4
     * and the full bit) then reloads the spinner entries.
     */
    private boolean onChangeItemList(LiveData<List<String>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Any whole-object change of the included item model sets bit 2. executeBindings always ends
     * by running statusView's own bindings.
     */
    private boolean onChangeItemModel(BillPaymentItemViewModel billPaymentItemViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Maps each view model property id to its own dirty bit; ids not listed return false and cause
     * no rebind. For example, id 5 sets 64, and 64 & 0x4000044 is non-zero, so only
     * isDiscountApplied is re-read and radioAll updated. Id 33 sets bit 1, the same bit as a
     * LiveData change, so the currency list is fetched and registered again.
     */
    private boolean onChangePaymentViewModel(PaymentViewModel paymentViewModel, int fieldId) {
        // Id 0 signals that any property may have changed. It sets bit 4, which every view-model
        // mask includes.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                this.mDirtyFlags |= 524288;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576;
            }
            return true;
        } else if (fieldId == 59) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                this.mDirtyFlags |= 8388608;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                this.mDirtyFlags |= 16777216;
            }
            return true;
        } else if (fieldId == 61) {
            synchronized (this) {
                this.mDirtyFlags |= 33554432;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemSelectListener itemSelectListener = this.filterModel;
        ReceiptDetails receiptDetails = this.stateHolder;
        PaymentViewModel paymentViewModel = this.viewModel;
        // filterModel reaches statusView only when bit 8 or the full bit is set, and stateHolder
        // only when bit 16 or the full bit is set.
        long itemSelectListenerFlags = dirtyFlags & 0x4000008L;
        long receiptDetailsFlags = dirtyFlags & 0x4000010L;
        String fromDateValue = null;
        String toDateValue = null;
        String searchText = null;
        // These defaults apply when no view model is set: null, false and 0. Since 0 equals
        // View.VISIBLE, views bound to the visibility values stay shown.
        int fromDateVisibility = 0;
        String totalValue = null;
        int spinnerVisibility = 0;
        List<String> dropDownList = null;
        int cardVisibility = 0;
        boolean closedChecked = false;
        boolean openChecked = false;
        String searchHint = null;
        int dropdownPosition = 0;
        int titleVisibility = 0;
        boolean allChecked = false;
        int applyVisibility = 0;
        String titleValue = null;
        int toDateVisibility = 0;
        int totalVisibility = 0;
        View.OnFocusChangeListener focusChangeListener = null;
        int searchVisibility = 0;
        int itemVisibility = 0;
        Integer searchError = null;
        // 0x7ffffc5 covers bits 0, 2 and 6 to 26, which are the bits that feed a value read below.
        // The view model is consulted only if one of them is set.
        if ((dirtyFlags & 0x7ffffc5L) != 0L) {
            // Each mask combines bit 4 (new view model), bit 26 (full rebind) and one property
            // bit. For example, 0x4800004 adds bit 23, which property id 57 sets, so getCardAmount
            // is re-read only for that change.
            if ((dirtyFlags & 0x4800004L) != 0L && paymentViewModel != null) {
                fromDateValue = paymentViewModel.getCardAmount();
            }
            if ((dirtyFlags & 0x4200004L) != 0L && paymentViewModel != null) {
                toDateValue = paymentViewModel.getCashAmount();
            }
            if ((dirtyFlags & 0x4001004L) != 0L && paymentViewModel != null) {
                searchText = paymentViewModel.getDocumentNumber();
            }
            if ((dirtyFlags & 0x4400004L) != 0L && paymentViewModel != null) {
                fromDateVisibility = paymentViewModel.getCardVisibility();
            }
            if ((dirtyFlags & 0x6000004L) != 0L && paymentViewModel != null) {
                totalValue = paymentViewModel.getCheckAmount();
            }
            if ((dirtyFlags & 0x4004004L) != 0L && paymentViewModel != null) {
                spinnerVisibility = paymentViewModel.getStatusCode();
            }
            if ((dirtyFlags & 0x4000005L) != 0L) {
                // Registers the LiveData in slot 0 again on each pass, so the observer follows a
                // replaced list. A null LiveData or a null value leaves the spinner entries null.
                LiveData<List<String>> itemList = paymentViewModel != null ? paymentViewModel.getCurrencyOptions() : null;
                updateLiveDataRegistration(0, itemList);
                dropDownList = itemList != null ? itemList.getValue() : null;
            }
            if ((dirtyFlags & 0x4020004L) != 0L && paymentViewModel != null) {
                cardVisibility = paymentViewModel.getPanelVisibility();
            }
            if ((dirtyFlags & 0x4000104L) != 0L && paymentViewModel != null) {
                closedChecked = paymentViewModel.isLocked();
            }
            if ((dirtyFlags & 0x4000084L) != 0L && paymentViewModel != null) {
                openChecked = paymentViewModel.isEditable();
            }
            if ((dirtyFlags & 0x4000404L) != 0L && paymentViewModel != null) {
                searchHint = paymentViewModel.getCustomerName();
            }
            if ((dirtyFlags & 0x4002004L) != 0L && paymentViewModel != null) {
                dropdownPosition = paymentViewModel.getSelectedIndex();
            }
            if ((dirtyFlags & 0x4080004L) != 0L && paymentViewModel != null) {
                titleVisibility = paymentViewModel.getRowVisibility();
            }
            if ((dirtyFlags & 0x4000044L) != 0L && paymentViewModel != null) {
                allChecked = paymentViewModel.isDiscountApplied();
            }
            if ((dirtyFlags & 0x4010004L) != 0L && paymentViewModel != null) {
                applyVisibility = paymentViewModel.getTabIndex();
            }
            if ((dirtyFlags & 0x4040004L) != 0L && paymentViewModel != null) {
                titleValue = paymentViewModel.getSearchText();
            }
            if ((dirtyFlags & 0x4100004L) != 0L && paymentViewModel != null) {
                toDateVisibility = paymentViewModel.getCashVisibility();
            }
            if ((dirtyFlags & 0x5000004L) != 0L && paymentViewModel != null) {
                totalVisibility = paymentViewModel.getCheckVisibility();
            }
            if ((dirtyFlags & 0x4000004L) != 0L && paymentViewModel != null) {
                focusChangeListener = paymentViewModel.getFocusListener();
            }
            if ((dirtyFlags & 0x4000204L) != 0L && paymentViewModel != null) {
                searchVisibility = paymentViewModel.getPaymentMode();
            }
            if ((dirtyFlags & 0x4008004L) != 0L && paymentViewModel != null) {
                itemVisibility = paymentViewModel.getItemCount();
            }
            if ((dirtyFlags & 0x4000804L) != 0L && paymentViewModel != null) {
                searchError = paymentViewModel.getDiscountRate();
            }
        }
        // View writes use the same masks as the reads above, so a view is touched only when its
        // source was re-read.
        if ((dirtyFlags & 0x4010004L) != 0L) {
            this.applyButton.setVisibility(applyVisibility);
        }
        // Listeners depend on no view-model value, so they are attached only on a full rebind.
        // They stay in place across later partial passes.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            this.resetButton.setOnClickListener(this.mCallback1);
            CompoundButtonBindingAdapter.setListeners(this.radioAll, null, this.firstCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.radioOpen, null, this.secondCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.radioClosed, null, this.thirdCheckedListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, null, null, this.spinnerListener);
            TextViewBindingAdapter.setTextWatcher(this.dropdown, null, null, null, this.textListener);
        }
        if ((dirtyFlags & 0x4020004L) != 0L) {
            this.mboundView10.setVisibility(cardVisibility);
        }
        if ((dirtyFlags & 0x4008004L) != 0L) {
            this.statusView.getRoot().setVisibility(itemVisibility);
        }
        // statusView only receives its values here; its own bindings run at the end through
        // executeBindingsOn.
        if (receiptDetailsFlags != 0L) {
            this.statusView.setItem(receiptDetails);
        }
        if (itemSelectListenerFlags != 0L) {
            this.statusView.setListener(itemSelectListener);
        }
        if ((dirtyFlags & 0x4000044L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioAll, allChecked);
        }
        if ((dirtyFlags & 0x4000084L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioOpen, openChecked);
        }
        if ((dirtyFlags & 0x4000104L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioClosed, closedChecked);
        }
        // The entries are set before the selected position, so the position applies to the current
        // list.
        if ((dirtyFlags & 0x4000005L) != 0L) {
            AbsSpinnerBindingAdapter.setEntries(this.spinner, dropDownList);
        }
        if ((dirtyFlags & 0x4002004L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, dropdownPosition);
        }
        if ((dirtyFlags & 0x4004004L) != 0L) {
            this.spinner.setVisibility(spinnerVisibility);
        }
        if ((dirtyFlags & 0x4000404L) != 0L) {
            this.inputLayout.setHint(searchHint);
        }
        // inputLayout and container share one visibility value.
        if ((dirtyFlags & 0x4000204L) != 0L) {
            this.inputLayout.setVisibility(searchVisibility);
            this.container.setVisibility(searchVisibility);
        }
        // searchError is an Integer, and showError receives null while no view model is set.
        if ((dirtyFlags & 0x4000804L) != 0L) {
            InputErrors.showError(this.inputLayout, searchError);
        }
        if ((dirtyFlags & 0x4040004L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x4080004L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x4400004L) != 0L) {
            this.subtitleText.setVisibility(fromDateVisibility);
            this.fromDateText.setVisibility(fromDateVisibility);
        }
        if ((dirtyFlags & 0x4100004L) != 0L) {
            this.toDateLabel.setVisibility(toDateVisibility);
            this.toDateText.setVisibility(toDateVisibility);
        }
        if ((dirtyFlags & 0x5000004L) != 0L) {
            this.valueText.setVisibility(totalVisibility);
            this.totalText.setVisibility(totalVisibility);
        }
        // Kept in a local so previousText is updated under the same condition as the text write.
        long searchTextFlags = dirtyFlags & 0x4001004L;
        if (searchTextFlags != 0L) {
            // Passes the previously bound text together with the new one. previousText is only
            // replaced after this call.
            BindableViewModel.setTextKeepCursor(this.dropdown, this.previousText, searchText);
        }
        if ((dirtyFlags & 0x4000004L) != 0L) {
            InputErrors.setFocusListener(this.dropdown, focusChangeListener);
        }
        if ((dirtyFlags & 0x4800004L) != 0L) {
            TextViewBindingAdapter.setText(this.fromDateText, fromDateValue);
        }
        if ((dirtyFlags & 0x4200004L) != 0L) {
            TextViewBindingAdapter.setText(this.toDateText, toDateValue);
        }
        if ((dirtyFlags & 0x6000004L) != 0L) {
            TextViewBindingAdapter.setText(this.totalText, totalValue);
        }
        if (searchTextFlags != 0L) {
            this.previousText = searchText;
        }
        // Runs the included binding's pending work synchronously, after this pass has handed it
        // new data.
        ViewDataBinding.executeBindingsOn(this.statusView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.statusView.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 67108864L;
        }
        this.statusView.invalidateAll();
        requestRebind();
    }
}
