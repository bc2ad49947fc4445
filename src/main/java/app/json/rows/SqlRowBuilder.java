/*
 * Base for builders that turn one JSON array row, plus a parallel array of column names, into a
 * record. parse stores both arrays in fields, requires them to be the same length, feeds each
 * non-null value to the subclass's setField under its column name, and then calls build. Any
 * exception in those last two steps is rethrown as a parse error. Every parse call on one instance
 * uses the same fields.
 */
package app.json.rows;

import org.json.JSONArray;

import app.model6.RemoteRecord;
import app.sync.parse.JsonParser;

abstract class SqlRowBuilder<T extends RemoteRecord> implements JsonParser<T> {
    private JSONArray data;
    private String[] jsonKeys;

    private void checkColumnCount() throws JsonParser.JsonParseException {
        int dataLength = data.length();
        int keysLength = jsonKeys.length;
        if (dataLength != keysLength) {
            throw new JsonParser.JsonParseException("Invalid JSONArray & SQLFields length. Expecting both lengths to be equal, but was: " +
                    dataLength + " & " + keysLength);
        }
    }

    private JsonParser.JsonParseException wrapError(Exception e) {
        return new JsonParser.JsonParseException("Failed to retrieve data from json array: " + e.getMessage(), e);
    }

    // Missing values of "_ASCII" columns fall back to an empty string
    private String readValue(int position, String key) {
        // A JSON null or a position past the end reads as null; any other value, numbers included,
        // comes back in its string form.
        String value = data.isNull(position) ? null : data.optString(position);
        if (value != null) {
            return value;
        }
        if (key != null && key.contains("_ASCII")) {
            return "";
        } else {
            return null;
        }
    }

    private void fillColumns() {
        for (int i = 0; i < jsonKeys.length; i++) {
            String key = jsonKeys[i];
            String value = readValue(i, key);
            // Null values skip setField, so the subclass keeps whatever its field held before.
            if (value != null) {
                setField(key, value);
            }
        }
    }

    @Override
    public T parse(JSONArray data, String[] jsonKeys) throws JsonParser.JsonParseException {
        this.data = data;
        this.jsonKeys = jsonKeys;
        checkColumnCount();
        try {
            fillColumns();
            return build();
        } catch (Exception e) {
            throw wrapError(e);
        }
    }

    protected abstract T build();

    protected abstract void setField(String key, String value);
}
