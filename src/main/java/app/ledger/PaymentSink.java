/*
 * Minimal contract for per-payment-method amounts: query, add, check openness and close.
 */
package app.ledger;

import app.model8.PaymentMethod;

public interface PaymentSink {

    boolean isOpen();

    Double amountOf(PaymentMethod paymentMethod);

    void applyAmount(PaymentMethod paymentMethod, double amount);

    void close();
}
