/*
 * Holder lifecycle callbacks that receive the holder's view type alongside it: attach, detach,
 * failed recycle and recycle.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public interface WrappedViewHolderCallbacks<VH extends RecyclerView.ViewHolder> {
    void viewAttachedToWindow(VH holder, int viewType);

    void viewDetachedFromWindow(VH holder, int viewType);

    boolean failedToRecycle(VH holder, int viewType);

    void recycled(VH holder, int viewType);
}
