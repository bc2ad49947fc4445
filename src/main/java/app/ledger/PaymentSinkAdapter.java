/*
 * Presents a PaymentSink as PaymentAmounts by forwarding each call one to one. hasAmounts maps to
 * isOpen and clearAmounts to close, while getAmount and addAmount keep their meaning.
 */
package app.ledger;

import amounts.PaymentAmounts;

import app.model8.PaymentMethod;

public class PaymentSinkAdapter implements PaymentAmounts {

    private final PaymentSink sink;

    public PaymentSinkAdapter(PaymentSink sink) {
        this.sink = sink;
    }

    @Override
    public boolean hasAmounts() {
        return sink.isOpen();
    }

    @Override
    public Double getAmount(PaymentMethod paymentMethod) {
        return sink.amountOf(paymentMethod);
    }

    @Override
    public void addAmount(PaymentMethod paymentMethod, double amount) {
        sink.applyAmount(paymentMethod, amount);
    }

    @Override
    public void clearAmounts() {
        sink.close();
    }
}
