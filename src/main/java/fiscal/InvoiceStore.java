/*
 * Persists receipts locally: storeInvoice returns an id that fetchInvoice reads back and isStored
 * checks.
 */
package fiscal;

import app.model8.CashRegisterInfo;
import app.model8.PaymentReceipt;

public interface InvoiceStore {
    PaymentReceipt fetchInvoice(long id);

    long storeInvoice(PaymentReceipt paymentReceipt, CashRegisterInfo cashRegisterInfo, int copies, int number);

    boolean isStored(long id);
}
