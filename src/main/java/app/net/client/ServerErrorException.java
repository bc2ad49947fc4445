/*
 * Wraps a SendException as the cause under the fixed code -50006; getErrorResponse casts the cause
 * back to that type.
 */
package app.net.client;

import service.SendException;

public class ServerErrorException extends ProtocolException {

    public ServerErrorException(final SendException errorResponse) {
        super(-50006,
                "Server returned error.",
                errorResponse);
    }

    public SendException getErrorResponse() {
        return (SendException) getCause();
    }
}
