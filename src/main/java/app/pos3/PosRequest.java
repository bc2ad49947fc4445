/*
 * Turns one terminal message into a JSON POST request and reads the matching reply. The message is
 * serialized once at construction, and its whitespace is collapsed whenever the body is read.
 * parse unwraps the SaleToPOIResponse envelope, checks the message header type and fails on a
 * FAILURE result status. Only then does it hand the response object to the subclass's
 * parseResponse. Failures surface as PosException codes: -70004 for unreadable data, -70005 for
 * serialization, and -70007, -70008 or -70003 from the terminal's error condition.
 */
package app.pos3;

import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonModelReader;
import app.json.JsonSource;
import app.network.rest.RestRequest;
import app.pos.PosException;
import app.terminal.response.MessageHeader;
import app.terminal.response.TransactionResult;
import app.terminal.response.ResultStatus;

abstract class PosRequest<T> implements RestRequest<T> {

    private final String body;
    private final String messageType;
    private final String responseKey;

    /**
     * Holds the already serialized body. Subclasses only reach it through the JsonSource
     * constructor.
     */
    private PosRequest(final String body, final String messageType, final String responseKey) {
        this.body = body;
        this.messageType = messageType;
        this.responseKey = responseKey;
    }

    PosRequest(final JsonSource source, final String messageType, final String responseKey) throws PosException {
        this(PosRequest.serialize(source), messageType, responseKey);
    }

    /**
     * A JSONException while building the request becomes -70005, so the request fails before
     * anything is sent.
     */
    private static String serialize(final JsonSource source) throws PosException {
        try {
            return source.toJson().toString();
        } catch (final JSONException e) {
            throw new PosException(-70005, "Unable to serialize request data.", e);
        }
    }

    /**
     * Called only after the envelope, header type and result status passed. It receives the object
     * under responseKey.
     */
    abstract T parseResponse(final JSONObject response) throws JSONException;

    private void checkMessageType(final MessageHeader obj, final String expectedResponse) throws JSONException {
        if (!expectedResponse.equals(obj.getMessageType())) {
            throw new JSONException("Invalid Message type for " + expectedResponse + " response");
        }
    }

    /**
     * IN_PROGRESS maps to -70007, the code PosClient retries. CANCELLED and CARD_READ_TIMEOUT keep
     * the starting -70008. Any other condition becomes -70003 with the condition text in the
     * message.
     */
    private PosException errorFor(final String responseCode) {
        String message;
        int errorCode = -70008;

        switch (responseCode) {
            case "IN_PROGRESS":
                errorCode = -70007;
                message = "PoS returned busy state";
                break;

            case "CANCELLED":
                message = "PoS operation was cancelled";
                break;

            case "CARD_READ_TIMEOUT":
                message = "PoS card reading timed out";
                break;

            default:
                errorCode = -70003;
                message = "PoS returned error: " + responseCode;
                break;
        }

        return new PosException(errorCode, message, null);
    }

    @Override
    public int getTimeout() {
        return 30;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public Map<String, String> getHeaders() {
        final Map<String, String> result = new HashMap<>();
        // Every request carries the same fixed Basic Authorization header.
        result.put("Authorization", "Basic dXNlcjpwYXNz");

        // Content-Length is taken from the collapsed body that getBody returns, so it matches the
        // string actually sent as a character count.
        final String requestBody = getBody();
        if (requestBody != null) {
            result.put("Content-Type", "application/json");
            result.put("Content-Length", Integer.toString(requestBody.length()));
        }

        return result;
    }

    @Override
    public String getBody() {
        // collapses all whitespace, line breaks included, into single spaces
        return body.replaceAll("\\s+", " ");
    }

    @Override
    public String getPath() {
        return "/index.html";
    }

    /**
     * SneakyThrows lets the PosException from a FAILURE status leave parse even though the
     * RestRequest signature does not declare it.
     */
    @SneakyThrows
    @Override
    public T parse(final String json) {
        try {
            final JSONObject data = new JSONObject(json);

            final JSONObject container = data.getJSONObject("SaleToPOIResponse");

            final MessageHeader header = new MessageHeader(container.getJSONObject("MessageHeader"));
            // A mismatched message type is raised as JSONException, so it ends up as -70004 like
            // any other malformed reply.
            checkMessageType(header, messageType);

            final JSONObject responseRef = container.getJSONObject(responseKey);

            // The "Response" object inside the keyed response is read as a TransactionResult to
            // get the status and error condition.
            final TransactionResult response = new JsonModelReader(responseRef).getTax("Response");

            if (response.getResultStatus() == ResultStatus.FAILURE) {
                throw errorFor(response.getErrorCondition());
            }
            return parseResponse(responseRef);
        } catch (final JSONException e) {
            throw new PosException(-70004, "Unable to process received data.", e);
        }
    }
}
