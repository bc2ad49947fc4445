/*
 * Shows partners from a CustomerListProvider as rows with the name on top and the subtitle
 * beneath. The row icon is hidden.
 */
package sk.belvifen.valnevo.view.adapter.list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import app.lookup.CustomerListProvider;
import order.Partner;

public class SingleLineListAdapter extends ListAdapter {

    public SingleLineListAdapter(CustomerListProvider items, ItemListener listener) {
        super(items, listener);
    }

    @Override
    protected ListViewHolder createViewHolder(LayoutInflater inflater, View view) {
        ListViewHolder holder = new PrimaryRowHolder(inflater, view);
        // The icon is hidden once at creation, because binding never shows it again.
        holder.icon.setVisibility(View.GONE);
        return holder;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // The cast relies on the constructor, which only accepts a CustomerListProvider.
        Partner i = ((CustomerListProvider) getItems()).getItem(position);
        holder.primaryTextLeft.setText(i.getName());
        holder.setItemId(i.getId());
        ((PrimaryRowHolder) holder).leadingText.setText(i.getSubtitle());
    }
}
