/*
 * Looks up register data for the invoice being transferred or for the pending invoice, and reports
 * whether the lookup side is online.
 */
package transfer;

import app.model8.CashRegisterInfo;
import app.model8.TillReceipt;
import app.result.ApiResult;

public interface InvoiceLookup {

    boolean isOnline();

    ApiResult<CashRegisterInfo> findInvoice(TillReceipt invoice);

    ApiResult<CashRegisterInfo> findPendingInvoice(TillReceipt pendingInvoice);
}
