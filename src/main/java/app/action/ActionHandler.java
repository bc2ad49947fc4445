/*
 * Handles receipt header fields and reports the outcome as an ApiResult with no payload.
 */
package app.action;

import app.model8.ReceiptHeaderFields;
import app.result.ApiResult;

public interface ActionHandler {
    ApiResult<Void> handle(ReceiptHeaderFields headerFields);
}
