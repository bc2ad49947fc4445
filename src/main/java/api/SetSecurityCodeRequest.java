/*
 * GET with no body whose path carries the device id and the security code from the NonceRequest;
 * the reply becomes a CountResponse. It extends ApiRequest directly, so no database and no added
 * body fields are involved.
 */
package api;

import org.json.JSONException;
import org.json.JSONObject;

import app.json2.JsonWritable;
import app.net.request.NonceRequest;
import app.response.CountResponse;

/**
 * Sends the security code for the device id in the request path.
 */
public class SetSecurityCodeRequest extends ApiRequest<CountResponse> {

    private final NonceRequest params;

    public SetSecurityCodeRequest(int timeout, NonceRequest params,
                                     String deviceId) {
        super("GET", timeout, deviceId);
        this.params = params;
    }

    @Override
    public String getPath() {
        // With deviceId d1 and code s1 this is "/SetSecurityCode/d1/s1".
        return "/SetSecurityCode/" +
               getDeviceId() + "/" + params.getSecurityCode();
    }

    @Override
    protected JsonWritable buildPayload() {
        return null;
    }

    @Override
    CountResponse parseResponse(JSONObject object) throws JSONException {
        return new CountResponse(object);
    }
}
