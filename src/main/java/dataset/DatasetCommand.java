package dataset;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One dataset of a getData reply, under its table name: {"master":bool, "more":bool,
 * "sql":"...", "columns":[...], "rows":[[...],...]}.
 */
public class DatasetCommand {

    private final String name;
    private final JSONObject dataset;
    private final String[] columns;

    public DatasetCommand(String name, JSONObject dataset) {
        this.name = name;
        this.dataset = dataset;
        JSONArray names = dataset.optJSONArray("columns");
        columns = new String[names == null ? 0 : names.length()];
        for (int i = 0; i < columns.length; i++) {
            columns[i] = names.optString(i);
        }
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return name;
    }

    public boolean isPrimary() {
        return dataset.optBoolean("master");
    }

    public boolean hasMoreData() {
        return dataset.optBoolean("more");
    }

    public String getSqlCommand() {
        return dataset.optString("sql");
    }

    public String[] getColumns() {
        return columns;
    }

    public JSONArray getRows() {
        JSONArray rows = dataset.optJSONArray("rows");
        return rows == null ? new JSONArray() : rows;
    }
}
