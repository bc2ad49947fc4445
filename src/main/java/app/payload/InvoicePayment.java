/*
 * Immutable payment record for an invoice document, parsed from one JSON object through a
 * JsonReader wrapper. The package constructor wraps the object, the reader constructor pulls each
 * field, and the private constructor only stores them.
 */
package app.payload;

import java.math.BigDecimal;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.model6.DocumentType;
import app.json2.JsonReader;

public class InvoicePayment {

    private final String documentNo;
    /**
     * The boxed ids are filled from primitive longs, so getCompanyId and getDocumentId never
     * return null.
     */
    private final Long documentId;
    private final Date deliveryDate;
    private final Long companyIdValue;
    private final String companyName;
    private final String storeCode;
    private final String storeName;

    private final DocumentType paymentType;
    private final BigDecimal amount;
    private final BigDecimal payAmount;
    private final String variableSymbol;
    private final String info;

    /**
     * Arguments follow the field order; JSON parsing happens only in the reader constructor.
     */
    private InvoicePayment(String documentNo,long documentId,Date deliveryDate,long companyId,String companyName,String storeCode,String storeName,
            DocumentType paymentType,BigDecimal amount,BigDecimal payAmount,String variableSymbol,String info) {
        this.documentNo = documentNo;
        this.documentId = documentId;
        this.deliveryDate = deliveryDate;
        this.companyIdValue = companyId;
        this.companyName = companyName;
        this.storeCode = storeCode;
        this.storeName = storeName;

        this.paymentType = paymentType;
        this.amount = amount;
        this.payAmount = payAmount;
        this.variableSymbol = variableSymbol;
        this.info = info;
    }

    /**
     * XmlRequestBuilder.parsePayments creates one of these per element of uhradadokladu.
     */
    InvoicePayment(JSONObject source) throws JSONException {
        this(new JsonReader(source));
    }

    private InvoicePayment(JsonReader input) throws JSONException {
        // String fields read with getString are required and throw JSONException when absent.
        // dokladid and firmaid fall back to 0 through optLong, and vsymbol and info fall back to
        // an empty string. The payment type comes from the fakturahotovost value via getMoney, and
        // amount and payAmount come from ciastka and kuhrade.
        this(
            input.getJson().getString("doklad"),
            input.getJson().optLong("dokladid"),
            input.getDate("datumdodania"),
            input.getJson().optLong("firmaid"),
            input.getJson().getString("firmanazov"),
            input.getJson().getString("prevadzkakod"),
            input.getJson().getString("prevadzkanazov"),
            input.getMoney("fakturahotovost"),
            input.getRequiredDecimal("ciastka"),
            input.getRequiredDecimal("kuhrade"),
            input.getJson().optString("vsymbol",""),
            input.getJson().optString("info","")
        );
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public Long getCompanyId() {
        return companyIdValue;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public Long getDocumentId() {
        return documentId;
    }

    public String getInfo() {
        return info;
    }

    public DocumentType getPaymentType() {
        return paymentType;
    }

    public String getVariableSymbol() {
        return variableSymbol;
    }
}
