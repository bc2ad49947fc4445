/*
 * Declares submission of a FullReceipt payment, with the outcome reported as an ApiResult.
 */
package checkout;

import app.model8.FullReceipt;

import app.result.ApiResult;

public interface PaymentSubmitter {
    ApiResult<Void> submit(FullReceipt payment);
}
