/*
 * Adapts an item source to the local store interface by forwarding each call one-to-one: payments
 * are loaded and saved as items, and the company name is the source's token.
 */
package app.payment.store;

import java.util.List;

import kotlin.Pair;
import app.model8.ReceiptDetails;
import app.payment.download.LocalStore;

public class ItemSourceDelegate implements LocalStore {
    private final ItemSource itemSource;

    public ItemSourceDelegate(ItemSource source) {
        itemSource = source;
    }

    @Override
    public Pair<Boolean, Integer> validate(String payload) {
        return itemSource.validate(payload);
    }

    @Override
    public List<ReceiptDetails> loadPayments() {
        return itemSource.getItems();
    }

    @Override
    public String getCompanyName() {
        return itemSource.getToken();
    }

    @Override
    public void savePayments(List<ReceiptDetails> payments, String sync) {
        itemSource.storeItems(payments, sync);
    }
}
