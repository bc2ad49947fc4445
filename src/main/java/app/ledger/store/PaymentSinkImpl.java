/*
 * Backs PaymentSink with an AmountAccumulator, forwarding each call directly: isOpen to
 * hasAmounts, amountOf to getAmount, applyAmount to addAmount and close to clearAmounts. Together
 * with PaymentSinkAdapter, this routes PaymentAmounts calls through to the accumulator.
 */
package app.ledger.store;

import app.ledger.PaymentSink;
import app.model8.PaymentMethod;
import app.storage.AmountAccumulator;

public class PaymentSinkImpl implements PaymentSink {

    private final AmountAccumulator dao;

    public PaymentSinkImpl(AmountAccumulator dao) {
        this.dao = dao;
    }

    @Override
    public boolean isOpen() {
        return dao.hasAmounts();
    }

    @Override
    public Double amountOf(PaymentMethod paymentMethod) {
        return dao.getAmount(paymentMethod);
    }

    @Override
    public void applyAmount(PaymentMethod paymentMethod, double amount) {
        dao.addAmount(paymentMethod, amount);
    }

    @Override
    public void close() {
        dao.clearAmounts();
    }
}
