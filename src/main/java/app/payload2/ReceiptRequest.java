/*
 * Builds a JSON body with two print flags and an optional transaction id.
 */
package app.payload2;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptRequest implements RequestBody {
    private final boolean printReceipt;
    private final boolean subTotals;
    private final String transactionId;

    /**
     * The argument order differs from the field order: transactionId comes first and printReceipt
     * last.
     */
    public ReceiptRequest(String transactionId, boolean subTotals, boolean printReceipt) {
        this.printReceipt = printReceipt;
        this.subTotals = subTotals;
        this.transactionId = transactionId;
    }


    /**
     * putOpt skips a null transactionId, so the key is absent rather than null; the two booleans
     * are always written.
     */
    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("printReceipt", printReceipt)
                .put("subTotals", subTotals)
                .putOpt("transactionId", transactionId);
    }
}
