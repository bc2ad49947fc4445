/*
 * Exception whose message is the given text plus a space and the cause's message, if there is one.
 */
package app.net.client;

import service.ApiException;

public class ProtocolException extends ApiException {
    public ProtocolException(final int response, final String message, final Throwable reason) {
        super(response, message + " " + (reason == null ? "" : reason.getMessage()), reason);
    }
}
