package query;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The master table of a getData request. The server sends its rows in pages: "next" asks for the
 * page after the last one sent, "changed" for the rows changed since the last download, and
 * first/skip limit the rows (0 = server default).
 */
public class MainQuerySpec extends QuerySpec {

    private boolean moreRecords;
    private final boolean changed;
    private final int first;
    private final int skip;

    public MainQuerySpec(String tableName, String[] columns, String where, String order,
                         boolean moreRecords, boolean changed, int first, int skip) {
        this(tableName, columns, null, where, order, moreRecords, changed, first, skip);
    }

    public MainQuerySpec(String tableName, String[] columns, String group, String where, String order,
                         boolean moreRecords, boolean changed, int first, int skip) {
        super(tableName, columns, group, where, order);
        this.moreRecords = moreRecords;
        this.changed = changed;
        this.first = first;
        this.skip = skip;
    }

    public void setMoreRecords(boolean moreRecords) {
        this.moreRecords = moreRecords;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("next", moreRecords);
        json.put("changed", changed);
        json.put("first", first);
        json.put("skip", skip);
        return json;
    }
}
