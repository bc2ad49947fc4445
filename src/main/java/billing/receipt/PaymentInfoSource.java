/*
 * Supplies the display names used for payment entries: one single name, and one name per payment
 * method.
 */
package billing.receipt;

import java.util.Map;

import app.model8.PaymentMethod;

public interface PaymentInfoSource {
    String getUiName();

    Map<PaymentMethod, String> getUiNameMap();
}
