/*
 * Shows an order as a flagged right-text row. It has a state-colored dot, the order type, customer
 * name, state text, second note and formatted delivery date.
 */
package list.rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.FormatUtils;

import app.invoice2.Notice;

import order.Order;

import sk.belvifen.valnevo.R;

import sk.belvifen.valnevo.mvc.view.list.row.ListRowViewMvc;

public class StatusRowBinder implements RowBinder<Order> {



    /**
     * Checks run in order and the first match wins. An empty state is green, closed is yellow, an
     * offer is gray and a changed order or offer is red; anything else gets the plain circle. A
     * closed order that is also changed therefore shows yellow.
     */
    private int circleColor(Order order) {
        return order.isStateEmpty() ? R.drawable.circle_green
                : order.isClosedState() ? R.drawable.circle_yellow
                : order.isOffer() ? R.drawable.circle_gray
                : (order.isOfferChanged() || order.isChanged()) ? R.drawable.circle_red : R.drawable.circle;
    }

    @Override
    public ListRowViewMvc createRow(LayoutInflater inflater, ViewGroup parent) {
        return ListRowViewMvc.ListRowViewMvcFactory.createRightText(inflater, parent);
    }

    @Override
    public Notice bindRow(Order entry, int position) {
        return new Notice.Builder(entry.getId())
                .setFlagged(true)
                .setCount(circleColor(entry))
                .setLine1(entry.getType())
                .setTitle(entry.getFullCustomerName())
                .setSubtitle(entry.getState())
                .setLine2(entry.getNote2())
                .setLine4(FormatUtils.formatDate(entry.getDeliveryDate()))
                .build();
    }
}
