/*
 * Concrete binding that finds the layout's views once and has no variables to bind. mapBindings
 * walks the inflated tree into a four-slot array: slot 0 is the root LinearLayout, and slots 1 to
 * 3 are the views listed in sViewsWithIds. The constructor casts those views and passes them to
 * the base class. Binding state is a single dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.lockedstock;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import sk.belvifen.valnevo.R;

public class FormLockedStockDocumentBindingImpl extends FormLockedStockDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so a new binding reports pending work until the first executeBindings; any
     * nonzero value counts as dirty.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout container;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_warning, 1);
        sViewsWithIds.put(R.id.btn_continue, 2);
        sViewsWithIds.put(R.id.btn_unlock, 3);
    }

    public FormLockedStockDocumentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FormLockedStockDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds: 2 is btnContinue, 3 is btnUnlock and 1 is
        // txtWarning. A mismatch would cast the wrong view and throw ClassCastException.
        super(bindingComponent, root, 0

                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (MaterialTextView) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        // The root's tag has already served mapBindings and is cleared here.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change can
     * require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

}
