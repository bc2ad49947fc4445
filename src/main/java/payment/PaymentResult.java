/*
 * Maps string result codes to outcomes; fromCode returns the first constant whose code matches and
 * UNKNOWN for any other code.
 */
package payment;

public enum PaymentResult {
    SUCCESS("0"),
    DECLINED("1"),
    DECLINED_BY_ERROR("9"),
    UNKNOWN("");

    private final String code;

    PaymentResult(String code) {
        this.code = code;
    }

    public static PaymentResult fromCode(String code) {
        for (PaymentResult result : values()) {
            // code is the receiver of equals, so a null code throws NullPointerException.
            if (code.equals(result.code)) return result;
        }
        return UNKNOWN;
    }
}
