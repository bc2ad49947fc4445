package api;

import org.json.JSONObject;

import params.JsonBody;
import params.SaveLogParams;
import response.SaveLogResponse;

public class SaveLogRequest extends ApiRequest<SaveLogResponse> {

    private final SaveLogParams params;

    public SaveLogRequest(int timeout, SaveLogParams params) {
        // No device id; this extends ApiRequest directly, so no credentials are added.
        super("POST", timeout, null);
        this.params = params;
    }

    @Override
    public String getPath() {
        return "/SaveLogData";
    }

    @Override
    protected JsonBody buildPayload() {
        return params;
    }

    @Override
    SaveLogResponse parseResponse(JSONObject object) {
        // Only the zero code is checked; response fields are ignored.
        return new SaveLogResponse();
    }
}
