/*
 * Shows a locally stored record as a flagged left-text row. It has a colored dot, the table's
 * first letter, the record key, the source id and all its key/value pairs on one line.
 */
package list.rows;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import app.invoice2.Notice;

import order.LocalRecord;

import order.LocalRecordValue;

import sk.belvifen.valnevo.R;

import sk.belvifen.valnevo.mvc.view.list.row.ListRowViewMvc;

public class NoteRowBinder implements RowBinder<LocalRecord> {

  @Override
  public ListRowViewMvc createRow(LayoutInflater inflater, ViewGroup parent) {
    return ListRowViewMvc.ListRowViewMvcFactory.createLeftText(inflater, parent);
  }

  @Override
  public Notice bindRow(LocalRecord entry, int position) {
    List<LocalRecordValue> values = entry.getValues();
    StringBuilder builder = new StringBuilder();
    // Each value appends "key : modifiedValue" plus three spaces, so the text ends with trailing
    // spaces; an empty value list gives an empty line.
    for (LocalRecordValue value : values) {
      builder.append(value.getKey()).append(" : ").append(value.getModifiedValue()).append("   ");
    }

    // A missing source id gives a null subtitle instead of the text "null".
    final Long sourceId = entry.getSourceId();
    return new Notice.Builder(entry.getId())
        .setFlagged(true)
        .setCount(TextUtils.isEmpty(entry.getMemo()) ? R.drawable.circle_yellow : R.drawable.circle_red)
        .setLine1(entry.getTableName().substring(0, 1).toUpperCase())
        .setTitle(entry.getKey())
        .setSubtitle(sourceId == null ? null : sourceId.toString())
        .setLine2(builder.toString())
        .build();
  }
}
