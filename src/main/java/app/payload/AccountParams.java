/*
 * Builds report parameters for an account or an expense from a line item and its order, adding one
 * id entry and the order's attributes on top of the base report parameters.
 */
package app.payload;

import java.util.Date;
import java.util.Map;

import app.model8.Order;
import app.model8.LineItem;

/** Report parameters for an account or an expense document. */
public class AccountParams extends ReportBase {

    private final Map<String,String> extraParams;
    private String idValue;
    private String idKey;

    private AccountParams(Date date, long documentId, String companyCode, String calculatedBy,
                          String companyName, double totalPrice, double vat, double discount,
                          double checkAmount, double cardAmount, double roundUp, String priceRounding,
                          String idValue, Map<String,String> extraParams,
                          String note, boolean isExpense) {
        super(date, documentId, companyCode, calculatedBy, companyName, totalPrice, vat,
                discount, checkAmount, cardAmount, roundUp, priceRounding, note);

        this.idValue = idValue;
        this.extraParams = extraParams;
        // Both the key and the value from the public constructor depend on the document kind. An
        // expense with order id 42 yields vydajkaid=42, while an account puts the order's creation
        // time under ucetid.
        this.idKey = isExpense ? "vydajkaid" : "ucetid";
    }

    public AccountParams(LineItem item, Order order, boolean isExpense) {
        this(item.getDate(), item.getDocumentId(), item.getCustomerName(), item.getCashier(), item.getCompanyName(),
                item.getTotal(), item.getTax(), item.getDiscount(), item.getCheckAmount(),
                item.getCardAmount(), item.getRounding(), "",
                Long.toString(isExpense ? order.getId() : order.getCreatedAt()),
                order.getAttributes(), item.getNote(), isExpense);
    }

    @Override
    public Map<String, String> toParams() {
        Map<String, String> result = super.toParams();
        result.put(idKey, idValue);
        // Extra parameters go in last, so any of them sharing a key with a base entry or with
        // idKey replaces it.
        result.putAll(extraParams);
        return result;
    }
}
