/*
 * Reads the POI status from the POIStatus entry of a JSON object through a model reader and
 * exposes it unchanged.
 */
package app.poi.response;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonModelReader;
import app.terminal.response.PoiReadiness;

public class PoiStatusResponse {
    private final PoiReadiness status;

    private PoiStatusResponse(JsonModelReader jsonWrapper) throws JSONException {
        this(jsonWrapper.getTotals("POIStatus"));
    }

    public PoiStatusResponse(JSONObject jsonObject) throws JSONException {
        this(new JsonModelReader(jsonObject));
    }

    private PoiStatusResponse(PoiReadiness status) {
        this.status = status;
    }

    public PoiReadiness getStatus() {
        return status;
    }
}
