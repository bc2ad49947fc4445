/*
 * Transaction type codes and their JSON names. fromJsonName matches names exactly, in declaration
 * order, and returns UNKNOWN for anything else: "ReverseDebit" gives REVERSE_DEBIT, and
 * "reverseDebit" gives UNKNOWN.
 */
package app.terminal.response;

public enum TransactionTypeCode {
    DEBIT("Debit"),
    CREDIT("Credit"),
    ONE_TIME_RESERVATION("OneTimeReservation"),
    COMPLETED_RESERVATION("CompletedReservation"),
    REVERSE_DEBIT("ReverseDebit"),
    UNKNOWN("Unknown");

    private String jsonName;

    TransactionTypeCode(String jsonName) {
        this.jsonName = jsonName;
    }

    public static TransactionTypeCode fromJsonName(final String jsonName) {
        for (TransactionTypeCode value : values()) {
            if (value.jsonName.equals(jsonName)) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
