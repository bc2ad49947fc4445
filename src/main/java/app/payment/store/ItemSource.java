/*
 * Stores receipt detail items together with a payload, validates payloads, and gives back the
 * items and a token.
 */
package app.payment.store;

import java.util.List;

import kotlin.Pair;
import app.model8.ReceiptDetails;

public interface ItemSource {
    Pair<Boolean, Integer> validate(String payload);

    List<ReceiptDetails> getItems();

    String getToken();

    void storeItems(List<ReceiptDetails> items, String payload);
}
