/*
 * Flattens a TillReceipt into request parameters for a transfer record. The public constructor
 * unpacks the receipt, formats the transfer amount with Request.DECIMAL_FORMAT, and hands the
 * shared fields to ReportBase. toParams then adds three transfer-specific keys to the base map.
 */
package app.payload;

import java.util.Date;
import java.util.Map;

import app.model8.RecordType;
import app.model8.TillReceipt;
import app.model8.TransferCategory;

public class DepositLine extends ReportBase {

    public DepositLine(final TillReceipt receipt) {
        this(
                receipt.getDate(),
                receipt.getDocumentId(),
                receipt.getCustomerName(),
                receipt.getCashier(),
                receipt.getCompanyName(),
                receipt.getTotal(),
                receipt.getDiscount(),
                receipt.getCheckAmount(),
                receipt.getCardAmount(),
                receipt.getRounding(),
                receipt.getReference(),
                Request.DECIMAL_FORMAT.format(receipt.getTransferAmount()),
                receipt.getTransferKind(),
                receipt.getTransferCategory());
    }

    private DepositLine(
            final Date date,
            final long documentId,
            final String customerName,
            final String cashier,
            final String companyName,
            final double total,
            final double discount,
            final double checkAmount,
            final double cardAmount,
            final double rounding,
            final String reference,
            final String deposit,
            final RecordType recordType,
            final TransferCategory transferCategory) {
        // The base always receives a fixed 0 after total and an empty string as its last argument,
        // so those base fields never come from the receipt.
        super(date, documentId, customerName, cashier, companyName, total, 0, discount,
                checkAmount, cardAmount, rounding, reference, "");
        this.deposit = deposit;
        // Both values are reduced to their codes at construction, so the receipt's record type and
        // transfer category must be non-null or this throws NullPointerException.
        this.recordType = recordType.getCode();
        this.transferCategory = transferCategory.getCode();
    }

    private final String deposit;
    private final String transferCategory;
    private final String recordType;

    @Override
    public Map<String, String> toParams() {
        // Extends the base class's map in place, so that map must be mutable. These put calls also
        // replace any base entry that has the same key.
        final Map<String, String> map = super.toParams();
        map.put("vkladvyber", this.deposit);
        map.put("vklvybpriznak", this.recordType);
        map.put("vklvybtyp", this.transferCategory);
        return map;
    }
}
