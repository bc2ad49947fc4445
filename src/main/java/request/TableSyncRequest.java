/*
 * Builds a table sync request body: the shared fields, a debug flag and a "tables" object that
 * holds one entry per QuerySpec.
 */
package request;

import org.json.JSONException;
import org.json.JSONObject;

import query.QuerySpec;

public class TableSyncRequest extends BaseRequest {
    private boolean debug;
    private QuerySpec[] tables;

    public TableSyncRequest(String deviceId, String secCode, String databaseName, boolean debug, QuerySpec[] tables) {
        super(deviceId, secCode, databaseName);
        this.debug = debug;
        this.tables = tables;
    }

    /**
     * Only these keys are copied from each QuerySpec's JSON; any other keys are left out of the
     * request.
     */
    private static final String[] TABLE_KEYS = new String[]{
            "tablename", "select", "group", "where", "order", "next", "changed", "first", "skip"
    };

    @Override
    protected void fillJson(JSONObject object) throws JSONException {
        super.fillJson(object);
        object.put("debug", debug);

        JSONObject tables = new JSONObject();
        // With no specs, "tables" is still sent, as an empty object.
        if (this.tables != null) {
            for (int i = 0; i < this.tables.length; i++) {
                QuerySpec table = this.tables[i];
                // The first spec becomes "master" and the rest become "detail" plus their index,
                // so three specs give master, detail1 and detail2.
                tables.put(i == 0 ? "master" : ("detail" + i), new JSONObject(table.toJson(), TABLE_KEYS));
            }
        }
        object.put("tables", tables);
    }
}
