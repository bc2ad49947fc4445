package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sk.belvifen.valnevo.R;

/**
 * The navigation sections (deposit, withdrawal, invoice, location) take onMenuClick; every other
 * section takes onSectionClick.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deposit, 1);
        sViewsWithIds.put(R.id.withdrawal, 2);
        sViewsWithIds.put(R.id.balance, 3);
        sViewsWithIds.put(R.id.invoice, 4);
        sViewsWithIds.put(R.id.location, 5);
        sViewsWithIds.put(R.id.auto_reconciliation, 6);
        sViewsWithIds.put(R.id.manual_reconciliation, 7);
        sViewsWithIds.put(R.id.number_input, 8);
        sViewsWithIds.put(R.id.text_input, 9);
        sViewsWithIds.put(R.id.last_document, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.terminal_divider, 12);
        sViewsWithIds.put(R.id.terminal_header, 13);
        sViewsWithIds.put(R.id.pos_daily_reconciliation, 14);
        sViewsWithIds.put(R.id.pos_info_reconciliation, 15);
    }

    /**
     * Bit 0 marks onMenuClick changed, bit 1 onSectionClick; -1 binds everything once.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ScrollView container;

    private final View[] menuViews;
    private final View[] sectionViews;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[14], (View) bindings[12], (TextView) bindings[13],
                (Button) bindings[15]);
        this.container = (ScrollView) bindings[0];
        this.container.setTag(null);
        this.menuViews = new View[]{(View) bindings[1], (View) bindings[2], (View) bindings[4], (View) bindings[5]};
        this.sectionViews = new View[]{(View) bindings[3], (View) bindings[6], (View) bindings[7], (View) bindings[8],
                (View) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[14], (View) bindings[15]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOnMenuClick(@Nullable View.OnClickListener onMenuClick) {
        this.mOnMenuClick = onMenuClick;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setOnSectionClick(@Nullable View.OnClickListener onSectionClick) {
        this.mOnSectionClick = onSectionClick;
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
        if ((flags & 0x1L) != 0) {
            for (View view : menuViews) {
                view.setOnClickListener(mOnMenuClick);
            }
        }
        if ((flags & 0x2L) != 0) {
            for (View view : sectionViews) {
                view.setOnClickListener(mOnSectionClick);
            }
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
