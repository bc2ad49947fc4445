package app.net.command;

import app.net.request.DataRequest;

/**
 * GetDataOffline of a whole table; the reply carries its rows under the table name.
 */
public class TableCommand implements DataRequest {

    private final String tableName;

    public TableCommand(boolean refresh, String tableName) {
        this.tableName = tableName;
    }

    @Override
    public String getName() {
        return tableName;
    }

    @Override
    public boolean isDebug() {
        return false;
    }
}
