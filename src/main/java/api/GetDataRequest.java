/*
 * POST to /getData whose body is the DatasetRequest's JSON plus deviceId, secCode and database
 * added by SecuredRequest; a successful reply is read into a DatasetList.
 */
package api;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.request.DatasetRequest;
import app.json2.JsonWritable;
import app.response.DatasetList;

public class GetDataRequest extends SecuredRequest<DatasetList> {

    private final DatasetRequest params;

    public GetDataRequest(int timeout, DatasetRequest params,
                          String deviceId,
                          String secCode, String database) {
        super("POST", timeout, deviceId, secCode, database);
        this.params = params;
    }

    @Override
    public String getPath() {
        // Unlike the SetData path, this path carries no device values; they travel only in the
        // body.
        return "/getData";
    }

    @Override
    protected JsonWritable buildPayload() {
        return params;
    }

    @Override
    DatasetList parseResponse(JSONObject object) throws JSONException {
        return new DatasetList(object);
    }
}
