/*
 * Builds the JSON body of a receipt from header, footer, document type, total, items, identifiers,
 * customer, date, payments and the electronic flag. toJsonObject writes these keys in turn, nests
 * the JSON of each item and of the customer, and turns every non-zero payment into a
 * PaymentAmountJson with a kind chosen by toPaymentType. Null object fields drop out of the
 * result, because JSONObject.put with a null value removes the key.
 */
package receipt;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.json2.JsonWritable;
import app.model8.PaymentMethod;
import app.model8.PaymentMethodAmount;
import data.Address;
import document.DocumentType;
import fiscal.ReceiptItem;
import payload.PaymentAmountJson;
import payload.PaymentAmountJson.PaymentKind;

public class ReceiptJson implements JsonWritable {

    private final String header, footer;
    private final DocumentType type;
    private final double amount;
    private final List<ReceiptItem> documentEntries;
    private final String externalId;
    private final String invoiceId;
    private final Address customer;
    private final Date paragonDate;
    private final boolean electronicReceipt;
    private final List<PaymentMethodAmount> payments;

    public ReceiptJson(final String header,
                       final String footer,
                       final DocumentType type,
                       final double amount,
                       final List<ReceiptItem> documentEntries,
                       final String externalId,
                       final String invoiceId,
                       final Address customer,
                       final Date paragonDate,
                       final List<PaymentMethodAmount> payments,
                       final boolean electronicReceipt) {
        this.header = header;
        this.footer = footer;
        this.type = type;
        this.amount = amount;
        this.documentEntries = documentEntries;
        this.externalId = externalId;
        this.invoiceId = invoiceId;
        this.customer = customer;
        this.paragonDate = paragonDate;
        this.payments = payments;
        this.electronicReceipt = electronicReceipt;
    }

    /**
     * Maps the model's payment method to the payload kind: CASH to CASH, CHECK to VOUCHER, CARD to
     * CARD, and any other method to OTHER.
     */
    private PaymentKind toPaymentType(PaymentMethod method) {
        switch (method) {
            case CASH:
                return PaymentKind.CASH;
            case CHECK:
                return PaymentKind.VOUCHER;
            case CARD:
                return PaymentKind.CARD;
            default:
                return PaymentKind.OTHER;
        }
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("header", this.header);
        jsonObject.put("footer", this.footer);
        // Without a type the key is left out entirely.
        if (this.type != null) {
            jsonObject.put("type", this.type.getType());
        }
        jsonObject.put("amount", this.amount);

        JSONArray innerJsonArray;

        // A null list leaves out documentEntries, while an empty list writes an empty array.
        if (this.documentEntries != null) {
            innerJsonArray = new JSONArray();
            for (final ReceiptItem documentEntry : this.documentEntries) {
                innerJsonArray.put(documentEntry.toJsonObject());
            }

            jsonObject.put("documentEntries", innerJsonArray);
        }

        jsonObject.put("externalId", this.externalId);
        jsonObject.put("invoiceId", this.invoiceId);
        // A null customer puts null, which removes the key, so the customer field is simply
        // absent.
        jsonObject.put("customer", this.customer != null ? this.customer.toJsonObject()
                : null);
        jsonObject.put("paragonDate", this.paragonDate);

        // A null list leaves out payments; the array may still end up empty when every amount is
        // zero.
        if (this.payments != null) {
            innerJsonArray = new JSONArray();
            for (final PaymentMethodAmount paymentDetail : this.payments) {
                PaymentKind type = toPaymentType(paymentDetail.getMethod());
                BigDecimal amount = paymentDetail.getAmount();
                // Zero amounts are dropped, and getAmount must not return null. Example: CASH
                // 12.50 and CARD 0.00 yield one entry of kind CASH with 12.5 as a double.
                if (amount.signum() != 0) {
                    PaymentAmountJson paymentAmount = new PaymentAmountJson(type, amount.doubleValue(), paymentDetail.getReference());
                    innerJsonArray.put(paymentAmount.toJsonObject());
                }
            }

            jsonObject.put("payments", innerJsonArray);
        }

        // Always written, since the primitive flag cannot be null.
        jsonObject.put("electronicReceipt", this.electronicReceipt);

        return jsonObject;
    }
}
