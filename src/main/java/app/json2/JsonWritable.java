package app.json2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object that can be converted to JSON object.
 *
 */
public interface JsonWritable {
    /**
     * Returns this object as a JSONObject. Failures surface as JSONException.
     */
    JSONObject toJsonObject() throws JSONException;

}
