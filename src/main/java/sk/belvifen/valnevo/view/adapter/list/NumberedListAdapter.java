/*
 * Shows preparation items as numbered rows. A circle holds the 1-based position and its colour
 * shows progress. The name and a finished marker are on top. Beneath are a product code or PLU,
 * the product stock with its unit, and the ordered count with any prepared count and the unit.
 * Whether codes are shown is read from preferences once, when the adapter is built. A filter that
 * leaves one item auto-clicks it, as in the base class.
 */
package sk.belvifen.valnevo.view.adapter.list;

import android.view.LayoutInflater;
import android.view.View;

import app.lookup.LinkedItemListProvider;
import app.lookup.ListProvider;
import order.PreparationItem;
import order.ProductItem;
import app.util.FormatUtils;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;

public class NumberedListAdapter extends ListAdapter {

    /**
     * Read once when the adapter is built, so a later preference change needs a new adapter.
     */
    private final boolean showItemCodes
            = MKValnevoApplication.getComponent().getPreferences().isKodMode();

    public NumberedListAdapter(ListProvider<PreparationItem> items, ItemListener listener) {
        super(items, listener);
    }

    @Override
    protected ListViewHolder createViewHolder(LayoutInflater inflater, View view) {
        return new TertiaryRowHolder(inflater, view);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        PreparationItem item = ((LinkedItemListProvider) getItems()).getItem(position);

        // This runs on every bind, so it runs again each time the row is bound after scrolling
        // back into view.
        item.insert();

        final ProductItem product = item.getProduct();

        holder.setItemId(item.getId());

        holder.primaryTextLeft.setText(item.getName());
        holder.primaryTextRight.setText(item.isFinished() ? "Uk." : "");

        TertiaryRowHolder h = ((TertiaryRowHolder) holder);

        // The product code is shown only when there is a product and code mode is on; otherwise
        // the formatted PLU is shown, including when there is no product.
        String text = product != null && showItemCodes
                ? product.getCode() : FormatUtils.formatLong(item.getPluCode());
        h.leadingText.setText(text);

        // The stock is formatted with the movement decimal places from the settings and followed
        // by the unit. It is empty when there is no product.
        text = product != null ? FormatUtils.formatDecimalPlaces(
                product.getStockBySetting(),
                MKValnevoApplication.getComponent().getAcsSettings().getMovementPlaceCount()
        ) + " " + product.getUnit() : "";
        h.centerText.setText(text);

        // Ordered 5, prepared 2.5 and unit "kg" give "5 (2.5) kg". With prepared 0 the text is
        // "5kg", with no space.
        text = (item.getPreparedCount() != 0.0
                ? " (" + item.getPreparedCount() + ") " : "");
        text = item.getOrderedCount() + text;
        text += item.getUnit();
        h.trailingText.setText(text);

        text = Integer.toString(position + 1);
        // Finished wins and shows gray, then a partly prepared item shows yellow, and otherwise
        // green.
        int resId = item.isFinished() ? R.drawable.circle_gray
                : item.getPreparedCount() != 0.0 ? R.drawable.circle_yellow : R.drawable.circle_green;

        holder.icon.setVisibility(View.VISIBLE);
        holder.icon.setImageResource(resId);

        holder.iconText.setVisibility(View.VISIBLE);
        holder.iconText.setText(text);
    }

    @Override
    protected boolean shouldAutoSelect() {
        return true;
    }
}
