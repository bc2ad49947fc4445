/*
 * Presents one wrapped adapter as its own, delegating counts, ids, view types, holder creation and
 * binding with positions unchanged. The constructor registers a WeakAdapterObserver on the wrapped
 * adapter. Each change there comes back through the final listener methods into protected hooks,
 * which by default re-issue the same notification on this adapter. Holder lifecycle calls go
 * through the WrappedViewHolderCallbacks methods, which pass the holder's view type to
 * WrappedAdapterDispatcher. release unregisters the observer and drops the wrapped adapter;
 * afterwards the methods that check hasWrapped do nothing, report zero items or fall back to the
 * base behaviour.
 */
package app.recycler;

import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.recyclerutil.WrappedAdapterDispatcher;

import java.util.Collections;
import java.util.List;

/**
 * Adapter that wraps another adapter, delegates to it and forwards its change notifications.
 *
 * @see WeakAdapterObserver
 */
public class WrappingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements WrapperAdapter<VH>, WeakAdapterObserver.WeakObserverListener {
    /**
     * Immutable shared empty list used when binding without payloads.
     */
    protected static final List<Object> emptyPayloads = Collections.emptyList();

    private RecyclerView.Adapter<VH> wrapped;
    private WeakAdapterObserver observer;

    public WrappingAdapter(@NonNull RecyclerView.Adapter<VH> wrapped) {
        this.wrapped = wrapped;
        // The observer payload is null because the listener methods here ignore it.
        this.observer = new WeakAdapterObserver(this, wrapped, null);
        this.wrapped.registerAdapterDataObserver(this.observer);
        // Copies the wrapped adapter's stable-id flag through super, so the override below, which
        // also sets the flag on the wrapped adapter, is not run.
        super.setHasStableIds(wrapped.hasStableIds());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (hasWrapped()) {
            wrapped.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Routes the payload-free bind through the payload version, so a subclass needs to
        // override only that one.
        onBindViewHolder(holder, position, emptyPayloads);
    }

    @Override
    @CallSuper
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        if (hasWrapped()) {
            wrapped.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    @NonNull
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    @CallSuper
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (hasWrapped()) {
            wrapped.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @CallSuper
    @Override
    public boolean onFailedToRecycleView(@NonNull VH holder) {
        // These lifecycle callbacks are routed through the WrappedViewHolderCallbacks methods with
        // the holder's current view type, so overriding those methods changes this path too.
        return failedToRecycle(holder, holder.getItemViewType());
    }

    @CallSuper
    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        viewAttachedToWindow(holder, holder.getItemViewType());
    }

    @CallSuper
    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        viewDetachedFromWindow(holder, holder.getItemViewType());
    }

    @CallSuper
    @Override
    public void onViewRecycled(@NonNull VH holder) {
        recycled(holder, holder.getItemViewType());
    }

    @CallSuper
    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
        if (hasWrapped()) {
            wrapped.setHasStableIds(hasStableIds);
        }
    }

    public RecyclerView.Adapter<VH> getWrappedAdapter() {
        return wrapped;
    }

    @Override
    public int getItemCount() {
        // Reports zero items after release, since wrapped is then null.
        return hasWrapped() ? wrapped.getItemCount() : 0;
    }

    @Override
    public long getItemId(int position) {
        return wrapped.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    public boolean hasWrapped() {
        return wrapped != null;
    }

    /**
     * Default hooks re-issue each wrapped change on this adapter at the same positions; a subclass
     * that shifts positions overrides them.
     */
    protected void onWrappedChanged() {
        notifyDataSetChanged();
    }

    protected void onWrappedRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }

    protected void onWrappedChangedWithPayload(int positionStart, int itemCount, Object payload) {
        notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    protected void onWrappedInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    protected void onWrappedRemoved(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    protected void onReleased() {
        // hook for subclasses
    }

    @Override
    public void release() {
        // The hook runs before unregistering, so a subclass still sees the wrapped adapter. A
        // second release runs the hook again but skips unregistering, because both fields are
        // already null.
        onReleased();
        if (wrapped != null && observer != null) {
            wrapped.unregisterAdapterDataObserver(observer);
        }
        wrapped = null;
        observer = null;
    }

    //region Implementation of WrappedViewHolderCallbacks

    @Override
    @CallSuper
    public void viewAttachedToWindow(VH holder, int viewType) {
        if (hasWrapped()) {
            WrappedAdapterDispatcher.dispatchViewAttachedToWindow(wrapped, holder, viewType);
        }
    }

    @Override
    @CallSuper
    public void viewDetachedFromWindow(VH holder, int viewType) {
        if (hasWrapped()) WrappedAdapterDispatcher.dispatchViewDetachedFromWindow(wrapped, holder, viewType);
    }

    @Override
    @CallSuper
    public boolean failedToRecycle(VH holder, int viewType) {
        // True when the wrapped adapter's dispatch returns true; otherwise the base adapter's
        // default decides.
        return (hasWrapped() && WrappedAdapterDispatcher.dispatchFailedToRecycle(wrapped, holder, viewType)) ||
                super.onFailedToRecycleView(holder);
    }

    @Override
    public void recycled(VH holder, int viewType) {
        if (hasWrapped()) {
            WrappedAdapterDispatcher.dispatchViewRecycled(wrapped, holder, viewType);
        }
    }

    //endregion

    //region Implementation of WeakAdapterObserver.WeakObserverListener

    @Override
    public final void onWrappedRangeChanged(@NonNull RecyclerView.Adapter wrappedAdapter, Object payload, int positionStart, int itemCount) {
        // These final entry points drop the adapter and observer payload arguments, since this
        // adapter observes only its single wrapped adapter.
        onWrappedRangeChanged(positionStart, itemCount);
    }

    @Override
    public final void onWrappedChangedWithPayload(@NonNull RecyclerView.Adapter wrapped, Object wrapperPayload, int positionStart, int itemCount, Object payload) {
        onWrappedChangedWithPayload(positionStart, itemCount, payload);
    }

    @Override
    public final void onWrappedChanged(@NonNull RecyclerView.Adapter wrappedAdapter, Object payload) {
        onWrappedChanged();
    }

    @Override
    public final void onWrappedRemoved(@NonNull RecyclerView.Adapter wrappedAdapter, Object payload, int positionStart, int itemCount) {
        onWrappedRemoved(positionStart, itemCount);
    }

    @Override
    public final void onWrappedInserted(@NonNull RecyclerView.Adapter wrapped, Object wrapperPayload, int positionStart, int itemCount) {
        onWrappedInserted(positionStart, itemCount);
    }

    //endregion

    //region Implementation of app.recycler.WrapperAdapter

    @Override
    public void collectAdapters(List<RecyclerView.Adapter> adapters) {
        // Adds only the direct wrapped adapter, and nothing after release.
        if (wrapped != null) {
            adapters.add(wrapped);
        }
    }

    @Override
    public void populateInfo(WrapperPosition accumulator, int index) {
        // Positions map one to one: index 4 yields the wrapped adapter and position 4. After
        // release, adapter is null, so isValid is false; payload is left as it was.
        accumulator.adapter = getWrappedAdapter();
        accumulator.position = index;
    }

    //endregion
}
