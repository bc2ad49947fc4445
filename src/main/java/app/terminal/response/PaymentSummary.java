/*
 * Totals for one currency and instrument type. PaymentCurrency and PaymentInstrumentType are
 * required strings, and the reader's getItems turns PaymentTotals into a PaymentTotal array. Only
 * the totals are exposed, and getTotals returns the stored array rather than a copy.
 */
package app.terminal.response;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonModelReader;

public class PaymentSummary {

    private final String currency;

    private final String instrumentType;

    private final PaymentTotal[] totals;

    private PaymentSummary(final String currency, final String instrumentType, final PaymentTotal[] totals) {
        this.currency = currency;
        this.instrumentType = instrumentType;
        this.totals = totals;
    }

    private PaymentSummary(final JsonModelReader reader) throws JSONException {
        this(
                reader.getJsonObject().getString("PaymentCurrency"),
                reader.getJsonObject().getString("PaymentInstrumentType"),
                reader.getItems("PaymentTotals")
        );
    }

    public PaymentSummary(final JSONObject jsonObject) throws JSONException {
        this(new JsonModelReader(jsonObject));
    }

    public PaymentTotal[] getTotals() {
        return totals;
    }
}
