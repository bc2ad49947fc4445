/*
 * Serves receipt item data as an ItemSource backed by a PendingChargeStore. Stored pending charges
 * are converted to and from ReceiptDetails with ReceiptDetailsMapper: reads go through toDetails
 * and writes through fromDetails. The current key is kept beside the list.
 */
package app.ledger.store;

import java.util.List;

import app.model8.ReceiptDetails;
import app.payment.store.ItemSource;
import app.storage.PendingChargeStore;
import kotlin.Pair;
import mappers.ReceiptDetailsMapper;

public class ReceiptTextSource implements ItemSource {

    private final PendingChargeStore textDao;
    private final ReceiptDetailsMapper mapper;

    public ReceiptTextSource(PendingChargeStore textDao, ReceiptDetailsMapper mapper) {
        this.textDao = textDao;
        this.mapper = mapper;
    }

    @Override
    public Pair<Boolean, Integer> validate(String pnr) {
        // Returns the store's Pair from removeCharge as is; its Boolean and Integer are not
        // interpreted here.
        return textDao.removeCharge(pnr);
    }

    @Override
    public List<ReceiptDetails> getItems() {
        return mapper.toDetails(textDao.getPendingCharges());
    }

    @Override
    public String getToken() {
        return textDao.getCurrentKey();
    }

    @Override
    public void storeItems(List<ReceiptDetails> items, String token) {
        // Charges are written before the key, as two separate store calls.
        textDao.setPendingCharges(mapper.fromDetails(items));
        textDao.setCurrentKey(token);
    }
}
