package sk.belvifen.daldenor.architecture.entity;

import app.payment.model.TransactionKind;

/**
 * A cash transfer: a deposit adds the amounts to the cash register, a withdrawal takes them out.
 */
public enum TransferType {
    DEPOSIT(1, TransactionKind.DEPOSIT),
    WITHDRAWAL(-1, TransactionKind.WITHDRAWAL);

    private final double multiplier;
    private final TransactionKind code;

    TransferType(double multiplier, TransactionKind code) {
        this.multiplier = multiplier;
        this.code = code;
    }

    public double getMultiplier() {
        return multiplier;
    }

    /**
     * The operation the status check is run for.
     */
    public TransactionKind getCode() {
        return code;
    }
}
