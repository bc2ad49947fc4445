/*
 * Extends the text row with a checked state and a listener that reports the row id together with
 * the new state.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

public interface CheckableRowViewMvc extends TextRowViewMvc {

    void setChecked(boolean checked);

    interface OnCheckedChangeListener {
        void onCheckedChanged(int rowId, boolean isChecked);
    }
}
