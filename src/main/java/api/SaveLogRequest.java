/*
 * POST that sends a SendRequest as the body of /SaveLogData with no device id and no added fields.
 */
package api;

import org.json.JSONObject;

import app.json2.JsonWritable;
import app.net.request.SendRequest;
import response.SaveLogResponse;

public class SaveLogRequest extends ApiRequest<SaveLogResponse> {

    private final SendRequest params;

    public SaveLogRequest(int timeout, SendRequest params) {
        super("POST", timeout, null);
        this.params = params;
    }

    @Override
    public String getPath() {
        return "/SaveLogData";
    }

    @Override
    protected JsonWritable buildPayload() {
        return params;
    }

    @Override
    SaveLogResponse parseResponse(JSONObject object) {
        return new SaveLogResponse();
    }
}
