/*
 * Each call returns a new JSONObject that has no keys.
 */
package receipt;

import org.json.JSONObject;

import app.json2.JsonWritable;

/**
 * # Empty payload
 */
public class EmptyJson implements JsonWritable {

    @Override
    public JSONObject toJsonObject() {
        return new JSONObject();
    }
}
