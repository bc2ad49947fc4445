/*
 * Shows partner contacts from an AddressListProvider as two-line rows. The name is on top, with
 * the address on the left and the code on the right beneath it. The row icon is hidden.
 */
package sk.belvifen.valnevo.view.adapter.list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import app.lookup.AddressListProvider;
import order.PartnerContact;

public class CatalogListAdapter extends ListAdapter {

    public CatalogListAdapter(AddressListProvider items, ItemListener listener) {
        super(items, listener);
    }

    @Override
    protected ListViewHolder createViewHolder(LayoutInflater inflater, View view) {
        // The icon is hidden once at creation, because binding never shows it again for recycled
        // rows.
        ListViewHolder holder = new SecondaryRowHolder(inflater, view);
        holder.icon.setVisibility(View.GONE);
        return holder;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // The cast relies on the constructor, which only accepts an AddressListProvider.
        PartnerContact i = ((AddressListProvider) getItems()).getItem(position);
        holder.primaryTextLeft.setText(i.getName());
        holder.setItemId(i.getId());
        SecondaryRowHolder h = ((SecondaryRowHolder) holder);
        h.leadingText.setText(i.getAddress());
        h.trailingText.setText(i.getCode());
    }
}
