package service;

/**
 * An error reply of the server: {"code":n,"errormessage":"..."}.
 */
public class SendException extends ApiException {

    public SendException(int code, String message) {
        super(code, message);
    }
}
