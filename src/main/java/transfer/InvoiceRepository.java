/*
 * Saves invoices together with register data and two counters, returning an id that loadInvoice
 * and isStored accept.
 */
package transfer;

import app.model8.CashRegisterInfo;
import app.model8.TillReceipt;

public interface InvoiceRepository {
    long saveInvoice(TillReceipt invoice, CashRegisterInfo registerInfo, int config, int sequence);

    boolean isStored(long invoiceId);

    TillReceipt loadInvoice(long invoiceId);
}
