/*
 * Binds a search filter form to a FieldViewModel. Two radio buttons and a search field, with its
 * hint, error and focus listener, are driven by the view model, and three inverse listeners pass
 * checked states and typed text back. onFieldChange sets one bit of mDirtyFlags per property id,
 * and executeBindings clears the flags and updates only views whose mask meets them. Bit 64 marks
 * a full rebind, is set by invalidateAll and appears in every mask; bit 1 stands for a new or
 * wholly changed view model.
 */
package app.ui.lockedstock;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.ui2.InputErrors;
import app.viewmodel2.FieldViewModel;
import livedata.BindableViewModel;
import sk.belvifen.valnevo.R;

/**
 * Extends the abstract base that holds the view references and the viewModel field.
 */
public class SearchFilterBinding extends StockDocumentFilterBinding {

    /**
     * There are no included layouts. The five ids below fill slots 5 to 9 of a 10-slot array, and
     * the tagged bound views take slots 0 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Forwards radioFirst's checked state to onFilterChanged. The event is dropped until
     * setViewModel has run.
     */
    private InverseBindingListener firstCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = SearchFilterBinding.this.radioFirst.isChecked();
            FieldViewModel fieldViewModel = SearchFilterBinding.this.viewModel;
            if (fieldViewModel != null) {
                fieldViewModel.onFilterChanged(isChecked);
            }
        }
    };
    /**
     * Read and written under this object's lock, so a change that arrives while bindings run sets
     * bits for the next pass.
     */
    private long mDirtyFlags;
    /**
     * Holds the last text pushed into searchInput, which is handed to setTextKeepCursor on the
     * next update.
     */
    private String previousText;
    /**
     * Forwards radioSecond's checked state to onStateChanged.
     */
    private InverseBindingListener secondCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = SearchFilterBinding.this.radioSecond.isChecked();
            FieldViewModel fieldViewModel = SearchFilterBinding.this.viewModel;
            if (fieldViewModel != null) {
                fieldViewModel.onStateChanged(isChecked);
            }
        }
    };
    /**
     * Forwards the searchInput text, read as a String, to setQuery.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(SearchFilterBinding.this.searchInput);
            FieldViewModel fieldViewModel = SearchFilterBinding.this.viewModel;
            if (fieldViewModel != null) {
                fieldViewModel.setQuery(value);
            }
        }
    };

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_bill_payment_label_search, 5);
        sparseIntArray.put(R.id.divider_cash, 6);
        sparseIntArray.put(R.id.rbg_filter_type, 7);
        sparseIntArray.put(R.id.til_search_layout_wrapper, 8);
        sparseIntArray.put(R.id.btn_search, 9);
    }

    public SearchFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SearchFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, because only slot 0, the FieldViewModel, is observed.
        super(bindingComponent, root, 1, (MaterialButton) bindings[9], (View) bindings[6], (RadioButton) bindings[2], (RadioButton) bindings[1], (RadioGroup) bindings[7], (TextInputLayout) bindings[3], (LinearLayout) bindings[8], (TextView) bindings[5], (MaterialAutoCompleteTextView) bindings[4]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.searchLayout.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // app.ui.lockedstock.StockDocumentFilterBinding
    public void setViewModel(FieldViewModel viewModel) {
        // Moves observation of slot 0 to the new view model. Bit 1 is in every value mask, so the
        // next pass re-reads everything from the new model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FieldViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps property ids to bits: 28 to 2, 27 to 4, 72 to 8, 71 to 16 and 70 to 32; id 0 sets bit
     * 1. For example, id 71 sets 16: 16 & 81 is non-zero, so the error is re-read and shown, while
     * 16 & 73 is zero, so the hint is left alone.
     */
    private boolean onChangeViewModel(FieldViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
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
        FieldViewModel fieldViewModel = this.viewModel;
        // These defaults, false and null, apply when no view model is set.
        boolean firstChecked = false;
        boolean secondChecked = false;
        Integer searchError = null;
        String searchLabel = null;
        String searchInput = null;
        View.OnFocusChangeListener focusChangeListener = null;
        // Mask 65 is bit 1 plus the full bit 64, so the focus listener changes only with the view
        // model itself.
        if ((dirtyFlags & 65) != 0 && fieldViewModel != null) {
            focusChangeListener = fieldViewModel.getFocusListener();
        }
        if ((dirtyFlags & 73) != 0 && fieldViewModel != null) {
            searchLabel = fieldViewModel.getLabel();
        }
        if ((dirtyFlags & 67) != 0 && fieldViewModel != null) {
            secondChecked = fieldViewModel.isVisible();
        }
        if ((dirtyFlags & 69) != 0 && fieldViewModel != null) {
            firstChecked = fieldViewModel.isEnabled();
        }
        if ((dirtyFlags & 81) != 0 && fieldViewModel != null) {
            searchError = fieldViewModel.getCount();
        }
        if ((dirtyFlags & 97) != 0 && fieldViewModel != null) {
            searchInput = fieldViewModel.getText();
        }
        if ((dirtyFlags & 69) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, firstChecked);
        }
        // Listeners depend on no view-model value, so they are attached only on a full rebind.
        if ((dirtyFlags & 64) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.radioFirst, null, this.firstCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.radioSecond, null, this.secondCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.textListener);
        }
        if ((dirtyFlags & 67) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, secondChecked);
        }
        if ((dirtyFlags & 73) != 0) {
            this.searchLayout.setHint(searchLabel);
        }
        if ((dirtyFlags & 81) != 0) {
            InputErrors.showError(this.searchLayout, searchError);
        }
        // setTextKeepCursor receives the prior bound text. previousText is replaced only
        // afterwards, under the same mask 97.
        if ((dirtyFlags & 97) != 0) {
            BindableViewModel.setTextKeepCursor(this.searchInput, this.previousText, searchInput);
        }
        if ((dirtyFlags & 65) != 0) {
            InputErrors.setFocusListener(this.searchInput, focusChangeListener);
        }
        if ((dirtyFlags & 97) != 0) {
            this.previousText = searchInput;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Sets only bit 64, which every mask includes, so the next pass refreshes all views and
        // reattaches the listeners.
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }
}
