/*
 * Shows an order item as a plain left-text row, with its name as the title and its code as the
 * second line. Unlike AmountRowBinder, it shows no price, total or quantity.
 */
package list.rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.invoice2.Notice;

import order.OrderItem;

import sk.belvifen.valnevo.mvc.view.list.row.ListRowViewMvc;

public class SimpleRowBinder implements RowBinder<OrderItem>{

    @Override
    public ListRowViewMvc createRow(LayoutInflater inflater, ViewGroup parent) {
        return ListRowViewMvc.ListRowViewMvcFactory.createLeftText(inflater, parent);
    }

    @Override
    public Notice bindRow(OrderItem entry, int position) {
        return new Notice.Builder(entry.getId())
                .setFlagged(false)
                .setTitle(entry.getName())
                .setLine2(entry.getCode())
                .build();
    }
}
