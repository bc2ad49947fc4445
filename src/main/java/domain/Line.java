package domain;

import org.json.JSONObject;

/**
 * A printed line of an eKasa document reply, kept as the JSON object the service sent.
 */
public class Line {

    private final JSONObject json;

    public Line(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
