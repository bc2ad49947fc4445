/*
 * Finds the entity detail card's views once and hands them to CardEntityDetailBinding. The public
 * constructor has ViewDataBinding.mapBindings walk the inflated tree into a five-slot array, with
 * sViewsWithIds placing the id'd views in slots 1 to 4. The private constructor then casts each
 * slot to its field. No variables are bound, so the only state is one dirty bit, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.ui.lockedstock;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import sk.belvifen.valnevo.R;

public class CardEntityDetailBindingImpl extends CardEntityDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout id to an array slot; slot 0 is filled with the card view, so mapBindings is
     * given 5 slots for the highest id slot of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_card_title, 1);
        sViewsWithIds.put(R.id.barrier_header, 2);
        sViewsWithIds.put(R.id.img_card_icon, 3);
        sViewsWithIds.put(R.id.ll_card_content, 4);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public CardEntityDetailBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardEntityDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[2], (MaterialCardView) bindings[0], (MaterialButton) bindings[3], (LinearLayout) bindings[4], (MaterialTextView) bindings[1]);
        // Clears the tag that marked this view for mapping, leaving the view's tag free.
        this.cardView.setTag(null);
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
     * Returns false for every id because no observable is registered; the constructor passes a
     * local field count of 0.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bit: there is no expression to evaluate, so a rebind leaves every view
     * as it is.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
