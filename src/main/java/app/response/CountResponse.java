/*
 * Reads the integer "data" field; getInt throws JSONException when it is missing or can't be
 * converted to int.
 */
package app.response;

import org.json.JSONException;
import org.json.JSONObject;

public class CountResponse {
    private final int value;

    public CountResponse(JSONObject jsonObject) throws JSONException {
        value = jsonObject.getInt("data");
    }

    public int getValue() {
        return value;
    }
}
