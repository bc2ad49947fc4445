/*
 * Parses a JSON reply envelope into a success flag, optional content and an error message. The
 * public constructor needs "success" as a boolean and otherwise throws JSONException.
 */
package app.net;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {
    private final boolean success;
    private final JSONObject content;
    private final String errorMessage;

    public ApiResponse(JSONObject json) throws JSONException {
        // optJSONObject yields null when content is missing or not an object, and optString
        // returns an empty string rather than null.
        this(json.getBoolean("success"), json.optJSONObject("content"), json.optString("errorMessage"));
    }

    private ApiResponse(boolean success, JSONObject content, String errorMessage) {
        this.success = success;
        this.content = content;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public JSONObject getContent() {
        return this.content;
    }

    public boolean isSuccess() {
        return this.success;
    }
}
