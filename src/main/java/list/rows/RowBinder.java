/*
 * Contract for list rows: createRow builds the row view, and bindRow turns one entry into the
 * Notice shown in it.
 */
package list.rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.invoice2.Notice;

import sk.belvifen.valnevo.mvc.view.list.row.ListRowViewMvc;

public interface RowBinder<T> {
    ListRowViewMvc createRow(LayoutInflater inflater, ViewGroup parent);
    Notice bindRow(T entry, int position);
}
