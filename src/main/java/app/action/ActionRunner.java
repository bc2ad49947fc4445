/*
 * Runs a receipt action by passing the header fields to the handler fixed at construction and
 * returning its result unchanged.
 */
package app.action;

import app.model8.ReceiptHeaderFields;
import app.result.ApiResult;

public class ActionRunner {

    private final ActionHandler handler;

    public ActionRunner(ActionHandler handler) {
        this.handler = handler;
    }


    public ApiResult<Void> run(ReceiptHeaderFields headerFields) {
        return handler.handle(headerFields);
    }
}
