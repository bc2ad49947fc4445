/*
 * Top-level payment response assembled from four nested parts, each produced by a JsonModelReader
 * method keyed by its JSON name. PaymentType comes from PaymentType, AuthorizedAmount from
 * AmountsResp, PaymentInstrument from PaymentInstrumentData, and CardTransactionInfo from
 * ProprietaryTags. The public constructor wraps the object in a reader. The reader constructor
 * then evaluates the four lookups in that order and passes the results to the field constructor,
 * so a JSONException from any lookup stops construction.
 */
package app.terminal.response;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonModelReader;

public class PaymentResponse {

    private final PaymentType paymentType;

    private final AuthorizedAmount amounts;

    private final PaymentInstrument instrumentData;

    private final CardTransactionInfo proprietaryTags;

    private PaymentResponse(final JsonModelReader reader) throws JSONException {
        this(
                reader.getStatus("PaymentType"),
                reader.getSummary("AmountsResp"),
                reader.getSupplier("PaymentInstrumentData"),
                reader.getLocation("ProprietaryTags")
        );
    }

    public PaymentResponse(final JSONObject jsonObject) throws JSONException {
        this(new JsonModelReader(jsonObject));
    }

    private PaymentResponse(final PaymentType paymentType,
                            final AuthorizedAmount amounts,
                            final PaymentInstrument instrumentData,
                            final CardTransactionInfo proprietaryTags) {
        this.paymentType = paymentType;
        this.amounts = amounts;
        this.instrumentData = instrumentData;
        this.proprietaryTags = proprietaryTags;
    }

    public AuthorizedAmount getAmounts() {
        return amounts;
    }

    public PaymentInstrument getInstrumentData() {
        return instrumentData;
    }

    public CardTransactionInfo getProprietaryTags() {
        return proprietaryTags;
    }
}
