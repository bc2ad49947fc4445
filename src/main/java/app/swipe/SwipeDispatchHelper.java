/*
 * Routes four swipe-related holder callbacks to an adapter. When the adapter implements the
 * wrapper interface, the call goes through that interface together with the holder's position.
 * Otherwise it goes straight to the adapter's own method, which takes only the holder.
 */
package app.swipe;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.WrappedViewHolderCallbacks;
import app.recycler.WrapperAdapter;

public class SwipeDispatchHelper {

	/**
	 * The result is the adapter's answer. With the wrapper interface it comes from failedToRecycle
	 * for this holder and position; otherwise it comes from onFailedToRecycleView, which takes no
	 * position.
	 */
	public static boolean canSwipe(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
		if (adapter instanceof WrappedViewHolderCallbacks) {
			WrappedViewHolderCallbacks recyclerViewWrapper = (WrappedViewHolderCallbacks) adapter;
			return recyclerViewWrapper.failedToRecycle(viewHolder, position);
		} else {
			return adapter.onFailedToRecycleView(viewHolder);
		}
	}

	public static void startSwipe(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int adapterPosition) {
		if (adapter instanceof WrappedViewHolderCallbacks) {
			WrappedViewHolderCallbacks wrapperAdapter = (WrappedViewHolderCallbacks) adapter;
			wrapperAdapter.bindHolder(holder, adapterPosition);
		} else {
			adapter.P(holder);
		}
	}

	public static void endSwipe(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int adapterPosition) {
		if (adapter instanceof WrappedViewHolderCallbacks) {
			WrappedViewHolderCallbacks wrapperAdapter = (WrappedViewHolderCallbacks) adapter;
			wrapperAdapter.attachedToWindow(holder, adapterPosition);
		} else {
			adapter.Q(holder);
		}
	}

	/**
	 * Unlike the other three methods, this one tests for WrapperAdapter rather than
	 * WrappedViewHolderCallbacks. An adapter that implements only the callbacks interface
	 * therefore takes the direct branch here.
	 */
	public static void onSelected(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int adapterPosition) {
		if (adapter instanceof WrapperAdapter) {
			WrapperAdapter wrapperAdapter = (WrapperAdapter) adapter;
			wrapperAdapter.holderRecycled(holder, adapterPosition);
		} else {
			adapter.R(holder);
		}
	}
}
