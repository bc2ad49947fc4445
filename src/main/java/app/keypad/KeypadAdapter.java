/*
 * Feeds a RecyclerView grid of keypad keys, one card per RankedEntry. Null entries and primary
 * entries become invisible placeholders so the other keys keep their grid positions. Every visible
 * key is coloured by its title, lightened or darkened by backgroundShade. Its text is black or
 * white depending on textThreshold. A key's text comes from its subtitle, or from a price list
 * lookup for active "plu" keys. A click passes the entry to the KeyClickListener given at
 * construction.
 */
package app.keypad;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.repo.PriceListStore;
import app.model7.RankedEntry;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import order.ProductItem;

import sk.belvifen.valnevo.R;

import util.ValueUtils;

public class KeypadAdapter extends RecyclerView.Adapter<KeypadAdapter.KeyViewHolder> {

    private final String title, label;
    /**
     * Entries may be null; onBindViewHolder draws a null entry as an empty slot. getItemCount is
     * this list's size, so null slots still take a place in the grid.
     */
    private List<RankedEntry> items;
    private final KeyClickListener clickListener;

    /**
     * backgroundShade is a percentage from -100 to 100 applied to every key colour. textThreshold
     * is a percentage of 256 used by isDarkBackground. columns is only held here and returned by
     * getColumns.
     */
    private final int backgroundShade, textThreshold, columns;

    public interface KeyClickListener {

        void onKeyClick(RankedEntry item);
    }

    public KeypadAdapter(
            final String title,
            final String label,
            final int columns,
            final List<RankedEntry> items,
            final int backgroundShade,
            final int textThreshold,
            final KeyClickListener clickListener
    ) {
        this.title = title;
        this.items = items;
        this.clickListener = clickListener;
        this.label = label;
        this.backgroundShade = backgroundShade;
        this.textThreshold = textThreshold;
        this.columns = columns;
    }

    /**
     * A percentage of 0 returns the colour unchanged. Otherwise it is clamped to -100..100 and
     * applied to red, green and blue separately. The rebuilt colour from Color.rgb is fully
     * opaque, so alpha is not carried over.
     */
    private int adjustColor(final int color, final int percentage) {
        if (percentage == 0) return color; // No adjustment needed if percentage is 0

        final int r = Color.red(color), g = Color.green(color), b = Color.blue(color);

        final int coef = Math.min(Math.max(percentage, -100), 100);
        return Color.rgb(correctComponent(r, coef), correctComponent(g, coef), correctComponent(b, coef));
    }

    /**
     * A positive coef moves the channel toward 255 by that share of the remaining distance, and a
     * negative one toward 0. For example, 100 at +50 gives range 155 and delta round(77.5)=78, so
     * 178. 100 at -50 gives range 100 and delta -50, so 50.
     */
    private int correctComponent(final int input, final int coef) {
        if (input < 0 || 255 < input)
            throw new IllegalArgumentException("Invalid color component value: " + input);

        if (coef < -100 || 100 < coef)
            throw new IllegalArgumentException("Invalid correction percentage value: " + input);

        final boolean negate = ValueUtils.isNegative(coef);
        final int range = negate ? input : 255 - input;
        final int delta = Math.round((negate ? -1 : 1) * (Math.abs(coef) / 100f) * range);
        return Math.min(Math.max(input + delta, 0), 255);
    }

    /**
     * "<CRLF>" markers in the subtitle become line breaks. An active key whose url is "plu" in any
     * letter case shows the name of the product found by its token. A missing product keeps the
     * subtitle, and a non-numeric token gives empty text.
     */
    private String displayText(final RankedEntry item) {
        String defaultText;

        defaultText = item.getSubtitle().replace("<CRLF>", "\n");

        if (item.isActive()) {
            switch (item.getUrl().toLowerCase()) {
                case "plu":
                    try {
                        final ProductItem product = PriceListStore.findByPlu(Long.parseLong(item.getToken()));
                        if (product != null) {
                            defaultText = product.getName();
                        }
                    } catch (NumberFormatException ignored) {
                        defaultText = "";
                    }
                    break;
            }
        }
        return defaultText;
    }

    private void onItemClick(RankedEntry item, View v) {
        clickListener.onKeyClick(item);
    }

    /**
     * Compares the integer average of the three channels with round(threshold/100*256). For
     * example, a threshold of 50 gives 128. Channels 30, 60 and 90 average 60, so the background
     * counts as dark and the text is drawn white.
     */
    private boolean isDarkBackground(int backgroundColor, int threshold) {
        return (Color.red(backgroundColor) + Color.green(backgroundColor) + Color.blue(backgroundColor)) / 3 < Math.round((threshold / 100f) * 256);
    }

    public String getLabel() {
        return label;
    }

    public int getColumns() {
        return columns;
    }

    @Override
    public void onBindViewHolder(KeyViewHolder holder, int position) {
        final RankedEntry item = items.get(position);

        // Views are recycled, so a placeholder must clear the listener, colour and text. Otherwise
        // a reused card could keep the click handler and look of an earlier key while invisible.
        if (item == null || item.isPrimary()) {
            KeyViewHolder.getCard(holder).setOnClickListener(null);
            KeyViewHolder.getCard(holder).setCardBackgroundColor(Color.TRANSPARENT);
            KeyViewHolder.getCard(holder).setVisibility(View.INVISIBLE);

            KeyViewHolder.getLabelView(holder).setText("");
        } else {
            KeyViewHolder.getCard(holder).setVisibility(View.VISIBLE);
            final String text = displayText(item);
            KeyViewHolder.getLabelView(holder).setText(text);

            // A key with no title falls back to the same parseable default colour. A title that
            // Color.parseColor cannot read makes binding throw.
            final String hexColor = item.getTitle() != null ? item.getTitle() : "#F0F0F0";
            final int backgroundColor = adjustColor(Color.parseColor(hexColor), backgroundShade);

            KeyViewHolder.getCard(holder).setCardBackgroundColor(backgroundColor);

            // The text colour is picked from the colour after the shade is applied, so it follows
            // what is actually drawn.
            final int textColor = isDarkBackground(backgroundColor, textThreshold) ? android.R.color.white : android.R.color.black;
            KeyViewHolder.getLabelView(holder).setTextColor(KeyViewHolder.getLabelView(holder).getContext().getResources().getColor(textColor));

            KeyViewHolder.getCard(holder).setOnClickListener(v -> onItemClick(item, v));
        }
    }

    @Override
    public KeyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. The layout's root
        // must be a MaterialCardView for this cast.
        final MaterialCardView card = (MaterialCardView) LayoutInflater.from(parent.getContext()).inflate(
                R.layout.view_card_grid_keyboard_key, parent, false);

        final TextView labelView = card.findViewById(R.id.key_label);

        return new KeyViewHolder(card, labelView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the card and its label so binding does not search the view tree again. Outer code
     * reaches them through the static getters.
     */
    static class KeyViewHolder extends RecyclerView.ViewHolder {

        private MaterialCardView card;
        private TextView labelView;

        KeyViewHolder(MaterialCardView containerView, TextView labelView) {
            super(containerView);

            this.card = containerView;
            this.labelView = labelView;
        }

        static MaterialCardView getCard(KeyViewHolder holder) {
            return holder.card;
        }

        static TextView getLabelView(KeyViewHolder holder) {
            return holder.labelView;
        }
    }
}
