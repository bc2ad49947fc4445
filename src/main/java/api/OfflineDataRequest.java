package api;

import org.json.JSONException;
import org.json.JSONObject;

import params.JsonBody;
import params.OfflineDataParams;
import app.response.DataResponse;

public class OfflineDataRequest extends SecuredRequest<DataResponse> {

    private final OfflineDataParams params;

    public OfflineDataRequest(int timeout, OfflineDataParams params,
                              String deviceId, String secCode, String database) {
        super("GET", timeout, deviceId, secCode, database);
        this.params = params;
    }

    @Override
    public String getPath() {
        // When not debug the segment is empty, e.g. /GetDataOffline/d1/s/db//ds/data/all/ with
        // name ds.
        final String isDebug = params.isDebug() ? "debug" : "";
        final String datasetExchanger = params.getName() + "/data/all/";
        return "/GetDataOffline" +
                buildPath() + "/" + isDebug + "/" + datasetExchanger;
    }

    @Override
    protected JsonBody buildPayload() {
        // No body, so device id, code and database travel only in the path.
        return null;
    }

    @Override
    DataResponse parseResponse(JSONObject object) throws JSONException {
        return new DataResponse(object);
    }
}
