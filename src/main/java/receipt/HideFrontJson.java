/*
 * Writes the optional hideFrontActivity flag into a JSON object; putOpt skips a null flag, which
 * leaves the object empty.
 */
package receipt;

import org.json.JSONException;
import org.json.JSONObject;

import app.json2.JsonWritable;

public class HideFrontJson implements JsonWritable {

    private final Boolean hideFrontActivity;

    public HideFrontJson(Boolean hideFrontActivity) {
        this.hideFrontActivity = hideFrontActivity;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("hideFrontActivity", hideFrontActivity);
        return jsonObject;
    }
}
