/*
 * Backs a RecyclerView with its own copy of the items, builds each row through the RowBinder and
 * highlights one row by selectedPosition. insertAt, insertAll and removeAt shift that index so it
 * keeps following the same item. A SwipeHandler picks the swipe mode per position, and a completed
 * swipe yields a RemoveItemTask that removes the row and reports the item back to the handler.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.invoice2.Notice;
import list.rows.RowBinder;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import mc.IdentifiedItem;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;

import sk.belvifen.valnevo.R;

public class SwipeListAdapter<T> extends RecyclerView.Adapter<RowViewHolder> implements SwipeableItemAdapter<RowViewHolder> {

    private final List<T> items;
    private final RowBinder<T> itemFactory;
    private RowActionListener rowListener;
    /**
     * Index of the highlighted row, or -1 for none; onBindViewHolder compares each bound position
     * against it.
     */
    private int selectedPosition = -1;
    private SwipeHandler<T> swipeHandler;


    public SwipeListAdapter(List<T> items, RowBinder<T> itemFactory) {
        // Copied, so later changes to the caller's list do not change the rows.
        this.items = new ArrayList<>(items);
        this.itemFactory = itemFactory;
    }

    public void insertAt(int position, T item) {
        // Inserting at or before the selection moves it down by one: with row 3 selected, an
        // insert at 2 makes the selection 4. With no selection (-1), no valid position matches.
        if (position <= selectedPosition) {
            selectedPosition = selectedPosition + 1;
        }
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void insertAll(int position, Collection<T> items) {
        // Shifts by the inserted count: with row 3 selected, two items inserted at 1 make the
        // selection 5.
        if (position <= selectedPosition) {
            selectedPosition = selectedPosition + items.size();
        }
        this.items.addAll(position, items);
        notifyItemRangeInserted(position, items.size());
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public int indexOf(T itemToFind) {
        for (int i = 0; i < items.size(); i++) {
            T itemFromList = items.get(i);
            // Matches only when both items are IdentifiedItem with equal non-null ids; -1 means no
            // match, which replaceItem passes back unchanged.
            if (itemFromList instanceof IdentifiedItem && itemToFind instanceof IdentifiedItem) {
                IdentifiedItem item1 = (IdentifiedItem) itemFromList;
                if (item1.getId() != null) {
                    IdentifiedItem item2 = (IdentifiedItem) itemToFind;
                    if (item2.getId() != null) {
                        if (item1.getId().equals(item2.getId())) {
                            return i;
                        }
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Notice notice = itemFactory.bindRow(items.get(position), position);
        // The notice timestamp becomes the holder's item id, which the holder hands to the
        // RowActionListener on click.
        holder.setItemId(notice.timestamp);
        holder.bind(notice, position == selectedPosition);
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each holder captures the listener here, so a later setRowListener reaches only holders
        // created afterwards.
        return new RowViewHolder(itemFactory.createRow(inflater, parent), rowListener);
    }

    @Override
    public int onGetSwipeReactionType(RowViewHolder holder, int position, int x, int y) {
        // Pohyb vľavo/vpravo nastavíme iba v prípade, ak je pozícia menšia ako počet položiek
        if (position < getItemCount() && swipeHandler != null) {
            SwipeHandler.SwipeMode flags = swipeHandler.getSwipeMode(position);
            // A null mode is treated as DontSwipe. Rows past the end, or any row when no handler
            // is set, get 0.
            flags = (flags == null) ? SwipeHandler.SwipeMode.DontSwipe : flags;
            // Príznaky reakcie na potiahnutie položky
            switch (flags) {
                default:
                case DontSwipe:
                    return 0;
                case DontSwipeRubberBand:
                    return 4097;
                case Swipe:
                    return 8194;
            }
        }
        return 0;
    }

    @Override
    public void onSetSwipeBackground(RowViewHolder viewHolder, int position, int type) {
        // Pri začiatku posúvania nastavíme farbu pozadia
        viewHolder.itemView.setBackgroundResource(R.color.divider);
    }

    @Override
    public SwipeResultAction onSwipeItem(RowViewHolder viewHolder, int position, int result) {
        // There is no action without a handler or for an unbound holder. Only result codes 2 and 4
        // build a RemoveItemTask; every other result returns null.
        if (position == RecyclerView.NO_POSITION || swipeHandler == null) {
            return null;
        }
        switch (result) {
            case 2:
            case 4:
                return new RemoveItemTask<>(SwipeListAdapter.this, position, swipeHandler);
            default:
                return null;
        }
    }

    @Override
    public void onSwipeItemStarted(final RowViewHolder viewHolder, int position) {
        notifyDataSetChanged();
    }

    public T removeAt(int position) {
        T result = getItem(position);
        // Removing above the selection moves it up by one (with row 3 selected, removing 1 makes
        // it 2); removing the selected row clears it to -1.
        if (position < selectedPosition) {
            selectedPosition = selectedPosition - 1;
        } else if (position == selectedPosition) {
            selectedPosition = -1;
        }
        items.remove(position);
        notifyItemRemoved(position);
        return result;
    }

    public void setRowListener(RowActionListener rowListener) {
        this.rowListener = rowListener;
    }

    public void setSelectedPosition(int position) {
        int previousSelection = selectedPosition;
        selectedPosition = position;
        // Both rows are rebound so onBindViewHolder clears the old highlight and draws the new
        // one.
        notifyItemChanged(previousSelection);
        notifyItemChanged(selectedPosition);
    }

    public void replaceAll(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setSwipeHandler(SwipeHandler<T> swipeHandler) {
        this.swipeHandler = swipeHandler;
    }

    /**
     * Nahradí položku s rovnakým identifikátorom ({@link IdentifiedItem#getId()}) položkou prichádzajúcou do metódy.
     *
     * @param item nová hodnota položky
     * @return index nahradenej položky, alebo -1, ak sa položka v liste nenašla
     */
    public int replaceItem(T item) {
        int index = indexOf(item);
        if (index >= 0 && index < items.size()) {
            items.set(index, item);
            notifyItemChanged(index);
        }
        return index;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Requires every item to be an IdentifiedItem; its id is unboxed to a long.
        return ((IdentifiedItem) items.get(position)).getId();
    }

    public interface RowActionListener {

        void onItemClick(long itemId, int position);

        boolean onItemLongClick(long itemId, int position);
    }

    public interface SwipeHandler<T> {

        enum SwipeMode {Swipe, DontSwipe, DontSwipeRubberBand}

        SwipeMode getSwipeMode(int position);

        void onItemSwiped(int position, T item);
    }
}
