/*
 * Wraps any RequestBody in an outer JSON envelope with an external id and receipt-printing flags,
 * nesting the body's own toJson output under "requestContents".
 */
package app.payload2;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonSource;

public class PrintRequest implements JsonSource {
    private final UUID externalId;
    private final boolean printCustomerReceipt;
    private final RequestBody requestContents;

    public PrintRequest(UUID externalId, RequestBody requestContents, boolean printCustomerReceipt) {
        this.externalId = externalId;
        this.requestContents = requestContents;
        this.printCustomerReceipt = printCustomerReceipt;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject out = new JSONObject();
        // externalId must be set; its toString gives the standard hyphenated UUID form.
        out.put("externalId", externalId.toString());
        out.put("printCustomerReceipt", printCustomerReceipt);
        // The merchant flag is written from the same field as the customer flag, so both are
        // always equal in the output.
        out.put("printMerchantReceipt", printCustomerReceipt);
        out.put("requestContents", requestContents.toJson());
        return out;
    }
}
