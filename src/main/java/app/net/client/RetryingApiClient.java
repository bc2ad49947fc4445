/*
 * Declares a tagged result request in plain and retrying forms, plus the inherited nonce fetch.
 */
package app.net.client;

import app.net.request.ResultRequest;
import app.response.ResultBody;

public interface RetryingApiClient extends ResponseFetcher {

    ResultBody request(String resultTag, ResultRequest request) throws ProtocolException;

    ResultBody requestWithRetry(String resultTag, ResultRequest request) throws ProtocolException;

}
