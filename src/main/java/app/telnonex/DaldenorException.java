package app.telnonex;

import service.ApiException;

public class DaldenorException extends ApiException {

    /**
     * getCode returns this code, which DaldenorService uses to pick the ErrorCode.
     */
    public DaldenorException(int code, String message, Throwable cause) {
        super(code, message, cause);
    }
}
