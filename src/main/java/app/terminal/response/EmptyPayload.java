/*
 * Response type with no fields; the JSON object is wrapped in a reader, but nothing is read from
 * it.
 */
package app.terminal.response;

import org.json.JSONObject;

import app.json.JsonModelReader;

public class EmptyPayload {
    private EmptyPayload() {

    }

    private EmptyPayload(final JsonModelReader reader) {
        this();
    }

    public EmptyPayload(final JSONObject jsonObject) {
        this(new JsonModelReader(jsonObject));
    }
}
