/*
 * Swipe result that removes one adapter row. onPerformAction reads the item at the fixed position
 * and removes it through the adapter's removeAt, and onSlideAnimationEnd then reports that
 * position and item to the SwipeHandler.
 */
package app.ui.list;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionRemoveItem;

class RemoveItemTask<T> extends SwipeResultActionRemoveItem {

    private final int position;
    private SwipeListAdapter<T> adapter;
    private T removedItem;
    private SwipeListAdapter.SwipeHandler<T> swipeHandler;

    RemoveItemTask(SwipeListAdapter<T> adapter, int position, SwipeListAdapter.SwipeHandler<T> swipeHandler) {
        this.adapter = adapter;
        this.position = position;
        this.swipeHandler = swipeHandler;
    }

    private boolean isPositionOutOfRange() {
        return (position < 0 || position >= adapter.getItemCount());
    }

    @Override
    protected void onCleanUp() {
        adapter = null;
        removedItem = null;
        swipeHandler = null;
    }

    @Override
    protected void onPerformAction() {
        // A position no longer in range removes nothing, and removedItem stays null but is still
        // reported to the handler.
        if (isPositionOutOfRange()) {
            return;
        }
        removedItem = adapter.getItem(position);
        // Odstraním položku (so zadanou pôvodnou pozíciou)
        adapter.removeAt(position);
    }

    @Override
    protected void onSlideAnimationEnd() {
        // Reports nothing once onCleanUp has cleared the handler.
        if (swipeHandler != null) {
            swipeHandler.onItemSwiped(position, removedItem);
        }
    }
}
