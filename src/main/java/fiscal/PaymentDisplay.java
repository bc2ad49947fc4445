/*
 * Shows an amount with a customer code to the paying customer.
 */
package fiscal;

public interface PaymentDisplay {
    void showAmount(double amount, String code);
}
