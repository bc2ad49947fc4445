/*
 * Shows orders from a StockListProvider as three-text rows. The firm name and the processed count
 * are on top, and a store/notes label, the order number and the delivery date are beneath.
 * Priority orders get a green circle marked "P". A filter that leaves a single order never clicks
 * it automatically.
 */
package sk.belvifen.valnevo.view.adapter.list;

import android.view.LayoutInflater;
import android.view.View;

import app.lookup.StockListProvider;
import order.Order2;
import order.Partner;
import app.util.FormatUtils;

import sk.belvifen.valnevo.R;

public class DocumentListAdapter extends ListAdapter {

    public DocumentListAdapter(StockListProvider items, ItemListener listener) {
        super(items, listener);
    }

    @Override
    protected ListViewHolder createViewHolder(LayoutInflater inflater, View view) {
        ListViewHolder holder = new TertiaryRowHolder(inflater, view);
        holder.icon.setVisibility(View.GONE);
        return holder;
    }

    /**
     * Turning off auto-select means a filter leaving exactly one order just lists it instead of
     * reporting a click.
     */
    @Override
    protected boolean shouldAutoSelect() {
        return false;
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        Order2 i = ((StockListProvider) getItems()).getItem(position);

        holder.setItemId(i.getId());

        // Store name first, then notes, joined with " - " only when both are present. Store "A"
        // with notes "n" gives "A - n"; no store gives "n".
        StringBuilder label = new StringBuilder("");

        if (i.getStore() != null) {
            label.append(i.getStore().getName());
        }

        if (i.getNotes() != null && !i.getNotes().isEmpty()) {
            if (label.length() != 0)
                label.append(" - ");
            label.append(i.getNotes());
        }

        Partner firm = i.getFirm();

        if (firm != null) {
            holder.primaryTextLeft.setText(firm.getName());
        } else {
            // Orders without a firm show the unknown label instead of an empty name.
            holder.primaryTextLeft.setText(R.string.label_unknown);
        }

        int preparedItems = i.getProcessedItems();
        // Processed 3 with prepared 1.5 gives "3 (1.5) ", and prepared 0.0 gives "3 ". A count of
        // zero or below makes the text INVISIBLE, so its space in the row is kept.
        if (preparedItems > 0) {
            holder.primaryTextRight.setText(preparedItems
                    + (i.getPreparedItems() == 0.0 ? " " : " (" + i.getPreparedItems() + ") "));
            holder.primaryTextRight.setVisibility(View.VISIBLE);
        } else {
            holder.primaryTextRight.setVisibility(View.INVISIBLE);
        }

        TertiaryRowHolder h = (TertiaryRowHolder) holder;
        h.leadingText.setText(label.toString());
        h.centerText.setText(i.getOrderNumber());
        h.trailingText.setText(FormatUtils.formatDate(i.getDeliveryDate()));

        // Both branches set visibility because holders are recycled. Otherwise a row that once
        // showed a priority order would keep the marker.
        if (i.isPriority()) {
            holder.icon.setImageResource(R.drawable.circle_green);
            holder.icon.setVisibility(View.VISIBLE);
            holder.iconText.setText("P");
            holder.iconText.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.GONE);
            holder.iconText.setVisibility(View.GONE);
        }
    }
}
