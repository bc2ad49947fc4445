/*
 * Adds to the holder callbacks: filling a WrapperPosition for an index, a release step, and
 * collecting adapters into a caller's list.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface WrapperAdapter<VH extends RecyclerView.ViewHolder> extends WrappedViewHolderCallbacks<VH> {
    void populateInfo(WrapperPosition accumulator, int index);

    void release();

    void collectAdapters(List<RecyclerView.Adapter> adapters);
}
