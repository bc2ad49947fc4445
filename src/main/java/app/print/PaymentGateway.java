/*
 * Runs a payment for an id and amount and returns the resulting receipt header, or a failure.
 */
package app.print;

import app.model8.ReceiptHeader;
import app.result.ApiResult;

public interface PaymentGateway {
    ApiResult<ReceiptHeader> pay(String id, String amount);
}
