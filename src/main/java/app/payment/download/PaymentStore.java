/*
 * Read-only facade over a LocalStore: passes the company name, payment loading and bar-code
 * validation through unchanged, and offers no save.
 */
package app.payment.download;

import java.util.List;

import app.model8.ReceiptDetails;
import kotlin.Pair;

public class PaymentStore {
    private final LocalStore store;

    public PaymentStore(final LocalStore store) {
        this.store = store;
    }

    public List<ReceiptDetails> loadPayments() {
        return this.store.loadPayments();
    }

    public String getCompanyName() {
        return this.store.getCompanyName();
    }

    public Pair<Boolean, Integer> validate(final String barCode) {
        return this.store.validate(barCode);
    }
}
