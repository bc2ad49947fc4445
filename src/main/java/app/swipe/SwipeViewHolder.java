/*
 * Base RecyclerView holder that stores the per-item state SwipeableItem asks for: offsets, swipe
 * and action flags, an enabled switch and a history of recorded states. Every getter here returns
 * a field written by its setter or initializer. Nothing in this class applies the offsets to the
 * view.
 */
package app.swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import swipeable.ItemHistory;
import swipeable.SwipeableItem;

public abstract class SwipeViewHolder extends RecyclerView.ViewHolder implements SwipeableItem {

	private float translateX;
	private float translateY;
	/**
	 * Each recorded state goes here, and getHistoryCount reports how many there are.
	 */
	private ItemHistory dragHelper = new ItemHistory();

	private int swipeFlags = 0;
	private int dragFlags = 0;
	/**
	 * A new holder starts with swipe enabled and no swipe or action flags set.
	 */
	private boolean swipeEnabled = true;

	/**
	 * The limits have no setters, so these four getters always return the initial values. Each
	 * outer offset sits one unit past its limit: getMinOffset gives -65537 against a start limit
	 * of -65536.
	 */
	private float minLimit = -65536;
	private float minBound = -65536 - 1;
	private float maxLimit = 65536;
	private float maxBound = 65536 + 1;

	public SwipeViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void setSwipeFlags(int flags) {
		this.swipeFlags = flags;
	}

	@Override
	public int getSwipeFlags() {
		return swipeFlags;
	}

	@Override
	public void setSwipeEnabled(boolean enableSwipe) {
		this.swipeEnabled = enableSwipe;
	}

	@Override
	public boolean isSwipeEnabled() {
		return swipeEnabled;
	}

	@Override
	public void recordHistory(int state) {
		dragHelper.record(state);
	}

	@Override
	public float getOffsetX() {
		return translateX;
	}

	@Override
	public void setOffsetX(float offset) {
		translateX = offset;
	}

	@Override
	public float getOffsetY() {
		return translateY;
	}

	@Override
	public void setOffsetY(float offset) {
		translateY = offset;
	}

	@Override
	public int getHistoryCount() {
		return dragHelper.count();
	}

	@Override
	public int getActionState() {
		return dragFlags;
	}

	@Override
	public void setActionState(int flags) {
		this.dragFlags = flags;
	}

	@Override
	public float getStartLimit() {
		return minLimit;
	}

	@Override
	public float getEndLimit() {
		return maxLimit;
	}

	@Override
	public float getMinOffset() {
		return minBound;
	}

	@Override
	public float getMaxOffset() {
		return maxBound;
	}

	/**
	 * Does nothing here; subclasses that need per-frame drawing override it.
	 */
	@Override
	public void onChildDraw(float dX, float dY, boolean isBeingDragged){
	}
}
