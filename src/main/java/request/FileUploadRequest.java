/*
 * Builds a file upload request body: the shared BaseRequest fields plus the file name under
 * "filename" and the data string under "data".
 */
package request;

import org.json.JSONException;
import org.json.JSONObject;

public class FileUploadRequest extends BaseRequest {
    private String fileName;
    private String data;

    public FileUploadRequest(String deviceId, String secCode, String databaseName, boolean debug, String fileName, String data) {
        super(deviceId, secCode, databaseName);
        this.fileName = fileName;
        this.data = data;
    }

    @Override
    protected void fillJson(JSONObject object) throws JSONException {
        super.fillJson(object);
        object.put("filename", fileName);
        object.put("data", data);
    }
}
