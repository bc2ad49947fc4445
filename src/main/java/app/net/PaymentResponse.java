package app.net;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PAPAYA card payment reply: the base result plus the card and transaction fields printed on the
 * payment slip. The card fields are optional and read as empty text when absent.
 */
public class PaymentResponse extends BaseResponse {
    private final JSONObject json;

    public PaymentResponse(JSONObject json) throws JSONException {
        super(json);
        this.json = json;
    }

    public String getTimestamp() {
        return json.optString("timestamp");
    }

    public String getMaskedPan() {
        return json.optString("maskedPan");
    }

    public String getPinFlag() {
        return json.optString("pinFlag");
    }

    public String getAuthCode() {
        return json.optString("authCode");
    }

    public String getTransactionId() {
        return json.optString("transactionId");
    }

    public String getCurrencyCode() {
        return json.optString("currencyCode");
    }

    public String getCardType() {
        return json.optString("cardType");
    }

    public String getTerminalId() {
        return json.optString("terminalId");
    }

    public String getMerchantName() {
        return json.optString("merchantName");
    }
}
