/*
 * Maps the detail row's views once and passes them to CardEntityDetailRowBinding. mapBindings
 * fills a three-slot array in which slot 0 is the root LinearLayout, and slots 1 and 2 are the key
 * and value views per sViewsWithIds. Nothing is bound to data, so the single dirty bit only
 * records whether a rebind was requested.
 */
package app.ui.lockedstock;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import sk.belvifen.valnevo.R;

public class CardEntityDetailRowBindingImpl extends CardEntityDetailRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_key, 1);
        sViewsWithIds.put(R.id.txt_value, 2);
    }

    /**
     * Kept here because the base class has no field for the root layout; it is used only to clear
     * the root's mapping tag.
     */
    private final LinearLayout rootLayout;
    /**
     * All bits set at first; the constructor's invalidateAll then replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    public CardEntityDetailRowBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardEntityDetailRowBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable is registered (local field count 0), so no field change ever marks anything
     * dirty.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Clears the pending bit without touching any view.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
