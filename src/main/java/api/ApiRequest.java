/*
 * Base for JSON REST calls: a subclass supplies the path, a payload through buildPayload and a
 * parser through parseResponse, while this class builds the request body and checks each response
 * before parsing. getBody converts the payload to a JSONObject, lets addParams add fields, and
 * serializes it. parse unwraps an optional result array, turns any nonzero code into a
 * SendException and passes the rest to parseResponse. JSON failures on either side become a
 * ProtocolException, with -40005 for the body and -40004 for the response.
 */
package api;

import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import service.SendException;
import lombok.SneakyThrows;
import app.json2.JsonWritable;
import app.net.client.ProtocolException;
import app.network.rest.RestRequest;

public abstract class ApiRequest<T> implements RestRequest<T> {

    private final String method;
    private final int timeout;
    private final String deviceId;

    ApiRequest(String method, int timeout, String deviceId) {
        this.method = method;
        this.timeout = timeout;
        this.deviceId = deviceId;
    }

    private int readCode(JSONObject object) throws JSONException {
        return object.getInt("code");
    }

    private String readErrorMessage(JSONObject object) throws JSONException {
        return object.getString("errormessage");
    }

    /**
     * If "errormessage" is missing, the JSONException thrown here reaches parse's catch and
     * becomes the -40004 ProtocolException instead of a SendException.
     */
    private SendException buildError(JSONObject object) throws JSONException {
        final int code = readCode(object);
        final String message = readErrorMessage(object);
        return new SendException(code, message);
    }

    @Override
    public int getTimeout() {
        return timeout;
    }

    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public String getBody() throws ProtocolException {
        try {
            final JsonWritable body = buildPayload();
            // GET subclasses return a null payload, so they send no body and addParams is not
            // called for them.
            if (body == null) {
                return null;
            }
            final JSONObject object = body.toJsonObject();
            addParams(object);
            return object.toString();
        } catch (JSONException e) {
            throw new ProtocolException(-40005, "Failed to create request data.", e);
        }
    }

    /**
     * Hook that runs after the payload is converted, so fields added here sit beside the payload's
     * own; it does nothing by default.
     */
    protected void addParams(JSONObject object) throws JSONException {}

    @Override
    @SneakyThrows
    public T parse(String data) {
        try {
            JSONObject object = new JSONObject(data);
            // a response may wrap the result object in an array
            final JSONArray array = object.optJSONArray("result");
            if (array != null) {
                // Only the first element is used; an empty array throws JSONException here and
                // ends as the -40004 error.
                object = array.getJSONObject(0);
            }
            final int code = readCode(object);
            // A missing "code" field also throws JSONException, so every response must carry one,
            // and 0 means success.
            if (code != 0) {
                throw buildError(object);
            }
            return parseResponse(object);
        } catch (JSONException e) {
            throw new ProtocolException(-40004, "Unable to process received data/error.", e);
        }
    }

    String getDeviceId() {
        return deviceId;
    }

    abstract T parseResponse(JSONObject object) throws JSONException;

    protected abstract JsonWritable buildPayload();

    @Override
    public String getMethod() {
        return method;
    }
}
