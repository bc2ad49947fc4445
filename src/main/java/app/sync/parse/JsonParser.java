/*
 * Contract for turning one JSON array row, plus the request's column keys, into a record, with a
 * checked exception for rows that can't be parsed.
 */
package app.sync.parse;

import app.model6.RemoteRecord;

import org.json.JSONArray;

public interface JsonParser<T extends RemoteRecord> {

    T parse(JSONArray data, String[] headers) throws JsonParseException;

    class JsonParseException extends Exception {
        public JsonParseException(String message) {
            super(message);
        }
        public JsonParseException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
