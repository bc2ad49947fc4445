/*
 * Service exception that adds an integer code to the type, message and cause handled by
 * BaseServiceException; constructors without a code store 0.
 */
package app.contact;

import service.BaseServiceException;

public class ContactException extends BaseServiceException {

    private int code;

    public ContactException(int type, String message) {
        this(type, message, null, 0);
    }

    public ContactException(int type, String message, int code) {
        this(type, message, null, code);
    }

    public ContactException(int type, String message, Throwable originEx, int code) {
        super(type, message, originEx);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
