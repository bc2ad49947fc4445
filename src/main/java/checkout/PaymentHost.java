/*
 * Declares a readiness check, a reset and retrieval of a FullReceipt payment.
 */
package checkout;

import app.model8.FullReceipt;

public interface PaymentHost {

    boolean isReady();

    void resetPayment();

    FullReceipt getPayment();
}
