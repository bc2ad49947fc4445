/*
 * Turns a payment receipt into report parameters, adding a payment entry and a variable symbol to
 * the base report parameters.
 */
package app.payload;

import java.util.Date;
import java.util.Map;

import app.model8.PaymentReceipt;

/** Report parameters for a payment receipt. */
public class CashParams extends ReportBase {

    private final String paymentType;
    private final String variableSymbol;

    private CashParams(Date date, long documentId, String companyCode, String calculatedBy,
                          String companyName, double totalPrice, double vat, double discount,
                          double checkAmount, double cardAmount, double roundUp, String priceRounding,
                          String paymentType, String variableSymbol, String note) {
        super(date, documentId, companyCode, calculatedBy, companyName, totalPrice, vat,
                discount, checkAmount, cardAmount, roundUp, priceRounding, note);
        this.paymentType = paymentType;
        this.variableSymbol = variableSymbol;
    }

    public CashParams(PaymentReceipt receipt) {
        // The base gets an empty string as its rounding text. The cash amount formatted through
        // DECIMAL_FORMAT becomes the payment entry, and the customer code becomes the variable
        // symbol.
        this(receipt.getDate(), receipt.getDocumentId(), receipt.getCustomerName(), receipt.getCashier(), receipt.getCompanyName(),
                receipt.getTotal(), receipt.getTax(), receipt.getDiscount(), receipt.getCheckAmount(),
                receipt.getCardAmount(), receipt.getRounding(), "",
                DECIMAL_FORMAT.format(receipt.getCashAmount()),
                receipt.getCustomerCode(),
                receipt.getNote());
    }

    @Override
    public Map<String, String> toParams() {
        Map<String, String> result = super.toParams();
        // These keys are written after the base map is filled, so a base entry with the same key
        // is replaced.
        result.put("uhrada", paymentType);
        result.put("vsymbol", variableSymbol);
        return result;
    }
}
