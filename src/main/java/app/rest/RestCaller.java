package app.rest;

import api.SaveLogRequest;
import app.net.client.ProtocolException;
import app.net.client.RequestSender;
import app.net.request.SendRequest;
import app.network.BaseRestCaller;
import app.network.rest.RestClient;

/**
 * Sends log texts to the back office (POST /SaveLogData).
 */
public class RestCaller extends BaseRestCaller implements RequestSender {

    public RestCaller(RestClient client, int requestTimeout, int timeout) {
        super(client, requestTimeout, timeout);
    }

    @Override
    public void send(SendRequest request) throws ProtocolException {
        executeRequest(new SaveLogRequest(requestTimeout, request));
    }
}
