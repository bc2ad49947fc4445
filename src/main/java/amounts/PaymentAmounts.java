package amounts;

import app.model8.PaymentMethod;

/**
 * Amounts collected per payment method for the payment in progress.
 */
public interface PaymentAmounts {
    boolean hasAmounts();

    Double getAmount(PaymentMethod paymentMethod);

    void addAmount(PaymentMethod paymentMethod, double amount);

    void clearAmounts();
}
