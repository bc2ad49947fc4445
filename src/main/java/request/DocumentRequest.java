/*
 * Builds a document request body: the shared BaseRequest fields, followed by the type under the
 * key "typ" and the payload under "data".
 */
package request;

import org.json.JSONException;
import org.json.JSONObject;

public class DocumentRequest extends BaseRequest {
    private String type;
    private String data;

    public DocumentRequest(String deviceId, String secCode, String databaseName, String type, String data) {
        super(deviceId, secCode, databaseName);
        this.type = type;
        this.data = data;
    }

    @Override
    protected void fillJson(JSONObject object) throws JSONException {
        super.fillJson(object);
        object.put("typ", type);
        object.put("data", data);
    }
}
