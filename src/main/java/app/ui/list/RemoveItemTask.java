package app.ui.list;

import lifecycle.c_2;

/**
 * Removes the swiped item from the adapter, then reports it with its original position to the
 * swipe handler.
 */
class RemoveItemTask<T> extends c_2 {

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
        return (position < 0 || position >= adapter.v());
    }

    @Override
    protected void b() {
        // Once references are dropped, d() no longer notifies the handler.
        adapter = null;
        removedItem = null;
        swipeHandler = null;
    }

    @Override
    protected void c() {
        // An out-of-range position removes nothing, so d() then reports a null item.
        if (isPositionOutOfRange()) {
            return;
        }
        removedItem = adapter.getItem(position);
        // Odstraním položku (so zadanou pôvodnou pozíciou)
        adapter.removeAt(position);
    }

    @Override
    protected void d() {
        if (swipeHandler != null) {
            swipeHandler.onItemSwiped(position, removedItem);
        }
    }
}
