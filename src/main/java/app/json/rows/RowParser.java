/*
 * Base for parsers that turn one positional JSON array row into a record. parse first checks that
 * the row has at least the expected number of columns, then hands a RowReader over the row to the
 * subclass's createRow. Any exception from createRow, checked or not, is rethrown as a parse error
 * carrying its message. The key names passed to parse are ignored.
 */
package app.json.rows;

import org.json.JSONArray;
import org.json.JSONException;

import app.model6.RemoteRecord;
import app.sync.parse.JsonParser;

abstract class RowParser<T extends RemoteRecord> implements JsonParser<T> {
    private final int expectedJsonArrayLength;

    RowParser(int expectedJsonArrayLength) {
        this.expectedJsonArrayLength = expectedJsonArrayLength;
    }

    private T parseRow(JSONArray data) throws JsonParser.JsonParseException {
        try {
            return createRow(new RowReader(data));
        } catch (Exception e) {
            throw parseError(e);
        }
    }

    private void checkLength(JSONArray data, int expectedLength) throws JsonParser.JsonParseException {
        // Longer rows are accepted, so subclasses can read extra columns as optional ones.
        if (data.length() < expectedLength) {
            throw lengthError(data.length());
        }
    }

    private JsonParser.JsonParseException lengthError(int actual) {
        return new JsonParser.JsonParseException("Invalid JSONArray length. Expecting " +
                expectedJsonArrayLength + ", actual " + actual);
    }

    private JsonParser.JsonParseException parseError(Exception e) {
        return new JsonParser.JsonParseException("Failed to retrieve data from json array: " + e.getMessage(), e);
    }

    @Override
    public T parse(JSONArray data, String[] jsonKeys) throws JsonParser.JsonParseException {
        checkLength(data, expectedJsonArrayLength);
        return parseRow(data);
    }

    protected abstract T createRow(RowReader columns) throws JSONException, JsonParser.JsonParseException;
}
