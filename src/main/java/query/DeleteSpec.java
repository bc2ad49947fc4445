package query;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A local record change sent by the /request call: the table and the changed column values. The
 * server adds them as a new row.
 */
public class DeleteSpec {

    private final String tableName;
    private final String[] keys;
    private final String[] values;

    public DeleteSpec(String tableName, String[] keys, String[] values) {
        this.tableName = tableName;
        this.keys = keys;
        this.values = values;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject fields = new JSONObject();
        for (int i = 0; i < keys.length; i++) {
            fields.put(keys[i], values[i]);
        }
        JSONObject json = new JSONObject();
        json.put("tablename", tableName);
        json.put("fields", fields);
        return json;
    }
}
