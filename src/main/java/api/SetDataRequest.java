/*
 * POST to /SetData followed by the device id, security code and optional database, with the
 * ResultRequest as body plus the same three values added by SecuredRequest; the reply becomes a
 * ResultBody.
 */
package api;

import org.json.JSONObject;

import app.json2.JsonWritable;
import app.net.request.ResultRequest;
import app.response.ResultBody;

public class SetDataRequest extends SecuredRequest<ResultBody> {

    private final ResultRequest params;

    public SetDataRequest(int timeout, ResultRequest params,
                          String deviceId, String secCode, String database) {
        super("POST", timeout, deviceId, secCode, database);
        this.params = params;
    }

    @Override
    public String getPath() {
        // With deviceId d1, secCode s1 and database db this is "/SetData/d1/s1/db".
        return "/SetData" + buildPath();
    }

    @Override
    protected JsonWritable buildPayload() {
        return params;
    }

    @Override
    ResultBody parseResponse(JSONObject object) {
        return new ResultBody(object);
    }
}
