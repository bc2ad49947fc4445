package api;

import org.json.JSONObject;

import params.JsonBody;
import params.SetDataParams;
import app.response.ResultBody;

public class SetDataRequest extends SecuredRequest<ResultBody> {

    private final SetDataParams params;

    public SetDataRequest(int timeout, SetDataParams params,
                          String deviceId, String secCode, String database) {
        super("POST", timeout, deviceId, secCode, database);
        this.params = params;
    }

    @Override
    public String getPath() {
        // Credentials go in both the path and, via addParams, the JSON body.
        return "/SetData" + buildPath();
    }

    @Override
    protected JsonBody buildPayload() {
        return params;
    }

    @Override
    ResultBody parseResponse(JSONObject object) {
        // Reached only after parse confirms a zero code.
        return new ResultBody(object);
    }
}
