/*
 * Declares the nonce round trip: a NonceRequest goes in and a CountResponse comes out.
 */
package app.net.client;

import app.net.request.NonceRequest;
import app.response.CountResponse;

public interface ResponseFetcher {
    CountResponse fetch(final NonceRequest request) throws ProtocolException;
}
