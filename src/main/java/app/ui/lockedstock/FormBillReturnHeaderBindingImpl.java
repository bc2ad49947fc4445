/*
 * Keeps three text inputs, their TextInputLayouts and two texts in step with a
 * SearchFocusController in both directions. Property changes on the view model reach
 * onFieldChange, which sets one bit per property in mDirtyFlags. setViewModel and invalidateAll
 * set broader bits, and a rebind runs executeBindings, which calls only the getters whose bits are
 * set and updates only the matching views. Edits in the three inputs flow back through the
 * InverseBindingListener fields, which call setters on whichever view model is current at that
 * moment.
 */
package app.ui.lockedstock;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.search.SearchFocusController;
import app.ui2.InputErrors;
import livedata.BindableViewModel;
import sk.belvifen.valnevo.R;

public class FormBillReturnHeaderBindingImpl extends FormBillReturnHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expression take slots 9 to 16. Slots 1 to 8 hold the bound
     * views and slot 0 the root, hence the 17 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_doklad_header_section_company, 9);
        sViewsWithIds.put(R.id.divider_header_company, 10);
        sViewsWithIds.put(R.id.btn_add_bill_items, 11);
        sViewsWithIds.put(R.id.til_search_layout_wrapper, 12);
        sViewsWithIds.put(R.id.txt_doklad_header_section_info, 13);
        sViewsWithIds.put(R.id.divider_header_info, 14);
        sViewsWithIds.put(R.id.txt_doklad_header_label_price, 15);
        sViewsWithIds.put(R.id.txt_doklad_header_label_count, 16);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bits 0x1 to 0x100 each mark one view model property, with 0x1 meaning the whole view model,
     * and 0x200 marks a full invalidation. Starting at -1 sets them all until the constructor's
     * invalidateAll replaces the value with 0x200.
     */
    private long mDirtyFlags = -1L;
    /**
     * Hold the value last passed to setTextKeepCursor for companyInput, infoInput and searchInput
     * respectively; the next call receives it alongside the new value.
     */
    private String cachedCompanyText;
    private String cachedInfoText;
    private String cachedSearchText;

    /**
     * Runs on each text change in companyInput once executeBindings has attached it. It reads the
     * view model at call time, so it follows a model swapped in by setViewModel and does nothing
     * while none is set.
     */
    private InverseBindingListener companyTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String textString = TextViewBindingAdapter.getTextString(companyInput);
            final SearchFocusController viewModel = FormBillReturnHeaderBindingImpl.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.setBranchName(textString);
            }
        }
    };

    /**
     * Forwards infoInput's text to setCode on the current view model, if there is one.
     */
    private InverseBindingListener infoTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String textString = TextViewBindingAdapter.getTextString(infoInput);
            final SearchFocusController viewModel = FormBillReturnHeaderBindingImpl.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.setCode(textString);
            }
        }
    };

    /**
     * Forwards searchInput's text to setName on the current view model, if there is one.
     */
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String textString = TextViewBindingAdapter.getTextString(searchInput);
            final SearchFocusController viewModel = FormBillReturnHeaderBindingImpl.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.setName(textString);
            }
        }
    };

    public FormBillReturnHeaderBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FormBillReturnHeaderBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that setViewModel uses for the
        // view model.
        super(bindingComponent, root, 1, (MaterialButton) bindings[11], (View) bindings[10], (View) bindings[14], (TextInputLayout) bindings[3], (TextInputLayout) bindings[5], (TextInputLayout) bindings[1], (LinearLayout) bindings[12], (MaterialAutoCompleteTextView) bindings[4], (MaterialAutoCompleteTextView) bindings[6], (MaterialTextView) bindings[16], (MaterialTextView) bindings[15], (MaterialTextView) bindings[9], (MaterialTextView) bindings[13], (MaterialTextView) bindings[8], (MaterialTextView) bindings[7], (MaterialAutoCompleteTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags on the root and slots 1 to 8 removes the markers mapBindings used to
        // find the bound views.
        this.rootLayout.setTag(null);
        this.companyLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.companyInput.setTag(null);
        this.infoInput.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x200 is set, yet every mask tested in executeBindings includes it. The
            // next pass therefore calls every getter and also attaches the text watchers, which no
            // other flag triggers.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the view model registered by setViewModel; no other observable exists,
        // so other ids report no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((SearchFocusController) object, fieldId);
            default:
                return false;
        }
    }

    // Marks the bindings that depend on the changed view model property as dirty.
    private boolean onChangeViewModel(final SearchFocusController viewModel, final int fieldId) {
        // Each property id sets a bit that exactly one getter's mask tests. For example, id 42
        // sets 0x20, which only mask 0x221 matches, so the next pass calls getCount, updates
        // infoLayout's error and nothing else. Id 0 sets 0x1, which every mask except the watcher
        // mask 0x200 contains, so all values are re-read. Unknown ids return false, reporting that
        // no binding depends on them.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            case 71:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 70:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 8:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 9:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 42:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 41:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 64:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case 63:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable final SearchFocusController viewModel) {
        // Registers the new model as local field 0, so its property change notifications reach
        // onFieldChange in place of the previous model's.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 makes the next pass call every getter on the new model. The text watchers
            // are not reattached because 0x200 stays clear, and they need not be, since they read
            // the viewModel field when invoked.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Flags are copied and cleared under the lock, so a property change during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer bindViewModelCount = null;
        final SearchFocusController viewModel = this.viewModel;
        View.OnFocusChangeListener bindViewModelFocusListener = null;
        String bindViewModelTitle = null;
        Integer bindViewModelBranchId = null;
        String bindViewModelName = null;
        String bindViewModelNote = null;
        String bindViewModelAddress = null;
        String bindViewModelFormattedAmount = null;
        Integer bindViewModelQuantity = null;
        // 0x3ff covers all ten bits. Inside, each getter runs when its own bit, bit 0x1 or bit
        // 0x200 is set, and its local stays null when the view model is null.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            if ((dirtyFlags & 0x221L) != 0) {
                if (viewModel != null) {
                    bindViewModelCount = viewModel.getCount();
                }
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (viewModel != null) {
                    bindViewModelFocusListener = viewModel.getFocusListener();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    bindViewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (viewModel != null) {
                    bindViewModelNote = viewModel.getNote();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (viewModel != null) {
                    bindViewModelBranchId = viewModel.getBranchId();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (viewModel != null) {
                    bindViewModelName = viewModel.getName();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (viewModel != null) {
                    bindViewModelAddress = viewModel.getAddress();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (viewModel != null) {
                    bindViewModelFormattedAmount = viewModel.getFormattedAmount();
                }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                if (viewModel != null) {
                    bindViewModelQuantity = viewModel.getQuantity();
                }
            }
        }
        // Each view update tests the same mask as the getter that feeds it, so a local left null
        // by a skipped getter is never pushed to a view.
        if ((dirtyFlags & 0x209L) != 0) {
            InputErrors.showError(this.companyLayout, bindViewModelBranchId);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            InputErrors.showError(this.infoLayout, bindViewModelCount);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            InputErrors.showError(this.searchLayout, bindViewModelQuantity);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // setTextKeepCursor is given both the value bound on the previous pass, from the
            // cache, and the new value.
            BindableViewModel.setTextKeepCursor(this.companyInput, this.cachedCompanyText, bindViewModelName);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            InputErrors.setFocusListener(this.companyInput, bindViewModelFocusListener);
            InputErrors.setFocusListener(this.infoInput, bindViewModelFocusListener);
            InputErrors.setFocusListener(this.searchInput, bindViewModelFocusListener);
        }
        // Watchers are attached only on a full invalidation; the constructor's invalidateAll makes
        // the first pass do it.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.companyInput, null, null, null, this.companyTextListener);
            TextViewBindingAdapter.setTextWatcher(this.infoInput, null, null, null, this.infoTextListener);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchTextListener);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            BindableViewModel.setTextKeepCursor(this.infoInput, this.cachedInfoText, bindViewModelAddress);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, bindViewModelTitle);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.countText, bindViewModelFormattedAmount);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            BindableViewModel.setTextKeepCursor(this.searchInput, this.cachedSearchText, bindViewModelNote);
        }
        // Caches are written after all setters, so each setTextKeepCursor call above received the
        // value from the previous pass, not the one just read.
        if ((dirtyFlags & 0x211L) != 0) {
            this.cachedCompanyText = bindViewModelName;
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.cachedInfoText = bindViewModelAddress;
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.cachedSearchText = bindViewModelNote;
        }
    }
}
