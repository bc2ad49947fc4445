/*
 * Wraps one JSONObject and reads typed values by key. Nested objects go into response model
 * constructors, arrays become arrays or lists, strings become enums or dates, and numbers become
 * BigDecimal. Required getters throw JSONException when a key is missing; date and enum parse
 * failures are also converted to JSONException, so callers handle a single exception type.
 */
package app.json;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.terminal.response.AuthorizedAmount;
import app.terminal.response.CardTransactionInfo;
import app.terminal.response.EmptyPayload;
import app.terminal.response.MaskedPan;
import app.terminal.response.PaymentInstrument;
import app.terminal.response.PaymentResponse;
import app.terminal.response.PaymentSummary;
import app.terminal.response.PaymentTotal;
import app.terminal.response.PaymentType;
import app.terminal.response.PoiReadiness;
import app.terminal.response.ReconciliationType;
import app.terminal.response.ResultStatus;
import app.terminal.response.TransactionResult;
import app.terminal.response.TransactionTypeCode;

import payment.CounterEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonModelReader {

    /**
     * The pattern has no zone field, so parseDate must strip the offset first. The default locale
     * applies.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    private JSONObject json;


    public JsonModelReader(JSONObject json) {
        this.json = json;
    }

    /**
     * The list is presized to the array length. A non-object element makes getJSONObject throw
     * JSONException.
     */
    private List<CounterEntry> parseList(JSONArray jsonInvoices) throws JSONException {
        int length = jsonInvoices.length();
        List<CounterEntry> invoices = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = jsonInvoices.getJSONObject(i);
            invoices.add(new CounterEntry(jsonObject));
        }
        return invoices;
    }

    /**
     * Wraps the valueOf failure message, so an enum mismatch surfaces as JSONException like any
     * other read error.
     */
    private JSONException unknownEnumError(String enumName, String message) {
        return new JSONException("Unknown value of "+ enumName +" enum. Caused by: "+message);
    }

    /**
     * optDouble yields NaN for a missing or non-numeric value, which becomes null. Otherwise
     * BigDecimal.valueOf uses the double's shortest decimal string, so 12.1 stays 12.1 rather than
     * its binary expansion.
     */
    private BigDecimal optAmount(String key) {
        String name = key;
        double val = json.optDouble(name, Double.NaN);
        if (Double.isNaN(val)) {
            return null;
        } else {
            return BigDecimal.valueOf(val);
        }
    }

    /**
     * Drops the last six characters, such as a "+01:00" offset, so the remainder matches the
     * zone-less pattern. A value shorter than six characters throws
     * StringIndexOutOfBoundsException.
     */
    private Date parseDate(String date) throws ParseException {
        // Remove timezone
        date = date.substring(0, date.length() - 6);
        return dateFormat.parse(date);
    }

    public AuthorizedAmount getSummary(String key) throws JSONException {
        return new AuthorizedAmount(json.getJSONObject(key));
    }

    /**
     * Required form of optAmount. A missing or non-numeric value throws JSONException with a
     * message of the form JSONObject["key"] not found.
     */
    public BigDecimal getAmount(String key) throws JSONException {
        BigDecimal value = this.optAmount(key);
        if (value == null) {
            throw new JSONException("JSONObject[" + JSONObject.quote(key) + "] not found.");
        } else {
            return value;
        }
    }

    public MaskedPan getDetails(String key) throws JSONException {
        return new MaskedPan(json.getJSONObject(key));
    }

    /**
     * A ParseException from a malformed date is rethrown as JSONException; a missing key throws
     * from getString.
     */
    public Date getDate(String key) throws JSONException {
        try {
            return parseDate(json.getString(key));
        } catch (ParseException e) {
            throw new JSONException("Failed to parse Date value: "+e.getMessage());
        }
    }

    public JSONObject getJsonObject() {
        return json;
    }

    public EmptyPayload getCustomer(String key) throws JSONException {
        return new EmptyPayload(json.getJSONObject(key));
    }

    public PaymentInstrument getSupplier(String key) throws JSONException {
        return new PaymentInstrument(json.getJSONObject(key));
    }

    public CardTransactionInfo getLocation(String key) throws JSONException {
        return new CardTransactionInfo(json.getJSONObject(key));
    }

    public PaymentResponse getContact(String key) throws JSONException {
        return new PaymentResponse(json.getJSONObject(key));
    }

    /**
     * The value is upper-cased before valueOf, so a PaymentType constant name is accepted in any
     * letter case.
     */
    public PaymentType getStatus(String key) throws JSONException {
        try {
            return PaymentType.valueOf(json.getString(key).toUpperCase());
        } catch (IllegalArgumentException e) {
            throw unknownEnumError(PaymentType.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * The result has one entry per array element, in the same order. An empty array yields an
     * empty array, and a missing key throws.
     */
    public PaymentTotal[] getItems(String key) throws JSONException {
        JSONArray items = json.getJSONArray(key);
        PaymentTotal[] res = new PaymentTotal[items.length()];
        for (int i = 0; i < items.length(); i++) {
            res[i] = new PaymentTotal(items.getJSONObject(i));
        }

        return res;
    }

    public PoiReadiness getTotals(String key) throws JSONException {
        return new PoiReadiness(json.getJSONObject(key));
    }

    public ReconciliationType getCurrency(String key) throws JSONException {
        return ReconciliationType.fromWireName(json.getString(key));
    }

    public TransactionResult getTax(String key) throws JSONException {
        return new TransactionResult(json.getJSONObject(key));
    }

    /**
     * Same upper-casing rule as getStatus, applied to ResultStatus.
     */
    public ResultStatus getType(String key) throws JSONException {
        try {
            return ResultStatus.valueOf(json.getString(key).toUpperCase());
        } catch (IllegalArgumentException e) {
            throw unknownEnumError(ResultStatus.class.getSimpleName(), e.getMessage());
        }
    }

    public PaymentSummary[] getLines(String key) throws JSONException {
        JSONArray lines = json.getJSONArray(key);
        PaymentSummary[] res = new PaymentSummary[lines.length()];
        for (int i = 0; i < lines.length(); i++) {
            res[i] = new PaymentSummary(lines.getJSONObject(i));
        }
        return res;
    }

    public TransactionTypeCode getMode(String key) throws JSONException {
        return TransactionTypeCode.fromJsonName(json.getString(key));
    }


    /**
     * Returns null when the key is absent or not an array, and an empty list for an empty array,
     * so callers can tell the two cases apart.
     */
    public List<CounterEntry> getOptionalItems(String key) throws JSONException {
        JSONArray jsonInvoices = json.optJSONArray(key);
        if (jsonInvoices == null) {
            return null;
        } else {
            return parseList(jsonInvoices);
        }
    }
}
