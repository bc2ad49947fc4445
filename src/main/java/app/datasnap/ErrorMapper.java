/*
 * Converts gateway exceptions into failure OperationResults. Protocol exceptions are mapped by
 * their numeric code, with a message prefixed by that code. Server error responses are mapped by
 * their response code and keep the server's message. Both methods are generic, so callers can
 * return the result as any OperationResult type.
 */
package app.datasnap;

import app.model6.ErrorCode;
import app.model6.OperationResult;
import app.net.client.ProtocolException;
import app.net.client.ServerErrorException;

class ErrorMapper {

    /**
     * Any unlisted code, such as -40006, falls back to INTERNAL_ERROR.
     */
    private ErrorCode mapCode(int protocolErrorCode) {
        switch (protocolErrorCode) {
            case -40003:
                return ErrorCode.DATASNAP_COMMUNICATION_ERROR;
            case -40005:// fall-through
            case -40004:
                return ErrorCode.NETWORK_CALL_ERROR;
            case -40007:
                return ErrorCode.DATASNAP_CONNECTION_ERROR;
            case -40008:
            case -40009:
                return ErrorCode.DATASNAP_COMMUNICATION_INTERRUPTED_ERROR;
            default:
                return ErrorCode.INTERNAL_ERROR;
        }
    }

    <T> OperationResult<T> failure(ProtocolException exc) {
        // Code -40003 with message "x" yields "Datasnap call failed: (-40003) - x".
        String errMsg = "Datasnap call failed: (" + exc.getCode() + ") - " + exc.getMessage();

        return OperationResult.failure(
                mapCode(exc.getCode()), errMsg
        );
    }

    <T> OperationResult<T> serverFailure(ServerErrorException exc) {

        int orignalCode = exc.getErrorResponse().getCode();
        String origMessage = exc.getErrorResponse().getMessage();

        ErrorCode mappedCode;
        String mappedMessage;

        // Only code -6 gets its own error code. For it, a message of exactly two colon-separated
        // parts keeps the second, so "E: done" becomes " done" with its leading space; a message
        // with more colons or none is kept whole.
        switch (orignalCode) {
            case -6:
                mappedCode = ErrorCode.DATASNAP_ALREADY_PROCESSED_DOCUMENT;
                // the server prefixes the message; keep only the part after the colon
                if (origMessage != null) {
                    String[] messageParts = origMessage.split(":");
                    if (messageParts.length == 2) {
                        origMessage = messageParts[1];
                    }
                }
                mappedMessage = origMessage;
                break;
            default:
                mappedCode = ErrorCode.DATASNAP_COMMUNICATION_ERROR;
                mappedMessage = origMessage;
                break;
        }

        return OperationResult.failure(mappedCode, mappedMessage);
    }

}
