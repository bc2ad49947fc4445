/*
 * Receipt payload that nests the location's own JSON under a single location key; the location
 * must not be null.
 */
package receipt;

import org.json.JSONException;
import org.json.JSONObject;

import data.LocationData;

public class LocationJson implements ReceiptPayloadJson {

    private final LocationData location;

    public LocationJson(LocationData location) {
        this.location = location;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject receiptMap = new JSONObject();
        receiptMap.put("location", location.toJsonObject());
        return receiptMap;
    }
}
