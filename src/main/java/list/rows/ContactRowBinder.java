/*
 * Shows a partner contact as a right-text list row: full name, address on the second line and the
 * contact's code2 value on the fourth.
 */
package list.rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.invoice2.Notice;

import order.PartnerContact;

import sk.belvifen.valnevo.mvc.view.list.row.ListRowViewMvc;

public class ContactRowBinder implements RowBinder<PartnerContact> {
  @Override
  public ListRowViewMvc createRow(LayoutInflater inflater, ViewGroup parent) {
    return ListRowViewMvc.ListRowViewMvcFactory.createRightText(inflater, parent);
  }

  @Override
  public Notice bindRow(PartnerContact entry, int position) {
    return new Notice.Builder(entry.getId())
        .setFlagged(false)
        .setTitle(entry.getFullName())
        .setLine2(entry.getAddress())
        .setLine4(entry.getCode2())
        .build();
  }
}
