/*
 * Row view holder that binds a Notice into its ListRowViewMvc and draws or clears the selection
 * highlight. It forwards clicks and long clicks on the root view to the RowActionListener, along
 * with the stored item id and the current adapter position.
 */
package app.ui.list;

import android.view.View;

import app.invoice2.Notice;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;
import sk.belvifen.valnevo.mvc.view.list.row.ListRowViewMvc;

class RowViewHolder extends AbstractSwipeableItemViewHolder implements View.OnClickListener, View.OnLongClickListener {

    private final SwipeListAdapter.RowActionListener listener;
    private final ListRowViewMvc row;
    private long itemId;

    public RowViewHolder(ListRowViewMvc row, SwipeListAdapter.RowActionListener listener) {
        super(row.getRootView());
        this.row = row;
        this.listener = listener;
        this.row.getRootView().setOnClickListener(this);
        this.row.getRootView().setOnLongClickListener(this);
    }

    void bind(Notice notice, boolean selected) {
        row.bind(notice);
        if (selected) {
            row.animatePress();
        } else {
            row.resetBackground();
        }
    }

    public void setItemId(long id) {
        this.itemId = id;
    }

    @Override
    public View getSwipeableContainerView() {
        return row.getRowView();
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onItemClick(itemId, getAdapterPosition());
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Without a listener the long click is not consumed.
        return listener != null && listener.onItemLongClick(itemId, getAdapterPosition());
    }
}
