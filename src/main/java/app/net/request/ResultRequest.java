package app.net.request;

import org.json.JSONException;
import org.json.JSONObject;

import app.json2.JsonWritable;

/**
 * Body of a SetData call: the server function ("typ") and its parameter text ("data").
 */
public abstract class ResultRequest implements JsonWritable {

    private final String type;

    protected ResultRequest(String type) {
        this.type = type;
    }

    protected abstract String getData() throws JSONException;

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("typ", type);
        json.put("data", getData());
        return json;
    }
}
