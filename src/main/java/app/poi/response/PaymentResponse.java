/*
 * Reads a payment response from JSON. The payment data and payment result objects are optional and
 * stay null when their keys are absent, while the response object is always read. The public
 * constructor wraps the JSON in a model reader and chains through the private constructors.
 */
package app.poi.response;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonModelReader;
import app.terminal.response.EmptyPayload;
import app.terminal.response.TransactionResult;

public class PaymentResponse {
    /**
     * Stored but not exposed by any getter.
     */
    private final EmptyPayload paymentData;
    private final app.terminal.response.PaymentResponse paymentResult;
    private final TransactionResult response;

    private PaymentResponse(JsonModelReader jsonWrapper) throws JSONException {
        this((jsonWrapper.getJsonObject().has("PaymentData"))? jsonWrapper.getCustomer("PaymentData") : null,
                (jsonWrapper.getJsonObject().has("PaymentResult"))? jsonWrapper.getContact("PaymentResult") : null,
                jsonWrapper.getTax("Response"));
    }

    public PaymentResponse(JSONObject jsonObject) throws JSONException {
        this(new JsonModelReader(jsonObject));
    }

    private PaymentResponse(EmptyPayload paymentData, app.terminal.response.PaymentResponse paymentResult, TransactionResult response) {
        this.paymentData = paymentData;
        this.paymentResult = paymentResult;
        this.response = response;
    }

    public app.terminal.response.PaymentResponse getPaymentResult() {
        return paymentResult;
    }

    public TransactionResult getResponse() {
        return response;
    }
}
