package payload;

import org.json.JSONException;
import org.json.JSONObject;

import app.json2.JsonWritable;

/**
 * One payment of an eKasa document: its kind, amount and reference (the payment method's name).
 */
public class PaymentAmountJson implements JsonWritable {

    public enum PaymentKind {
        CASH, VOUCHER, CARD, OTHER
    }

    private final PaymentKind type;
    private final double amount;
    private final String reference;

    public PaymentAmountJson(PaymentKind type, double amount, String reference) {
        this.type = type;
        this.amount = amount;
        this.reference = reference;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", type.name());
        json.put("amount", amount);
        json.putOpt("reference", reference);
        return json;
    }
}
