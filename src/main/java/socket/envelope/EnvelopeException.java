/*
 * Protocol and socket failures that carry a numeric code. BrokenPipeException marks a broken pipe
 * so that EnvelopeTransport can close the connection and retry once.
 */
package socket.envelope;

import service.ApiException;

public class EnvelopeException extends ApiException {
    EnvelopeException(int code, String message, Throwable cause) {
        super(code, message, cause);
    }

    EnvelopeException(int code, Throwable cause) {
        super(code, cause);
    }

    static class BrokenPipeException extends EnvelopeException {
        public BrokenPipeException(int code, Throwable cause) {
            super(code, cause);
        }
    }
}
