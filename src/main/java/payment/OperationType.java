/*
 * Maps the create, cancel and refund operations to two-letter string codes.
 */
package payment;

public enum OperationType {
    CREATE("CP"),
    CANCEL("CC"),
    REFUND("CR");

    private final String code;

    OperationType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
