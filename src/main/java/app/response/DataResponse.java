/*
 * Keeps the "data" object of a response; construction throws JSONException when "data" is absent
 * or is not an object.
 */
package app.response;

import org.json.JSONException;
import org.json.JSONObject;

public class DataResponse {

    private final JSONObject data;

    public DataResponse(JSONObject jsonObject) throws JSONException {
        this.data = jsonObject.getJSONObject("data");
    }

    public JSONObject getResult() {
        return data;
    }
}
