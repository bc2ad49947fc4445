/*
 * Shows product items from an ItemListProvider as three-text rows. The name is on top, with the
 * address, formatted stock and price with unit beneath. The row icon is hidden.
 */
package sk.belvifen.valnevo.view.adapter.list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import app.lookup.ItemListProvider;
import order.ProductItem;

public class TertiaryListAdapter extends ListAdapter {

    public TertiaryListAdapter(ItemListProvider items, ItemListener listener) {
        super(items, listener);
    }

    @Override
    protected ListViewHolder createViewHolder(LayoutInflater inflater, View view) {
        // The icon is hidden once at creation, because binding never shows it again.
        ListViewHolder holder = new TertiaryRowHolder(inflater, view);
        holder.icon.setVisibility(View.GONE);
        return holder;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // The cast relies on the constructor, which only accepts an ItemListProvider; the product
        // formats its own stock and price text.
        ProductItem i = ((ItemListProvider) getItems()).getItem(position);
        holder.primaryTextLeft.setText(i.getName());
        holder.setItemId(i.getId());
        TertiaryRowHolder t = (TertiaryRowHolder) holder;
        t.leadingText.setText(i.getAddress());
        t.centerText.setText(i.formatStock());
        t.trailingText.setText(i.formatPriceWithUnit());
    }
}
