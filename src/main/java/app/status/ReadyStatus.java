/*
 * Parses a JSON response into a readiness flag. The public constructor wraps the object in a
 * JsonReader, builds ResponseErrors from it as the parent node, and reads the required ready
 * field.
 */
package app.status;

import app.json2.JsonReader;
import app.model.json.ResponseErrors;

import node.ChildNode;
import node.ParentNode;

import org.json.JSONException;
import org.json.JSONObject;

public class ReadyStatus extends ChildNode {
    private final boolean ready;

    private ReadyStatus(final ParentNode parent, final boolean ready) {
        super(parent);
        this.ready = ready;
    }

    public ReadyStatus(final JSONObject json) throws JSONException {
        this(new JsonReader(json));
    }

    private ReadyStatus(final JsonReader reader) throws JSONException {
        // getBoolean throws JSONException when ready is missing, or is neither a boolean nor a
        // "true"/"false" string.
        this(new ResponseErrors(reader.getJson()), reader.getJson().getBoolean("ready"));
    }

    public boolean isReady() {
        return this.ready;
    }
}
