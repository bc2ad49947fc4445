/*
 * Getters and setters for the fields of one pending payment; the payment method is kept under
 * status and the error message under note.
 */
package app.payment.store;

public interface PendingStore {
    String getCategory();

    double getAmount();

    void setCategory(String paymentCategory);

    String getNote();

    void setAmount(double payment);

    void setStatus(String paymentMethod);

    long getPaymentId();

    String getStatus();

    void setPaymentId(long paidEntityId);

    void setNote(String pendingPaymentErrorMessage);
}
