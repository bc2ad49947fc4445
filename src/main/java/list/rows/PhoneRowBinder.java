/*
 * Shows a contact entry as a left-text row with an icon chosen by its channel (phone, mobile or
 * email). Its text is the title and its tag is the second line.
 */
package list.rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.contact2.ContactEntry;

import app.invoice2.Notice;

import sk.belvifen.valnevo.R;

import sk.belvifen.valnevo.mvc.view.list.row.ListRowViewMvc;

public class PhoneRowBinder implements RowBinder<ContactEntry> {
  @Override
  public ListRowViewMvc createRow(LayoutInflater inflater, ViewGroup parent) {
    return ListRowViewMvc.ListRowViewMvcFactory.createLeftText(inflater, parent);
  }

  @Override
  public Notice bindRow(ContactEntry entry, int position) {


    // Other channels leave 0, which turns the flag off and passes 0 as the icon.
    int drawable = 0;
    // A switch on a null channel throws a NullPointerException.
    switch (entry.getChannel()) {
      case Phone:
        drawable = R.drawable.ic_phone_gray_24_vec;
        break;
      case Mobile:
        drawable = R.drawable.ic_phone_android_gray_24_vec;
        break;
      case Email:
        drawable = R.drawable.ic_mail_outline_gray_24_vec;
        break;
    }

    // The row id is the entry's key, not a separate id.
    return new Notice.Builder(entry.getKey())
        .setFlagged(drawable != 0)
        .setCount(drawable)
        .setTitle(entry.getText())
        .setLine2(entry.getTag())
        .build();
  }
}
