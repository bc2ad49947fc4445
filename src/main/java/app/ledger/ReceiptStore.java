/*
 * Declares receipt persistence: inserts that return a long id, lookups by id, payment and receipt
 * counts, and creation of a FullReceipt, on top of the generic Repository for FullReceipt.
 */
package app.ledger;

import app.model8.FullReceipt;
import app.model8.LineItem;
import app.model8.PaymentReceipt;
import app.model8.TillReceipt;

import core.Repository;

public interface ReceiptStore extends Repository<FullReceipt> {

    FullReceipt createReceipt();

    long insertItem(PaymentReceipt receipt);

    PaymentReceipt findItem(long itemId);

    int countPayments(long itemId);

    long insertPayment(TillReceipt payment);

    LineItem findReceipt(long receiptId);

    TillReceipt findPayment(long receiptId);

    int countReceipts();

    long insertReceiptRow(LineItem row);
}
