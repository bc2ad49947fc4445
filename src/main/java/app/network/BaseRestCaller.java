/*
 * Base for REST callers: executeRequest sends a RestRequest through the shared RestClient and lets
 * the request parse the raw response into its own type. It turns send failures into
 * ServerErrorException and API failures into ProtocolException. Subclasses pick which of the two
 * timeouts each request gets.
 */
package app.network;

import app.net.client.ProtocolException;
import app.net.client.ServerErrorException;
import app.network.rest.RestClient;
import app.network.rest.RestRequest;
import service.ApiException;
import service.SendException;

public abstract class BaseRestCaller {

    private final RestClient client;

    protected final int requestTimeout;
    final int timeoutMs;

    protected BaseRestCaller(RestClient client, int requestTimeout, int timeoutMs) {
        this.client = client;
        this.requestTimeout = requestTimeout;
        this.timeoutMs = timeoutMs;
    }


    protected <T> T executeRequest(RestRequest<T> request) throws ProtocolException {
        try {
            return request.parse(client.execute(request));
        } catch (SendException e) {
            throw new ServerErrorException(e);
        } catch (ApiException e) {

            // Three specific ApiException codes each map to their own ProtocolException code, with
            // the timed-out and connection-failed cases keeping the original message; any other
            // code falls through to the generic one below.
            if (e.getCode() == -10015) {
                throw new ProtocolException(-40008, "Network error occurred while calling REST api", e);
            }

            if (e.getCode() == -10016) {
                throw new ProtocolException(-40009, "Network connection timed out: " + e.getMessage(), e);
            }

            if (e.getCode() == -10014) {
                throw new ProtocolException(-40007, "Network connection failed: " + e.getMessage(), e);
            }

            throw new ProtocolException(-40003, "Network error occurred while calling REST api", e);
        }
    }
}
