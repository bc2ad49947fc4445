/*
 * Contract for a row that reports clicks to a single listener, passing the id of the row that was
 * clicked.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import view.ActivatableView;

public interface ClickableRowViewMvc extends ActivatableView {
    void setClickListener(OnRowClickListener
                                  listener);

    interface OnRowClickListener {
        void onRowClicked(int rowId);
    }
}
