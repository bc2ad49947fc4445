package query;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One table of a getData request: table name, column list, filter and order (SQL fragments run
 * by the server). Sent as "master" or "detailN" by request.TableSyncRequest.
 */
public class QuerySpec {

    private final String tableName;
    private final String[] columns;
    private final String group;
    private final String where;
    private final String order;
    private boolean countOnly;

    public QuerySpec(String tableName, String[] columns, String where, String order) {
        this(tableName, columns, null, where, order);
    }

    QuerySpec(String tableName, String[] columns, String group, String where, String order) {
        this.tableName = tableName;
        this.columns = columns;
        this.group = group;
        this.where = where;
        this.order = order;
    }

    public String getTableName() {
        return tableName;
    }

    /**
     * A count-only spec asks for the number of rows, in the column COUNT.
     */
    public void setCountOnly(boolean countOnly) {
        this.countOnly = countOnly;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("tablename", tableName);
        if (countOnly) {
            json.put("select", "COUNT(*) AS COUNT");
        } else if (columns != null) {
            json.put("select", TextUtils.join(",", columns));
        }
        json.put("group", countOnly ? null : group);
        json.put("where", where);
        json.put("order", countOnly ? null : order);
        return json;
    }
}
