/*
 * Shows a product as a center-text list row: full name, net price, stock text and the price with
 * its unit.
 */
package list.rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.invoice2.Notice;

import app.util.FormatUtils;
import order.ProductItem;

import sk.belvifen.valnevo.mvc.view.list.row.ListRowViewMvc;

public class ItemRowBinder implements RowBinder<ProductItem> {
  @Override
  public ListRowViewMvc createRow(LayoutInflater inflater, ViewGroup parent) {
    return ListRowViewMvc.ListRowViewMvcFactory.createCenterText(inflater, parent);
  }

  @Override
  public Notice bindRow(ProductItem entry, int position) {
    return new Notice.Builder(entry.getId())
            .setFlagged(false)
            .setTitle(entry.getFullName())
            .setLine2(FormatUtils.formatDecimal(entry.getPriceNoVat1()))
            .setLine3(entry.formatStock())
            .setLine4(entry.formatPriceWithUnit())
            .build();
  }
}
