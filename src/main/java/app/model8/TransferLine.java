/*
 * A ReceiptBase record exposed as a TillReceipt: fourteen constructor arguments go to the
 * superclass and five are stored here. The TillReceipt getters map onto them, rate as the transfer
 * amount, flagged as the refund flag, type as the transfer kind, note as the reference and
 * category as the transfer category. The till payment method is not stored but derived by
 * TillPaymentResolver from this object.
 */
package app.model8;

import java.util.Date;

public class TransferLine extends ReceiptBase implements TillReceipt {
    private final double rate;
    private final boolean flagged;
    private final RecordType type;
    private final String note;
    private TransferCategory category;

    public TransferLine(long documentId, long parentId, Date date, int lineCount, int status, String customerName, String cashier, String companyName, double total, double tax, double discount, double checkAmount, double cardAmount, double paidAmount, double rate, boolean flagged, RecordType type, String note, TransferCategory category) {
        super(parentId, documentId, date, lineCount, status, customerName, cashier, companyName, total, tax, discount, checkAmount, cardAmount, paidAmount);
        this.rate = rate;
        this.flagged = flagged;
        this.type = type;
        this.note = note;
        this.category = category;
    }

    @Override
    public TillPaymentMethod getTillPaymentMethod() {
        // Worked out on each call, so the result follows whatever the resolver reads from this
        // line at that moment.
        return TillPaymentResolver.resolve(this);
    }

    @Override
    public TransferCategory getTransferCategory() {
        return category;
    }

    @Override
    public boolean isRefund() {
        return flagged;
    }

    @Override
    public String getReference() {
        return note;
    }

    @Override
    public RecordType getTransferKind() {
        return type;
    }

    @Override
    public double getTransferAmount() {
        return rate;
    }
}
