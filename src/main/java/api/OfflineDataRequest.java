/*
 * GET with no body that puts the device id, security code, optional database, debug flag and
 * dataset name into the path, and reads the reply into a DataResponse.
 */
package api;

import org.json.JSONException;
import org.json.JSONObject;

import app.json2.JsonWritable;
import app.net.request.DataRequest;
import app.response.DataResponse;

public class OfflineDataRequest extends SecuredRequest<DataResponse> {

    private final DataRequest params;

    public OfflineDataRequest(int timeout, DataRequest params,
                              String deviceId, String secCode, String database) {
        super("GET", timeout, deviceId, secCode, database);
        this.params = params;
    }

    @Override
    public String getPath() {
        // Example with deviceId d1, secCode s1, no database and name x: debug gives
        // "/GetDataOffline/d1/s1/debug/x/data/all/", otherwise the empty flag leaves
        // "/GetDataOffline/d1/s1//x/data/all/".
        final String isDebug = params.isDebug() ? "debug" : "";
        final String datasetExchanger = params.getName() + "/data/all/";
        return "/GetDataOffline" +
                buildPath() + "/" + isDebug + "/" + datasetExchanger;
    }

    @Override
    protected JsonWritable buildPayload() {
        // A null payload means getBody sends nothing, so the device values reach the server only
        // through buildPath.
        return null;
    }

    @Override
    DataResponse parseResponse(JSONObject object) throws JSONException {
        return new DataResponse(object);
    }
}
