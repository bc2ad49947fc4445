/*
 * Read-only receipt details: payment and change amounts as BigDecimal, a DocumentType category,
 * customer, register, document and footer texts, and boxed bill and issue-card ids.
 */
package app.model8;

import java.math.BigDecimal;
import java.util.Date;
import app.model6.DocumentType;

public interface ReceiptDetails
{
    BigDecimal getPaymentAmount();
    String getAuthCode();
    DocumentType getPaymentCategory();

    String getCustomerName();

    Date getPaidDate();
    Long getBillId();
    Long getIssueCardId();
    BigDecimal getChangeAmount();
    String getRegisterName();
    String getDocumentNumber();
    String getCustomerTaxId();
    String getFooter();
}
