/*
 * Reads a closure's balances and carry-over amounts from a JSON object that also holds the text
 * read by TextNote.
 */
package app.payload;

import org.json.JSONException;
import org.json.JSONObject;

/** Closure info with balances and carry-overs. */
public class ClosureInfo extends TextNote {
    private final double cashBalance;
    private final double cardBalance;
    private final double checkBalance;
    private final double giftCardBalance;
    private final double cashCarryover;
    private final double checkCarryover;
    private final double cashCarryoverDefault;

    /**
     * Every field is required: getDouble throws JSONException when a key is missing or not
     * numeric, so one absent balance fails the whole object. The text field is read first, by the
     * superclass.
     */
    ClosureInfo(JSONObject source) throws JSONException {
        super(source);
        cashBalance = source.getDouble("stavhotovost");
        cardBalance = source.getDouble("stavbankarta");
        checkBalance = source.getDouble("stavseky");
        giftCardBalance = source.getDouble("stavzakkarta");
        // Carry-over values exist only for cash and checks; the other tenders have balances only.
        cashCarryover = source.getDouble("prenoshotovost");
        checkCarryover = source.getDouble("prenosseky");
        cashCarryoverDefault = source.getDouble("predvolbaprenoshotovost");
    }

    public double getCardBalance() {
        return cardBalance;
    }

    public double getCashCarryover() {
        return cashCarryover;
    }

    public double getCashCarryoverDefault() {
        return cashCarryoverDefault;
    }

    public double getCashBalance() {
        return cashBalance;
    }

    public double getCheckCarryover() {
        return checkCarryover;
    }

    public double getCheckBalance() {
        return checkBalance;
    }

    public double getGiftCardBalance() {
        return giftCardBalance;
    }
}
