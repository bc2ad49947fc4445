/*
 * Keeps one balance order per key as a JSON string in the payload store. Loading parses the stored
 * string into an invoice document. Saving serialises the order through an invoice document, and a
 * null order stores null. JSON errors on either path become internal-error failures carrying the
 * exception message.
 */
package app.payment.store;

import org.json.JSONException;
import org.json.JSONObject;

import app.model8.Order;
import app.result.ApiResult;
import app.result.ErrorCode;
import checkout.BalanceRepository;
import invoice.InvoiceDocument;

public class PayloadRepository implements BalanceRepository {
    private final PayloadStore payloadStore;

    public PayloadRepository(PayloadStore store) {
        payloadStore = store;
    }

    private ApiResult<Order> parsePayload(long key) throws JSONException {
        String payload = payloadStore.loadPayload(key);
        JSONObject jsonObject = new JSONObject(payload);
        return ApiResult.success(new InvoiceDocument(jsonObject));
    }

    private ApiResult<Void> writePayload(long key, Order balance) throws JSONException {
        String payload = balance != null ? new InvoiceDocument(balance).toJson().toString() : null;
        payloadStore.savePayload(key, payload);
        return ApiResult.success(null);
    }

    @Override
    public ApiResult<Order> loadBalance(long customerId) {
        try {
            return parsePayload(customerId);
        } catch (JSONException e) {
            return ApiResult.failureWithMessage(ErrorCode.INTERNAL_ERROR, e.getMessage());
        }
    }

    @Override
    public ApiResult<Void> saveBalance(long customerId, Order balance) {
        try {
            return writePayload(customerId, balance);
        } catch (JSONException e) {
            return ApiResult.failureWithMessage(ErrorCode.INTERNAL_ERROR, e.getMessage());
        }
    }

    @Override
    public boolean hasBalance(long userId) {
        String payload = payloadStore.loadPayload(userId);
        // A stored payload counts as present whether or not it parses, so loadBalance can still
        // fail after this returns true.
        return payload != null;
    }
}
