package query;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A change of an existing server row: the row is chosen by the filter (e.g. "ID = 42").
 */
public class DocumentFilterSpec extends DeleteSpec {

    private final String where;

    public DocumentFilterSpec(String tableName, String[] keys, String[] values, String where) {
        super(tableName, keys, values);
        this.where = where;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("where", where);
        return json;
    }
}
