/*
 * Shows an order item as a center-text list row: name as title, total, quantity and unit price.
 */
package list.rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.invoice2.Notice;

import order.OrderItem;

import sk.belvifen.valnevo.mvc.view.list.row.ListRowViewMvc;

public class AmountRowBinder implements RowBinder<OrderItem> {

    @Override
    public ListRowViewMvc createRow(LayoutInflater inflater, ViewGroup parent) {
        return ListRowViewMvc.ListRowViewMvcFactory.createCenterText(inflater, parent);
    }

    @Override
    public Notice bindRow(OrderItem entry, int position) {
        // An exact comparison with 0.0. A price of 0 blanks both the total and the price lines,
        // but the quantity line is still shown.
        boolean isZeroPrice = entry.getPrice() == 0.;

        return new Notice.Builder(entry.getId())
                .setFlagged(false)
                .setTitle(entry.getName())
                .setLine2(isZeroPrice ? "" : entry.getDisplayTotal())
                .setLine3(entry.getDisplayQuantity())
                .setLine4(isZeroPrice ? "" : entry.getDisplayPrice())
                .build();
    }
}
