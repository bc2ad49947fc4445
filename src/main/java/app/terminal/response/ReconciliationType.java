/*
 * Reconciliation kinds paired with the names used on the wire. fromWireName does a case-sensitive
 * linear match, so "AcquirerReconciliation" gives ACQUIRER, while "acquirerreconciliation" or null
 * falls through to UNKNOWN.
 */
package app.terminal.response;

public enum ReconciliationType {
    ACQUIRER("AcquirerReconciliation"),
    SALE("SaleReconciliation"),
    UNKNOWN("Unknown");

    private final String wireName;

    ReconciliationType(String wireName) {
        this.wireName = wireName;
    }

    public static ReconciliationType fromWireName(final String wireName) {
        for (ReconciliationType value : values()) {
            if (value.wireName.equals(wireName)) {
                return value;
            }
        }
        return UNKNOWN;
    }

    public String getWireName() {
        return wireName;
    }
}
