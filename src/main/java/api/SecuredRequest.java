/*
 * Adds deviceId, secCode and database to the JSON body through addParams, and offers buildPath so
 * subclasses can put the same values into the URL.
 */
package api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request that sends the device id, security code and database with its data.
 */
abstract class SecuredRequest<T> extends ApiRequest<T> {

    private final String secCode;
    private final String database;

    SecuredRequest(String method, int timeout,
                   String deviceId, String secCode, String database) {
        super(method, timeout, deviceId);
        this.secCode = secCode;
        this.database = database;
    }

    @Override
    protected void addParams(JSONObject object) throws JSONException {
        object.put("deviceId", getDeviceId());
        object.put("secCode", secCode);
        object.put("database", database);
    }

    String buildPath() {
        // Example: deviceId d1, secCode s1 and database db give "/d1/s1/db"; with a null database
        // the result is "/d1/s1".
        final String dbName = database == null ? "" : "/" + database;
        return "/" + getDeviceId() + "/" + secCode + dbName;
    }
}
