package api;

import org.json.JSONException;
import org.json.JSONObject;

import params.GetDataParams;
import params.JsonBody;
import app.response.DatasetList;

public class GetDataRequest extends SecuredRequest<DatasetList> {

    private final GetDataParams params;

    public GetDataRequest(int timeout, GetDataParams params,
                          String deviceId,
                          String secCode, String database) {
        super("POST", timeout, deviceId, secCode, database);
        this.params = params;
    }

    @Override
    public String getPath() {
        // Path carries no credentials; addParams puts device id, code and database into the JSON
        // body.
        return "/getData";
    }

    @Override
    protected JsonBody buildPayload() {
        // A null params sends no body at all, credentials included.
        return params;
    }

    @Override
    DatasetList parseResponse(JSONObject object) throws JSONException {
        return new DatasetList(object);
    }
}
