package mappers;

import app.model8.LineItem;
import app.model8.PaymentReceipt;
import app.model8.TillReceipt;
import app.model9.FlaggedRecord;
import app.model9.RankedRecord;
import app.model9.ScoredRecord;

/**
 * Receipt parts to the rows of the receipts table.
 */
public class ReceiptMapper {
    public ScoredRecord mapPaymentReceipt(PaymentReceipt receipt) {
        return new ScoredRecord(receipt);
    }

    public FlaggedRecord mapTillReceipt(TillReceipt receipt) {
        return new FlaggedRecord(receipt);
    }

    public RankedRecord mapLineItem(LineItem item) {
        return new RankedRecord(item);
    }
}
