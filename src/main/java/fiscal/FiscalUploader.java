/*
 * Defines how the fiscal service supplies bill data for an amount and receives uploaded receipt
 * copies.
 */
package fiscal;

import app.model8.BillData;
import app.model8.PaymentReceipt;
import app.result.ApiResult;

public interface FiscalUploader {
    ApiResult<BillData> requestFiscalResponse(long id, double amount);

    ApiResult<Void> uploadInvoice(PaymentReceipt paymentReceipt);
}
