/*
 * Wraps the card data of a payment instrument. The JsonModelReader's getDetails turns the CardData
 * entry into a MaskedPan, which is kept as is. Construction runs from the public JSONObject
 * constructor, through the reader constructor, to the plain field constructor.
 */
package app.terminal.response;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonModelReader;

public class PaymentInstrument {

    private final MaskedPan cardData;

    private PaymentInstrument(final JsonModelReader reader) throws JSONException {
        this(
                reader.getDetails("CardData")
        );
    }

    public PaymentInstrument(final JSONObject jsonObject) throws JSONException {
        this(new JsonModelReader(jsonObject));
    }

    private PaymentInstrument(MaskedPan cardData) {
        this.cardData = cardData;
    }

    public MaskedPan getCardData() {
        return cardData;
    }
}
