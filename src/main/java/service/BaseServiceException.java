package service;

/**
 * Error of a back-office or app service call, with a numeric code (server codes, -100xx app codes,
 * -400xx protocol codes).
 */
public class BaseServiceException extends RuntimeException {

    private final int code;

    public BaseServiceException(int code, String message) {
        super(message);
        this.code = code;
    }

    public BaseServiceException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public BaseServiceException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return code;
    }
}
