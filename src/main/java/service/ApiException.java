package service;

/**
 * Error of a REST call: transport failures (-100xx), protocol failures (-400xx) and, through
 * SendException, the server's own {"code":n,"errormessage":...} replies.
 */
public class ApiException extends BaseServiceException {

    public ApiException(int code, String message) {
        super(code, message);
    }

    public ApiException(int code, String message, Throwable cause) {
        super(code, message, cause);
    }

    public ApiException(int code, Throwable cause) {
        super(code, cause);
    }
}
