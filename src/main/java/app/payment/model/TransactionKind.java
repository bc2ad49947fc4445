/*
 * Lists the kinds of transaction, each with the set of ValidationStatus checks it requires and
 * whether it runs at a point of sale. Three constructors funnel into one: a single status becomes
 * a one-element EnumSet, and the boolean-only form gets an empty set. For example, INVOICE
 * requires no checks, BALANCE requires only DAILY_BALANCE_REQUIRED, and LOCATION requires every
 * status, including OK and UNKNOWN.
 */
package app.payment.model;

import java.util.EnumSet;

public enum TransactionKind {
    DEPOSIT(ValidationStatus.INITIAL_TRANSFER_REQUIRED, false),
    WITHDRAWAL(ValidationStatus.DAILY_BALANCE_REQUIRED, false),
    INVOICE(false),
    INVOICE_POINT_OF_SALE(true),
    PAYMENT(false),
    PAYMENT_POINT_OF_SALE(true),
    BALANCE(ValidationStatus.DAILY_BALANCE_REQUIRED, false),
    BALANCE_NO_ERROR(EnumSet.of(
            ValidationStatus.DAILY_BALANCE_REQUIRED,
            ValidationStatus.INITIAL_TRANSFER_REQUIRED
    ), false),
    LAST_DOCUMENT(EnumSet.of(
            ValidationStatus.DAILY_BALANCE_REQUIRED,
            ValidationStatus.INITIAL_TRANSFER_REQUIRED
    ), false),
    POINT_OF_SALE(true),
    LOCATION(EnumSet.allOf(ValidationStatus.class), false);

    private EnumSet<ValidationStatus> requiredChecks;

    private boolean pointOfSale;

    TransactionKind(EnumSet<ValidationStatus> requiredChecks, boolean pointOfSale) {
        this.requiredChecks = requiredChecks;
        this.pointOfSale = pointOfSale;
    }

    TransactionKind(ValidationStatus check, boolean pointOfSale) {
        this(EnumSet.of(check), pointOfSale);
    }

    TransactionKind(boolean pointOfSale) {
        this(EnumSet.noneOf(ValidationStatus.class), pointOfSale);
    }

    public EnumSet<ValidationStatus> getRequiredChecks() {
        return requiredChecks;
    }

    public boolean isPointOfSale() {
        return pointOfSale;
    }
}
