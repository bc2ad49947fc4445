/*
 * Immutable card-transaction details parsed from one JSON object. The public constructor wraps the
 * object in a JsonModelReader, and the reader constructor pulls each field: the receipt date
 * through the reader's getDate, and all others straight from the underlying JSONObject. getString
 * and getBoolean throw JSONException on a missing key, so a single absent field aborts
 * construction and no partial object is built.
 */
package app.terminal.response;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonModelReader;

public class CardTransactionInfo {

    private final String aid;

    private final String authorizationCode;

    private final String brand;

    private final String cardPresentationMethod;

    /**
     * The only field parsed through the reader rather than taken as a raw JSON value.
     */
    private final Date receiptDate;

    private final String sequenceNumber;

    private final boolean signatureRequired;

    private final String terminalId;

    private CardTransactionInfo(final String aid,
                                final String authorizationCode,
                                final String brand,
                                final String cardPresentationMethod,
                                final Date receiptDate,
                                final String sequenceNumber,
                                final boolean signatureRequired,
                                final String terminalId) {
        this.aid = aid;
        this.authorizationCode = authorizationCode;
        this.brand = brand;
        this.cardPresentationMethod = cardPresentationMethod;
        this.receiptDate = receiptDate;
        this.sequenceNumber = sequenceNumber;
        this.signatureRequired = signatureRequired;
        this.terminalId = terminalId;
    }

    /**
     * Arguments are evaluated left to right, so when several keys are missing, the exception comes
     * from the first one in this order.
     */
    private CardTransactionInfo(final JsonModelReader reader) throws JSONException {
        this(
                reader.getJsonObject().getString("Aid"),
                reader.getJsonObject().getString("AuthorizationCode"),
                reader.getJsonObject().getString("Brand"),
                reader.getJsonObject().getString("CardPresentationMethod"),
                reader.getDate("ReceiptDate"),
                reader.getJsonObject().getString("SequenceNumber"),
                reader.getJsonObject().getBoolean("SignatureRequired"),
                reader.getJsonObject().getString("TerminalId")
        );
    }

    /**
     * Entry point for callers; the JsonModelReader stays internal to the class.
     */
    public CardTransactionInfo(final JSONObject jsonObject) throws JSONException {
        this(new JsonModelReader(jsonObject));
    }

    public String getAid() {
        return aid;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getBrand() {
        return brand;
    }

    public String getCardPresentationMethod() {
        return cardPresentationMethod;
    }

    public Date getReceiptDate() {
        return receiptDate;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getTerminalId() {
        return terminalId;
    }
}
