/*
 * Immutable result of a payment form: the paid entity id, the amount, the PaymentMethod, a
 * DocumentType category and a pending-payment error message text.
 */
package app.model8;

import app.model6.DocumentType;

public class PaymentFormFields {

    private final long paidEntityId;

    /**
     * A plain double, so fractional amounts carry binary rounding; for example, 0.1 + 0.2 prints
     * as 0.30000000000000004.
     */
    private final double payment;

    private final PaymentMethod paymentMethod;
    private final DocumentType paymentCategory;

    private final String pendingPaymentErrorMessage;

    public PaymentFormFields(long paidEntityId, double payment, PaymentMethod paymentMethod, DocumentType paymentCategory, String pendingPaymentErrorMessage) {
        this.paidEntityId = paidEntityId;
        this.payment = payment;
        this.paymentMethod = paymentMethod;
        this.paymentCategory = paymentCategory;
        this.pendingPaymentErrorMessage = pendingPaymentErrorMessage;
    }

    public long getPaidEntityId() {
        return paidEntityId;
    }

    public double getPayment() {
        return payment;
    }

    public DocumentType getPaymentCategory() {
        return paymentCategory;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public String getPendingPaymentErrorMessage() {
        return pendingPaymentErrorMessage;
    }

    /**
     * Only the error message is quoted, so a null message prints as 'null'.
     */
    @Override
    public String toString() {
        return "PaymentFormFields{" +
                "paidEntityId=" + paidEntityId +
                ", payment=" + payment +
                ", paymentMethod=" + paymentMethod +
                ", paymentCategory=" + paymentCategory +
                ", pendingPaymentErrorMessage='" + pendingPaymentErrorMessage + '\'' +
                '}';
    }
}
