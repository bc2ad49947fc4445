/*
 * Base RecyclerView adapter for lists backed by a ListProvider. Subclasses pick a row holder and
 * bind data into it, while this class inflates the shared row layout, counts items and gives their
 * ids. Filtering goes through the provider and then onDataChanged, which reports an empty list,
 * clicks a single remaining item or refreshes. Swipes are enabled only when the listener is an
 * ItemSelectionListener. In that case ActionModeCallback removes the item from the provider and
 * hands it to the listener after the slide animation. After release() the provider and the
 * listener are gone, so the adapter can no longer count or report items.
 */
package sk.belvifen.valnevo.view.adapter.list;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.contact2.ContactEntry;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionRemoveItem;
import app.lookup.ListProvider;
import app.model6.RemoteEntity;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;

import sk.belvifen.valnevo.R;

public abstract class ListAdapter extends RecyclerView.Adapter<ListAdapter.ListViewHolder>
        implements SwipeableItemAdapter<ListAdapter.ListViewHolder> {

    private ItemListener listener;
    private ListProvider items;

    public ListAdapter(ListProvider items, ItemListener listener) {
        this.listener = listener;
        this.items = items;
    }

    /**
     * Subclasses wrap the already inflated row_fragment_list view and decide how many secondary
     * texts the row gets.
     */
    protected abstract ListViewHolder createViewHolder(LayoutInflater inflater, View view);

    public ListProvider getItems() {
        return items;
    }

    /**
     * One layout serves every row; viewType is not used.
     */
    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_fragment_list, parent, false);
        return createViewHolder(inflater, view);
    }

    @Override
    public int getItemCount() {
        return items.getCount();
    }

    @Override
    public void onSetSwipeBackground(ListViewHolder viewHolder, int position, int type) {
        // Every swipe type gets the same surface-colour background.
        viewHolder.itemView.setBackgroundResource(R.color.color_surface);
    }

    @Override
    public void onSwipeItemStarted(ListViewHolder viewHolder, int position) {
        notifyDataSetChanged();
    }

    @Override
    public int onGetSwipeReactionType(ListViewHolder viewHolder, int position, int x, int y) {
        // Swipe is offered only for positions inside the current count and only when the listener
        // can receive selections; 0 turns it off.
        if (position < getItemCount() && listener instanceof ItemSelectionListener) {
            return 8194;
        }
        return 0;
    }

    /**
     * Default true. Subclasses override it to stop a lone filtered item from being clicked
     * automatically.
     */
    protected boolean shouldAutoSelect() {
        return true;
    }

    /**
     * An empty provider only calls onEmpty. Exactly one item, with auto-select on and allowed by
     * the subclass, is reported as a click and then the provider is reset with no refresh.
     * Example: a filter leaving one entity with id 42 calls onItemClick(0, 42) and then
     * items.reset(). Any other result refreshes the whole list.
     */
    protected void onDataChanged(boolean autoSelectSingleItem) {
        if (items.getCount() == 0) {
            listener.onEmpty();
        } else if (autoSelectSingleItem && items.getCount() == 1 && shouldAutoSelect()) {
            Object item = items.getItem(0);

            // A single item that is not a RemoteEntity gets no click, but the provider is still
            // reset.
            if (item instanceof RemoteEntity) {
                RemoteEntity e = (RemoteEntity) item;
                listener.onItemClick(0, e.getId());
            }
            items.reset();
            return;
        }
        notifyDataSetChanged();
    }

    public void filter(String text) {
        // filter always allows the single-item auto-click; applyFilter lets the caller turn it
        // off.
        applyFilter(text, true);
    }

    public void applyFilter(String text, boolean autoSelectSingleItem) {
        items.filter(text);
        onDataChanged(autoSelectSingleItem);
    }

    @Override
    public ActionModeCallback onSwipeItem(ListViewHolder viewHolder, int position, int result) {
        ActionModeCallback callback = null;

        // A callback is returned only for a valid position, a selection-capable listener and a
        // result of 2 or 4; every other case returns null.
        if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            if (listener instanceof ItemSelectionListener) {
                if (result != 2 && result != 4) {
                    return null;
                }
                callback = new ActionModeCallback(position);
            }
        }

        return callback;
    }

    @Override
    public long getItemId(int position) {
        // RemoteEntity rows use their own id and ContactEntry rows use their position. Anything
        // else falls back to the RecyclerView default.
        Object obj = getItems().getItem(position);
        if (obj instanceof RemoteEntity) {
            RemoteEntity e = (RemoteEntity) obj;
            return e.getId();
        } else if (obj instanceof ContactEntry) {
            return position;
        }
        return super.getItemId(position);
    }

    public void release() {
        // The null check makes repeated calls harmless. The provider is destroyed only once.
        if (items != null) {
            items.destroy();
            items = null;
        }
        listener = null;
    }

    /**
     * Carries one swipe for its row position. The item is captured when the action runs and
     * reported after the slide animation ends.
     */
    protected class ActionModeCallback extends SwipeResultActionRemoveItem {

        private final int position;

        private Object selectedItem;

        ActionModeCallback(int position) {
            this.position = position;
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            selectedItem = null;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();
            // The item must be read before onItemRemoved, because after removal the position may
            // refer to a different item.
            selectedItem = items.getItem(position);
            items.onItemRemoved(position);
            ListAdapter.this.notifyDataSetChanged();
        }

        @Override
        protected void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();
            // The listener is checked again because release() may have cleared it during the
            // animation.
            if (listener instanceof ItemSelectionListener) {
                ((ItemSelectionListener) listener)
                        .onItemSelected(position, selectedItem);
            }
        }
    }

    /**
     * Receives the adapter position and the id the holder last got through setItemId, plus a call
     * when the list is empty.
     */
    public interface ItemListener {
        void onItemClick(int position, long itemID);

        void onEmpty();
    }

    public interface ItemSelectionListener extends ItemListener {
        void onItemSelected(int position, Object item);
    }

    public interface ItemLongClickListener extends ItemListener {
        boolean onItemLongClick(int position, long itemID);
    }

    /**
     * Common row holder. ButterKnife fills the view fields, and the click listeners report the
     * stored itemId. Every bind must therefore call setItemId, or a recycled row reports its
     * previous item.
     */
    public abstract class ListViewHolder extends AbstractSwipeableItemViewHolder {

        @BindView(R.id.rl_list_row)
        View rowView;
        @BindView(R.id.img_row_icon)
        ImageView icon;
        @BindView(R.id.txt_icon_text)
        TextView iconText;
        @BindView(R.id.txt_row_primary_text_left)
        TextView primaryTextLeft;
        @BindView(R.id.txt_row_primary_text_right)
        TextView primaryTextRight;
        @BindView(R.id.ll_row_secondary)
        LinearLayout secondaryRow;

        private final Unbinder unbinder;

        private long itemId;

        public ListViewHolder(View itemView) {
            super(itemView);

            unbinder = ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(getAdapterPosition(), itemId);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press is consumed only when the listener implements
                    // ItemLongClickListener and returns true.
                    return listener instanceof ItemLongClickListener
                            && ((ItemLongClickListener) listener).onItemLongClick(getAdapterPosition(), itemId);
                }
            });
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        TextView createSecondaryText(LayoutInflater inflater) {
            // Inflated with secondaryRow as parent so it gets LinearLayout params, but it is not
            // attached; the caller adds it. The text is single-line and ellipsized at the end.
            final TextView textView = (TextView) inflater.inflate(R.layout.row_secondary_textview,
                    secondaryRow, false);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return textView;
        }

        @Override
        public View getSwipeableContainerView() {
            return rowView;
        }
    }

    /**
     * One secondary text, aligned to the start.
     */
    class PrimaryRowHolder extends ListViewHolder {
        TextView leadingText;

        PrimaryRowHolder(LayoutInflater inflater, View view) {
            super(view);

            leadingText = createSecondaryText(inflater);
            leadingText.setGravity(Gravity.START);

            secondaryRow.addView(leadingText);
        }
    }

    class SecondaryRowHolder extends PrimaryRowHolder {
        TextView trailingText;

        SecondaryRowHolder(LayoutInflater inflater, View view) {
            this(inflater, view, true);
        }

        /**
         * autoAdd false leaves trailingText unattached, so TertiaryRowHolder can insert its center
         * text before it.
         */
        private SecondaryRowHolder(LayoutInflater inflater, View view, boolean autoAdd) {
            super(inflater, view);

            trailingText = createSecondaryText(inflater);
            trailingText.setGravity(Gravity.END);

            if (autoAdd) secondaryRow.addView(trailingText);
        }

        /**
         * Changes only the leading text's LinearLayout weight. The width it gets depends on the
         * weights the other children have from their layouts.
         */
        void setWeight(float weight) {
            ((LinearLayout.LayoutParams) leadingText.getLayoutParams()).weight = weight;
        }
    }

    /**
     * Secondary texts in order: leading, center, trailing. They are added only after all three
     * exist.
     */
    class TertiaryRowHolder extends SecondaryRowHolder {

        TextView centerText;

        TertiaryRowHolder(LayoutInflater inflater, View view) {
            this(inflater, view, true);
        }

        private TertiaryRowHolder(LayoutInflater inflater, View view, boolean autoAdd) {
            super(inflater, view, false);

            centerText = createSecondaryText(inflater);

            if (autoAdd) {
                secondaryRow.addView(centerText);
                secondaryRow.addView(trailingText);
            }
        }
    }
}
