/*
 * Wraps one required text field from a JSON object; getString throws JSONException when it is
 * missing.
 */
package app.payload;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response part carrying a text field.
 */
public class TextNote {
    private final String text;

    TextNote(JSONObject data) throws JSONException {
        text = data.getString("text");
    }

    public String getText() {
        return text;
    }
}
