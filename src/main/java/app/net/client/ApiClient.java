/*
 * Declares two request calls, each keyed by a string and able to throw ProtocolException, on top
 * of the nonce fetch inherited from ResponseFetcher.
 */
package app.net.client;

import app.net.request.DataRequest;
import app.net.request.DatasetRequest;
import app.response.DataResponse;
import app.response.DatasetList;

public interface ApiClient extends ResponseFetcher {
    DataResponse sendRequest(String dataId, DataRequest request) throws ProtocolException;
    DatasetList sendSignedRequest(String dataTag, DatasetRequest request) throws ProtocolException;
}
