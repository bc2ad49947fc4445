/*
 * Maps integer result codes to statuses. fromCode scans values() in order and returns UNKNOWN for
 * any unmatched code: fromCode(-2) gives DAILY_BALANCE_REQUIRED, and fromCode(7) gives UNKNOWN.
 */
package app.payment.model;

public enum ValidationStatus {
    OK(0),
    DALDENOR_NOT_DEFINED(-1),
    DAILY_BALANCE_REQUIRED(-2),
    INITIAL_TRANSFER_REQUIRED(-3),
    UNKNOWN(Integer.MIN_VALUE);

    private final int code;

    ValidationStatus(final int code) {
        this.code = code;
    }

    public static ValidationStatus fromCode(final int code) {
        for (ValidationStatus value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
