/*
 * Builds a request body that adds a debug flag and then lifts every top-level key of the
 * DeleteSpec's JSON into the same object, so those keys sit beside deviceId rather than nested.
 */
package request;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import query.DeleteSpec;

public class ExtraDataRequest extends BaseRequest {
    private boolean debug;
    private DeleteSpec extraData;

    public ExtraDataRequest(String deviceId, String secCode, String databaseName, boolean debug, DeleteSpec extraData) {
        super(deviceId, secCode, databaseName);
        this.debug = debug;
        this.extraData = extraData;
    }

    @Override
    protected void fillJson(JSONObject object) throws JSONException {
        super.fillJson(object);
        object.put("debug", debug);

        // extraData must be set. A copied key that matches one already written, such as debug,
        // replaces the earlier value, because put overwrites.
        JSONObject extraJson = extraData.toJson();
        Iterator<String> keys = extraJson.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            object.put(key, extraJson.get(key));
        }
    }
}
