/*
 * Keeps the editable state of a payment form. The InvoiceFormFields draft holds the raw text and
 * the chosen payment method, and CachedAmounts holds the last parsed numbers. The draft must first
 * be set by loadFromPayment or createDraft; until then state is null and every other method that
 * reads it throws NullPointerException. The setters and select methods return true only when the
 * value actually changed, so callers can tell a real edit from a repeat. applyAmount and applyFee
 * parse the current text through the InputValidator and update the cache, again reporting whether
 * anything changed.
 */
package app.payment.form;

import app.model8.InvoiceFormFields;
import app.model8.PaymentMethod;
import app.model8.PaymentReceipt;
import app.validation.InputValidator;
import util.ValueUtils;

public class PaymentFormModel {

    private final InputValidator repository;

    private final CachedAmounts snapshot;

    private InvoiceFormFields state;

    public PaymentFormModel(final InputValidator repository) {
        this.repository = repository;
        snapshot = new CachedAmounts();
    }

    private PaymentMethod getPaymentMethod() {
        return state.getPaymentMethod();
    }

    private boolean isSelected(final PaymentMethod value) {
        return getPaymentMethod() == value;
    }

    private boolean selectMethod(final PaymentMethod select) {
        if (isSelected(select)) {
            return false;
        }
        state.setPaymentMethod(select);
        return true;
    }

    public String getAmountText() {
        return state.getPayment();
    }

    public Integer getAmount() {
        return snapshot.getAmount();
    }

    public String getFeeText() {
        return state.getVariableSymbol();
    }

    public Integer getFee() {
        return snapshot.getFee();
    }

    public boolean selectCard() {
        return selectMethod(PaymentMethod.CARD);
    }

    public boolean selectCash() {
        return selectMethod(PaymentMethod.CASH);
    }

    public boolean selectCheck() {
        return selectMethod(PaymentMethod.CHECK);
    }

    public boolean setAmountText(final String amount) {
        // equals is called on the stored text, so a null stored payment throws, while a null
        // argument counts as a change and is stored.
        if (state.getPayment().equals(amount)) {
            return false;
        }
        state.setPayment(amount);
        return true;
    }

    public boolean setFeeText(final String fee) {
        if (state.getVariableSymbol().equals(fee)) {
            return false;
        }
        state.setVariableSymbol(fee);
        return true;
    }

    public void loadFromPayment(final PaymentReceipt data) {
        this.state = repository.fromPayment(data);
    }

    public void createDraft(final String paymentId, final String orderId) {
        this.state = repository.create(paymentId, orderId);
    }

    /**
     * Returns what the validator makes of the current draft; state itself is not replaced.
     */
    public InvoiceFormFields getDraft() {
        return repository.validate(state);
    }

    public boolean applyAmount() {
        final Integer amount = repository.validateAmount(state.getPayment());

        // The cache is written only when ValueUtils.isDifferent reports a change, so the returned
        // flag tells whether the parsed amount moved.
        if (ValueUtils.isDifferent(amount, snapshot.getAmount())) {
            snapshot.setAmount(amount);
            return true;
        }
        return false;
    }

    public boolean applyFee() {
        final Integer fee = repository.validateNumber(state.getVariableSymbol());

        if (ValueUtils.isDifferent(fee, snapshot.getFee())) {
            snapshot.setFee(fee);
            return true;
        }
        return false;
    }
}
