/*
 * Uploads one invoice and reports success or failure as an ApiResult.
 */
package transfer;

import app.model8.TillReceipt;
import app.result.ApiResult;

public interface UploadGateway {
    ApiResult<Void> uploadInvoice(TillReceipt invoice);
}
