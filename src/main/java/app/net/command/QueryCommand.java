package app.net.command;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.request.DatasetRequest;
import query.QuerySpec;
import request.TableSyncRequest;

/**
 * getData body of the stock side: the query specs as "master"/"detailN", built the same way as
 * request.TableSyncRequest (credentials are added by api.SecuredRequest).
 */
public class QueryCommand implements DatasetRequest {

    private final boolean refresh;
    private final QuerySpec[] specs;

    public QueryCommand(boolean refresh, QuerySpec[] specs) {
        this.refresh = refresh;
        this.specs = specs;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new TableSyncRequest(null, null, null, refresh, specs).toJson();
        json.remove("debug");
        json.put("refresh", refresh);
        return json;
    }
}
