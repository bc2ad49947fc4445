/*
 * Callback that receives the receipt record chosen in the list.
 */
package app.ledger.ui;

import app.model8.ReceiptDetails;

public interface ItemSelectListener {
    void onItemSelected(ReceiptDetails item);
}
