package data;

import app.model8.PaymentReceipt;
import app.model8.TillReceipt;
import fiscal.InvoiceStore;
import transfer.InvoiceRepository;

/**
 * Reads stored cash register documents for the transfer and invoice forms.
 */
public class Repository {

    private final InvoiceRepository transfers;
    private final InvoiceStore invoices;

    public <S extends InvoiceRepository & InvoiceStore> Repository(S receipts) {
        this.transfers = receipts;
        this.invoices = receipts;
    }

    public TillReceipt getTillReceipt(long id) {
        return transfers.loadInvoice(id);
    }

    public PaymentReceipt getPaymentReceipt(long id) {
        return invoices.fetchInvoice(id);
    }
}
