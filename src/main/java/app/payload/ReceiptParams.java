/*
 * Turns a full receipt into report parameters, adding an account id, a payment amount, a deposit
 * amount and a variable symbol to the base report parameters.
 */
package app.payload;

import java.util.Date;
import java.util.Map;

import app.model8.FullReceipt;

/** Report parameters for a full receipt. */
public class ReceiptParams extends ReportBase {

    private final String accountId;
    private final String depositType;
    private final String paymentType;
    private final String variableSymbol;

    private ReceiptParams(Date date, long documentId, String companyCode, String calculatedBy,
                          String companyName, double totalPrice, double vat, double discount,
                          double checkAmount, double cardAmount, double roundUp, String priceRounding,
                          String accountId, String depositType, String paymentType, String variableSymbol,
                          String note) {
        super(date, documentId, companyCode, calculatedBy, companyName, totalPrice, vat,
                discount, checkAmount, cardAmount, roundUp, priceRounding, note);
        this.accountId = accountId;
        this.depositType = depositType;
        this.paymentType = paymentType;
        this.variableSymbol = variableSymbol;
    }

    public ReceiptParams(FullReceipt receipt) {
        // The receipt reference fills the base priceRounding slot, and its timestamp becomes
        // accountId. The transfer amount formatted by DECIMAL_FORMAT becomes depositType, the
        // formatted cash amount becomes paymentType, and the customer code becomes variableSymbol.
        this(receipt.getDate(), receipt.getDocumentId(), receipt.getCustomerName(), receipt.getCashier(), receipt.getCompanyName(),
                receipt.getTotal(), receipt.getTax(), receipt.getDiscount(), receipt.getCheckAmount(),
                receipt.getCardAmount(), receipt.getRounding(), receipt.getReference(),
                Long.toString(receipt.getTimestamp()),
                DECIMAL_FORMAT.format(receipt.getTransferAmount()),
                DECIMAL_FORMAT.format(receipt.getCashAmount()),
                receipt.getCustomerCode(), receipt.getNote());
    }

    @Override
    public Map<String, String> toParams() {
        // The four entries are written after the base map is filled, so base entries under ucetid,
        // uhrada, vsymbol or vkladvyber are replaced.
        Map<String, String> result = super.toParams();
        result.put("ucetid", accountId);
        result.put("uhrada", paymentType);
        result.put("vsymbol", variableSymbol);
        result.put("vkladvyber", depositType);
        return result;
    }
}
