/*
 * Adapts a ReceiptStore to several receipt and payment interfaces. Incoming receipts are wrapped
 * in model9 record types before insertion, and lookups are forwarded unchanged. The receiptId
 * given at construction is stamped as lastUpdate on every ScoredRecord and FlaggedRecord it
 * stores. fillCommonFields copies the register number, name and title from CashRegisterInfo onto
 * each wrapped record, using empty strings where a value is missing.
 */
package app.ledger;

import app.model8.CashRegisterInfo;
import app.model8.FullReceipt;
import app.model8.LineItem;
import app.model8.PaymentReceipt;
import app.model8.TillReceipt;

import app.model9.BaseRecord;
import app.model9.FlaggedRecord;
import app.model9.RankedRecord;
import app.model9.ScoredRecord;

import app.payment2.PaymentLookup;
import fiscal.InvoiceStore;
import transfer.InvoiceRepository;
import records.ReceiptRecords;
import checkout.PaymentHost;
import core.RepositoryDelegate;

public class ReceiptStoreAdapter extends RepositoryDelegate<FullReceipt>
        implements PaymentLookup, InvoiceStore, InvoiceRepository, ReceiptRecords, PaymentHost {

    private ReceiptStore store;
    /**
     * Fixed for the adapter's lifetime. Methods taking a receiptId parameter shadow this field and
     * use their argument instead.
     */
    private long receiptId;

    public ReceiptStoreAdapter(ReceiptStore store, long receiptId) {
        super(store);
        this.store = store;
        this.receiptId = receiptId;
    }

    /**
     * Null maps to an empty string; otherwise the number is written in decimal, e.g. 12 gives
     * "12".
     */
    private String intToString(Integer value) {
        if (value == null) {
            return "";
        }
        return Integer.toString(value);
    }

    private String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * A null info blanks all three fields, so records filled here never carry null in title,
     * subtitle or note.
     */
    private void fillCommonFields(BaseRecord record, CashRegisterInfo info) {
        if (info == null) {
            record.setTitle("");
            record.setSubtitle("");
            record.setNote("");
            return;
        }
        record.setTitle(intToString(info.getNumber()));
        record.setSubtitle(orEmpty(info.getName()));
        record.setNote(orEmpty(info.getTitle()));
    }

    @Override
    public LineItem getPayment(long receiptId) {
        return store.findReceipt(receiptId);
    }

    @Override
    public void resetPayment() {
        // createReceipt runs before deleteAll from the base repository; the receipt it returns is
        // not kept.
        store.createReceipt();
        store.deleteAll();
    }

    @Override
    public long storeInvoice(PaymentReceipt receipt, CashRegisterInfo info, int processedFlag, int enableFlag) {
        // processedFlag is stored as typeCode and enableFlag as revision; the id returned by
        // insertItem is passed back to the caller.
        ScoredRecord record = new ScoredRecord(receipt);
        record.setLastUpdate(receiptId);
        record.setTypeCode(processedFlag);
        record.setRevision(enableFlag);
        fillCommonFields(record, info);
        return store.insertItem(record);
    }

    @Override
    public long saveInvoice(TillReceipt payment, CashRegisterInfo info, int processedFlag, int enableFlag) {
        // Same stamping as storeInvoice, but the payment is wrapped as a FlaggedRecord and saved
        // through insertPayment.
        FlaggedRecord record = new FlaggedRecord(payment);
        record.setLastUpdate(receiptId);
        record.setTypeCode(processedFlag);
        record.setRevision(enableFlag);
        fillCommonFields(record, info);
        return store.insertPayment(record);
    }

    @Override
    public boolean isStored(long receiptId) {
        // True once at least one payment is counted for the given id; the exact count is not
        // passed on.
        return store.countPayments(receiptId) > 0;
    }

    @Override
    public TillReceipt loadInvoice(long receiptId) {
        return store.findPayment(receiptId);
    }

    @Override
    public PaymentReceipt fetchInvoice(long receiptId) {
        return store.findItem(receiptId);
    }

    @Override
    public long matchId(LineItem payment, CashRegisterInfo info) {
        // Unlike the two invoice methods, this record gets no lastUpdate, typeCode or revision,
        // only the common fields.
        RankedRecord record = new RankedRecord(payment);
        fillCommonFields(record, info);
        return store.insertReceiptRow(record);
    }

    @Override
    public FullReceipt getPayment() {
        return store.createReceipt();
    }

    @Override
    public boolean isReady() {
        // Ready means the store holds at least one receipt.
        return store.countReceipts() > 0;
    }
}
