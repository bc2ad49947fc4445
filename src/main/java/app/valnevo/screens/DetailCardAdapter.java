/*
 * Shows a list of card items in a RecyclerView, each card with a title, colours, an optional click
 * target and, for RowsCardItem, label and value rows. The view type is the card's row count.
 * onCreateViewHolder pre-inflates that count rounded up to a bucket, so a holder can be reused for
 * any card whose rows fit. bindItem resets every view it may have changed for an earlier item,
 * fills the rows and hides the unused row views. The list is kept as given.
 */
package app.valnevo.screens;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.lockedstock.CardEntityDetailBinding;
import app.ui.lockedstock.CardEntityDetailRowBinding;

/**
 * An adapter that shows items as detail cards
 */
public class DetailCardAdapter extends RecyclerView.Adapter<DetailCardAdapter.CardViewHolder> {

    private final List<CardItem> items;

    public DetailCardAdapter(List<CardItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        CardItem item = items.get(position);
        holder.bindItem(item);
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int rowCount;
        // The view type is the row count, rounded up to 0, 3, 7 or 10 row views, or the row count
        // itself past 10. For example, a 5-row card gets 7 views, and -1 (INVALID_TYPE) gets 10.
        if (viewType == 0) rowCount = 0;
        else if (viewType > 0 && viewType <= 3) rowCount = 3;
        else if (viewType  >  3 && viewType  <=  7) rowCount =  7;
        else rowCount =  Math.max(viewType, 10);

        // Row views are inflated against parent for layout params but attached only to the card's
        // inner layout.
        CardEntityDetailBinding llBinding =
                CardEntityDetailBinding.inflate(inflater, parent, false);

        List<CardEntityDetailRowBinding> viewHolderRowBindings = new ArrayList<>(rowCount);

        for (int i = 0; i < rowCount; i++) {
            CardEntityDetailRowBinding rowBinding =  CardEntityDetailRowBinding.inflate(inflater, parent, false);
            viewHolderRowBindings.add(rowBinding);
            // Each row fills the card width and takes the height of its content.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            llBinding.layout.addView(rowBinding.getRoot(), params);
        }

        return new CardViewHolder(llBinding, viewHolderRowBindings);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= items.size()) {
            // Positions past the end get INVALID_TYPE rather than an exception.
            return RecyclerView.INVALID_TYPE;
        }
        // the view type is the number of rows of the card
        CardItem item = items.get(position);
        if (item instanceof RowsCardItem) {
            return ((RowsCardItem) item).rows.size();
        }
        // Cards without rows use type 0 and get a holder with no row views.
        return 0;
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        private final CardEntityDetailBinding binding;
        private final List<CardEntityDetailRowBinding> rowBindings;
        private final ColorStateList defaultBackgroundColor;

        public CardViewHolder(
                @NonNull CardEntityDetailBinding binding,
                List<CardEntityDetailRowBinding> rowBindings) {

            super(binding.getRoot());
            this.binding = binding;
            this.rowBindings = rowBindings;
            // Captured at creation so a reused holder can restore it when the next item's
            // backgroundColor is 0.
            this.defaultBackgroundColor = binding.cardView.getCardBackgroundColor();
        }

        public void bindItem(CardItem item) {
            // A non-zero titleResId takes priority over the title string.
            if (item.titleResId != 0) {
                binding.textView.setText(item.titleResId);
            } else {
                binding.textView.setText(item.title);
            }
            // Applied as is; unlike backgroundColor, 0 gets no special meaning.
            binding.textView.setTextColor(item.textColor);
            // Zero uses the card's default background.
            if (item.backgroundColor != 0) {
                binding.cardView.setCardBackgroundColor(item.backgroundColor);
            } else {
                binding.cardView.setCardBackgroundColor(defaultBackgroundColor);
            }

            // Three cases. A listener without an icon makes the whole card clickable, hides the
            // button and centres the title. A listener with an icon goes on the button instead.
            // With no listener nothing is clickable and the title aligns to the start.
            if (item.onClickListener != null) {
                if (item.iconResId == 0) {
                    binding.cardView.setOnClickListener(item.onClickListener);
                    binding.button.setVisibility(View.GONE);
                    binding.textView.setGravity(Gravity.CENTER_HORIZONTAL);
                } else {
                    binding.cardView.setOnClickListener(null);
                    // setOnClickListener, even with null, makes the view clickable, so
                    // clickability is turned off afterwards.
                    binding.cardView.setClickable(false);
                    binding.button.setOnClickListener(item.onClickListener);
                    binding.button.setIconResource(item.iconResId);
                    binding.button.setVisibility(View.VISIBLE);
                }
            } else {
                binding.cardView.setOnClickListener(null);
                binding.cardView.setClickable(false);
                binding.textView.setGravity(Gravity.START);
                binding.button.setVisibility(View.GONE);
            }
            if (item instanceof RowsCardItem) {
                RowsCardItem rowsCard = (RowsCardItem) item;
                // The holder's view type is the row count it was created for. For example, a 5-row
                // card has type 5 and 7 row views, so the check passes; if either count exceeds
                // the row views, it throws.
                int rowCount = getItemViewType();

                if(rowBindings.size()<rowCount || rowBindings.size()< rowsCard.rows.size())
                    throw new AssertionError("Something went wrong when determining row count in detail card");

                for (int i = 0; i < rowsCard.rows.size(); i++) {
                    CardEntityDetailRowBinding rowBinding = rowBindings.get(i);
                    DetailRow row = rowsCard.rows.get(i);

                    // A hidden row collapses its whole row view; the next line makes reused rows
                    // visible again.
                    if(row.hidden) {
                        rowBinding.getRoot().setVisibility(View.GONE);
                        continue;
                    }

                    rowBinding.getRoot().setVisibility(View.VISIBLE);
                    // labelText goes into valueTextView and the value into keyTextView.
                    rowBinding.valueTextView.setText(row.labelText);
                    if (row.valueText != null){
                        rowBinding.keyTextView.setText(row.valueText);
                    }
                    else{
                        // With neither value text nor resource id, the key view is hidden and only
                        // the label shows.
                        if(row.valueResId == 0 ) {
                            rowBinding.keyTextView.setVisibility(View.GONE);
                            continue;
                        }
                        rowBinding.keyTextView.setText(row.valueResId);
                    }

                    rowBinding.keyTextView.setVisibility(View.VISIBLE);
                }

                // Hides leftover row views, for example views 5 and 6 for a 5-row card in a 7-view
                // holder.
                for(int i = rowsCard.rows.size(); i < rowBindings.size(); i++){
                    rowBindings.get(i).getRoot().setVisibility(View.GONE);
                }

            }
        }
    }

    public static class RowsCardItem extends CardItem {

        final List<DetailRow> rows;

        public RowsCardItem(String title,
                            int titleResId,
                            int textColor,
                            int iconReId,
                            int backgroundColor,
                            View.OnClickListener onClickListener,
                            List<DetailRow> rows) {
            super(title, titleResId, textColor, iconReId, backgroundColor, onClickListener);
            this.rows = rows;
        }
    }

    /**
     * Represents base type of Card to be shown in a UI
     */
    public static class CardItem {

        final String title;
        /**
         * 0 means the title string is used.
         */
        final int titleResId;
        final View.OnClickListener onClickListener;
        /**
         * 0 means no icon; with a listener the whole card then takes clicks.
         */
        final int iconResId;
        final int textColor;
        final int backgroundColor;


        public CardItem(String title,
                        int titleResId,
                        int textColor,
                        int iconResId,
                        int backgroundColor,
                        View.OnClickListener onClickListener) {
            this.title = title;
            this.titleResId = titleResId;
            this.iconResId = iconResId;
            this.backgroundColor = backgroundColor;
            this.onClickListener = onClickListener;
            this.textColor  = textColor;
        }
    }

    /**
     * A single label and value row of a detail card
     */
    public static class DetailRow {
        @StringRes
        final int valueResId;
        final String valueText;
        final String labelText;
        final boolean hidden;

        public DetailRow(int valueResId,
                         String labelText,
                         boolean hidden) {
            this.hidden = hidden;
            // Rows built by this constructor take their value from valueResId; 0 hides the value
            // view when bound.
            this.valueText = null;
            this.valueResId = valueResId;
            this.labelText = labelText;
        }
    }

}
