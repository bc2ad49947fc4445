/*
 * Declares local payment storage: the company name, bar-code validation, and loading and saving of
 * receipt lists.
 */
package app.payment.download;

import java.util.List;

import app.model8.ReceiptDetails;
import kotlin.Pair;

public interface LocalStore {
    String getCompanyName();
    Pair<Boolean, Integer> validate(String barCode);
    List<ReceiptDetails> loadPayments();
    void savePayments(List<ReceiptDetails> payments, String company);
}
