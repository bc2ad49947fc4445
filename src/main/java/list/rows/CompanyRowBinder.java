/*
 * Shows a partner as a left-text list row, using the partner's full name as the title and its
 * address as the second line, with no flag.
 */
package list.rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.invoice2.Notice;

import order.Partner;

import sk.belvifen.valnevo.mvc.view.list.row.ListRowViewMvc;

public class CompanyRowBinder implements RowBinder<Partner> {
  @Override
  public ListRowViewMvc createRow(LayoutInflater inflater, ViewGroup parent) {
    // Uses the left-text row layout.
    return ListRowViewMvc.ListRowViewMvcFactory.createLeftText(inflater, parent);
  }

  @Override
  public Notice bindRow(Partner entry, int position) {
    return new Notice.Builder(entry.getId())
        .setFlagged(false)
        .setTitle(entry.getFullName())
        .setLine2(entry.getAddress())
        .build();
  }
}
