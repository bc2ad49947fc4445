/*
 * Reads a numeric status code, which is required, and a message, which becomes an empty string
 * when absent, from a status JSON object.
 */
package app.payload;

import org.json.JSONException;
import org.json.JSONObject;

/** Request result status from protocol. */
public class ResponseStatus {

    private int code;
    private String message;

    ResponseStatus(JSONObject source) throws JSONException {
        code = source.getInt("code");
        message = source.optString("message");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
