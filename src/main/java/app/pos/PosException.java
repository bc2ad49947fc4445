/*
 * Checked POS error that carries a numeric code, which PosGateway maps to an ErrorCode.
 */
package app.pos;

import service.ApiException;

public class PosException extends ApiException {
    public PosException(int code, String message, Throwable cause) {
        super(code, message, cause);
    }
}
