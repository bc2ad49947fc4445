/*
 * Adds the configured endpoint and token to the base caller and implements ResponseFetcher by
 * sending a nonce request as a SetSecurityCodeRequest.
 */
package app.network;

import api.SetSecurityCodeRequest;
import app.net.client.ProtocolException;
import app.net.client.ResponseFetcher;
import app.network.rest.RestClient;
import app.response.CountResponse;
import app.net.request.NonceRequest;

public class BasicRestCaller extends BaseRestCaller implements ResponseFetcher {

    protected final String endpoint;
    protected final String token;

    public BasicRestCaller(RestClient client, int requestTimeout, int timeoutMs, String endpoint, String token) {
        super(client, requestTimeout, timeoutMs);

        this.endpoint = endpoint;
        this.token = token;
    }

    @Override
    public CountResponse fetch(NonceRequest code) throws ProtocolException {
        // Uses requestTimeout rather than timeoutMs, and passes the endpoint but not the token.
        final SetSecurityCodeRequest request = new SetSecurityCodeRequest(requestTimeout, code, endpoint);
        return executeRequest(request);
    }
}
