/*
 * Removes "code" from the given object in place, so the caller's JSONObject loses it too, and
 * keeps the rest as the result.
 */
package app.response;

import org.json.JSONObject;

public class ResultBody {

    private final JSONObject body;

    public ResultBody(JSONObject body) {
        body.remove("code");
        this.body = body;
    }

    public JSONObject getResult() {
        return body;
    }
}
