/*
 * Holds a single masked card number read from the MaskedPan key; JSONObject.getString throws
 * JSONException when that key is missing.
 */
package app.terminal.response;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonModelReader;

public class MaskedPan {

    private final String maskedPan;

    private MaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    private MaskedPan(final JsonModelReader reader) throws JSONException {
        this(
                reader.getJsonObject().getString("MaskedPan")
        );
    }

    public MaskedPan(final JSONObject jsonObject) throws JSONException {
        this(new JsonModelReader(jsonObject));
    }

    public String getMaskedPan() {
        return maskedPan;
    }
}
