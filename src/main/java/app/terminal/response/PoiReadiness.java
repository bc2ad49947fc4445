/*
 * Readiness flag read from the PoiReady key with JSONObject.getBoolean. That call accepts true and
 * false, or the strings "true" and "false", and throws JSONException otherwise.
 */
package app.terminal.response;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonModelReader;

public class PoiReadiness {

    private final boolean ready;

    private PoiReadiness(final JsonModelReader reader) throws JSONException {
        this(
                reader.getJsonObject().getBoolean("PoiReady")
        );
    }

    public PoiReadiness(final JSONObject jsonObject) throws JSONException {
        this(new JsonModelReader(jsonObject));
    }

    private PoiReadiness(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
