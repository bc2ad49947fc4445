package domain;

import org.json.JSONObject;

/**
 * A document entry of an eKasa document reply, kept as the JSON object the service sent.
 */
public class Reference2 {

    private final JSONObject json;

    public Reference2(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
