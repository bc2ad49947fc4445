/*
 * Reads typed values from a positional JSON array row; the OrEmpty and OrZero variants tolerate an
 * index past the end of the array, while the others let the JSON library throw.
 */
package app.json.rows;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

import app.sync.parse.JsonParser;

class RowReader {
    private final JSONArray column;

    RowReader(JSONArray column) {
        this.column = column;
    }

    private boolean isOutOfRange(int index) {
        // True when index is at or past the end, e.g. index 5 in a five-element row.
        return column.length() <= index;
    }

    // A column holding "A" counts as true
    boolean readBoolean(int index) throws JSONException {
        return "A".equals(readString(index));
    }

    int readInt(int index) throws JSONException, JsonParser.JsonParseException {
        String value = readString(index);
        // An empty string reads as 0 rather than as an error: "" gives 0, "12" gives 12 and "x"
        // throws a parse error.
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new JsonParser.JsonParseException("Failed to retrieve integer value from: " + value, e);
        }
    }

    int readIntOrZero(int index) throws JSONException, JsonParser.JsonParseException {
        if (isOutOfRange(index)) {
            return 0;
        }
        return readInt(index);
    }

    String readString(int index) throws JSONException {
        return column.getString(index);
    }

    String readStringOrEmpty(int index) throws JSONException {
        if (isOutOfRange(index)) {
            return "";
        }
        return column.getString(index);
    }
}
