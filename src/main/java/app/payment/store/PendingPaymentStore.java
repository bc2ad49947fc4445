/*
 * Holds one pending payment session in a pending store as five separate values: id, amount, method
 * name, category code and note. setSession writes all five and close writes zeros and nulls. A
 * session counts as active only when the id and amount are non-zero and the method and category
 * are non-null, and getSession throws unless the same holds, so callers should check isActive
 * first.
 */
package app.payment.store;

import app.model6.DocumentType;
import app.model8.PaymentFormFields;
import app.model8.PaymentMethod;
import checkout.SessionHost;

public class PendingPaymentStore implements SessionHost {
    private final PendingStore pendingStore;

    public PendingPaymentStore(PendingStore pendingStore) {
        this.pendingStore = pendingStore;
    }

    private void fillFields(long paidEntityId, double payment, String paymentMethod, String paymentCategory,
                            String pendingPaymentErrorMessage) {
        pendingStore.setPaymentId(paidEntityId);
        pendingStore.setAmount(payment);
        pendingStore.setStatus(paymentMethod);
        pendingStore.setCategory(paymentCategory);
        pendingStore.setNote(pendingPaymentErrorMessage);
    }

    @Override
    public boolean isActive() {
        return pendingStore.getPaymentId() != 0 && pendingStore.getAmount() != 0 &&
                pendingStore.getStatus() != null && pendingStore.getCategory() != null;
    }

    @Override
    public void close() {
        fillFields(0, 0, null, null, null);
    }

    @Override
    public void setSession(PaymentFormFields input) {
        // The method is stored by its enum name so getSession can restore it with valueOf, and the
        // category is stored by its code for fromCode.
        fillFields(input.getPaidEntityId(), input.getPayment(),
                input.getPaymentMethod().toString(),
                input.getPaymentCategory().getCode(),
                input.getPendingPaymentErrorMessage());
    }

    @Override
    public PaymentFormFields getSession() {
        long paidEntityId = pendingStore.getPaymentId();
        double payment = pendingStore.getAmount();
        String paymentMethod = pendingStore.getStatus();
        String pendingPaymentErrorMessage = pendingStore.getNote();
        String paymentCategory = pendingStore.getCategory();
        // An amount of exactly 0.0 counts as missing, so a session with a zero payment can be
        // stored but never read back.
        if (paidEntityId == 0 || payment == 0 || paymentMethod == null || paymentCategory == null) {
            throw new IllegalStateException("Accessed pending payment input fields failed due to missing values. Check presence of values with other repository methods.");
        }
        return new PaymentFormFields(paidEntityId, payment,
                PaymentMethod.valueOf(paymentMethod),
                DocumentType.fromCode(paymentCategory),
                pendingPaymentErrorMessage);
    }

    @Override
    public String getUserName() {
        // Returns the note, the same value that is stored as the pending payment error message.
        return pendingStore.getNote();
    }

    @Override
    public long getUserId() { return pendingStore.getPaymentId(); }
}
