/*
 * Implements both ApiClient and RetryingApiClient on top of the base caller. Each method wraps its
 * payload in a request object carrying the base endpoint, the per-call url and the token, and runs
 * it through executeRequest. The methods differ in request class and timeout: request and
 * sendRequest use requestTimeout, while sendSignedRequest and requestWithRetry use timeoutMs.
 */
package app.network;

import api.GetDataRequest;
import api.OfflineDataRequest;
import api.SetDataRequest;
import app.net.client.ApiClient;
import app.net.client.ProtocolException;
import app.net.client.RetryingApiClient;
import app.network.rest.RestClient;
import app.response.DataResponse;
import app.response.DatasetList;
import app.response.ResultBody;
import app.net.request.ResultRequest;
import app.net.request.DatasetRequest;
import app.net.request.DataRequest;

public class ExtendedRestCaller extends BasicRestCaller implements ApiClient, RetryingApiClient {

    public ExtendedRestCaller(RestClient client, int requestTimeout, int timeout, String endpoint, String token) {
        super(client, requestTimeout, timeout, endpoint, token);
    }

    /**
     * The parameter named endpoint is the per-call url, while this.endpoint is the configured
     * base, so the request gets both.
     */
    private ResultBody sendDataRequest(int requestTimeout, ResultRequest data, String endpoint) throws ProtocolException {
        return executeRequest(new SetDataRequest(requestTimeout, data, this.endpoint, endpoint, token));
    }

    @Override
    public ResultBody request(String url, ResultRequest entity) throws ProtocolException {
        return sendDataRequest(requestTimeout, entity, url);
    }

    @Override
    public DataResponse sendRequest(String url, DataRequest entity) throws ProtocolException {
        return executeRequest(new OfflineDataRequest(requestTimeout, entity, endpoint, url, token));
    }

    @Override
    public DatasetList sendSignedRequest(String url, DatasetRequest entity) throws ProtocolException {
        return executeRequest(new GetDataRequest(timeoutMs, entity, endpoint, url, token));
    }

    /**
     * Same request as request() apart from the timeout.
     */
    @Override
    public ResultBody requestWithRetry(String url, ResultRequest data) throws ProtocolException {
        return sendDataRequest(timeoutMs, data, url);
    }
}
