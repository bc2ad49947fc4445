/*
 * Reads a POI reconciliation result from JSON through a model reader: the reconciliation id as an
 * int, the reconciliation type, the response and the array of transaction totals. The id is read
 * with JSONObject.getInt, which throws a JSONException when the key is missing or not numeric.
 */
package app.poi.response;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonModelReader;
import app.terminal.response.PaymentSummary;
import app.terminal.response.ReconciliationType;
import app.terminal.response.TransactionResult;

public class PoiReconciliation {
    private final int poiId;
    private final ReconciliationType reconciliationType;
    private final TransactionResult response;
    private final PaymentSummary[] transactionTotals;

    private PoiReconciliation(int poiId, ReconciliationType reconciliationType,
                              TransactionResult response, PaymentSummary[] transactionTotals) {
        this.poiId = poiId;
        this.reconciliationType = reconciliationType;
        this.response = response;
        this.transactionTotals = transactionTotals;
    }

    private PoiReconciliation(JsonModelReader json) throws JSONException {
        this(json.getJsonObject().getInt("POIReconciliationID"), json.getCurrency("ReconciliationType"), json.getTax("Response"), json.getLines("TransactionTotals"));
    }

    public PoiReconciliation(JSONObject jsonObject) throws JSONException {
        this(new JsonModelReader(jsonObject));
    }

    /**
     * Returns the held array itself rather than a copy, so a caller's changes to it show in this
     * object.
     */
    public PaymentSummary[] getTransactionTotals() {
        return transactionTotals;
    }
}
