/*
 * Builds the JSON body that the API requests share: deviceId, secCode and database. Subclasses
 * override fillJson, call super first and then add their own keys. toJson creates the object, runs
 * fillJson and turns any JSONException into an ApiException with code -10005 that carries the
 * original message.
 */
package request;

import org.json.JSONException;
import org.json.JSONObject;

import service.ApiException;

public class BaseRequest {
    private String deviceId;
    private String secCode;
    private String databaseName;

    public BaseRequest(String deviceId, String secCode, String databaseName) {
        this.deviceId = deviceId;
        this.secCode = secCode;
        this.databaseName = databaseName;
    }

    protected void fillJson(JSONObject object) throws JSONException {
        object.put("deviceId", deviceId);
        object.put("secCode", secCode);
        object.put("database", databaseName);
    }

    public JSONObject toJson() throws ApiException {
        try {
            JSONObject request = new JSONObject();
            fillJson(request);
            return request;
        } catch (JSONException e) {
            throw new ApiException(-10005, e.getMessage(), e);
        }
    }
}
