/*
 * Base for JSON responses carrying a PaymentResult and a message. The package-private constructor
 * requires both "result", converted by PaymentResult.fromCode, and "respMessage", so a missing key
 * throws JSONException before any subclass field is set.
 */
package app.net;

import org.json.JSONException;
import org.json.JSONObject;
import payment.PaymentResult;

public abstract class BaseResponse {
    private final PaymentResult result;
    private final String respMessage;

    private BaseResponse(PaymentResult result, String respMessage) {
        this.result = result;
        this.respMessage = respMessage;
    }

    BaseResponse(JSONObject jsonObject) throws JSONException {
        this(PaymentResult.fromCode(jsonObject.getString("result")), jsonObject.getString("respMessage"));
    }

    public String getRespMessage() {
        return this.respMessage;
    }

    public PaymentResult getResult() {
        return this.result;
    }
}
