/*
 * Carries an external id and an amount and writes them as the externalId and amount keys of a new
 * JSON object.
 */
package receipt;

import org.json.JSONException;
import org.json.JSONObject;

import app.json2.JsonWritable;

public class ExternalAmountJson implements JsonWritable {

    private final String externalId;
    private final double amount;

    public ExternalAmountJson(String externalId, double amount) {
        this.externalId = externalId;
        this.amount = amount;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null id removes the key, leaving only amount; a NaN or infinite amount makes put throw
        // JSONException.
        jsonObject.put("externalId", this.externalId);
        jsonObject.put("amount", this.amount);
        return jsonObject;
    }
}
