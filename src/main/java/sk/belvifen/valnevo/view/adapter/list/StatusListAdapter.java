/*
 * Shows orders from a RecordListProvider. The customer name and type are on top, and the note and
 * delivery date are beneath. The order state is shown as text in a coloured circle. Data changes
 * trigger nothing here, so filtering never reports empty lists, never auto-clicks and never
 * refreshes rows by itself.
 */
package sk.belvifen.valnevo.view.adapter.list;

import android.view.LayoutInflater;
import android.view.View;

import app.lookup.ListProvider;
import app.lookup.RecordListProvider;
import order.Order;
import app.util.FormatUtils;

import sk.belvifen.valnevo.R;

public class StatusListAdapter extends ListAdapter {

    public StatusListAdapter(ListProvider items, ItemListener listener) {
        super(items, listener);
    }

    @Override
    protected ListViewHolder createViewHolder(LayoutInflater inflater, View view) {
        SecondaryRowHolder holder = new SecondaryRowHolder(inflater, view);
        holder.icon.setVisibility(View.VISIBLE);
        // A leading weight of 8 gives the note most of the secondary row compared with the date.
        holder.setWeight(8.0f);
        return holder;
    }

    /**
     * With this empty, filtering through the base class updates the provider but does not call
     * onEmpty, click a single item or notify the view.
     */
    @Override
    protected void onDataChanged(boolean autoSelectSingleItem) {
        // ignored
    }

    @Override
    public void onBindViewHolder(ListAdapter.ListViewHolder holder, int position) {
        // The cast assumes a RecordListProvider, although the constructor accepts any
        // ListProvider.
        Order i = ((RecordListProvider) getItems()).getItem(position);
        holder.primaryTextLeft.setText(i.getFullCustomerName());
        holder.primaryTextRight.setText(i.getType());
        holder.setItemId(i.getId());
        SecondaryRowHolder h = (SecondaryRowHolder) holder;
        h.leadingText.setText(i.getNote2());
        h.trailingText.setText(FormatUtils.formatDate(i.getDeliveryDate()));

        String iconText = i.getState();

        // Colour by state, checked in this order: no state green, closed yellow, sent gray, changed
        // red, otherwise the plain circle.
        int resId;
        if (i.isStateEmpty()) {
            resId = R.drawable.circle_green;
        } else if (i.isClosedState()) {
            resId = R.drawable.circle_yellow;
        } else if (i.isOffer()) {
            resId = R.drawable.circle_gray;
        } else if (i.isOfferChanged() || i.isChanged()) {
            resId = R.drawable.circle_red;
        } else {
            resId = R.drawable.circle;
        }

        // The colour is always chosen, but the circle and text are shown only when there is state
        // text; otherwise both are hidden, so recycled rows lose old markers.
        if (iconText != null) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(resId);

            holder.iconText.setVisibility(View.VISIBLE);
            holder.iconText.setText(iconText);
        } else {
            holder.icon.setVisibility(View.GONE);
            holder.iconText.setVisibility(View.GONE);
        }
    }
}
