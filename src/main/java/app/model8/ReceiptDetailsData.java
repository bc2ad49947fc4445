/*
 * Immutable ReceiptDetails built from twelve positional values, also typed as IdentifiedItem.
 * Every ReceiptDetails getter returns its stored value unchanged.
 */
package app.model8;

import java.math.BigDecimal;
import java.util.Date;
import mc.IdentifiedItem;
import app.model6.DocumentType;

public class ReceiptDetailsData implements IdentifiedItem, ReceiptDetails
{
    private final String documentNumber;
    /**
     * Boxed Long, so a null passed in is stored and returned as null. Callers that unbox it must
     * check first.
     */
    private final Long billId;
    /**
     * Kept by reference, so getPaidDate hands out the same mutable Date instance.
     */
    private final Date paidDate;
    private final Long issueCardId;
    private final String customerName;
    private final String customerTaxId;
    private final String registerName;
    private final DocumentType paymentCategory;
    private final BigDecimal paymentAmount;
    private final BigDecimal changeAmount;
    private final String authCode;
    private final String footer;

    /**
     * Several neighbours share a type: customer name, tax id and register name are strings, and
     * payment and change amounts are BigDecimals. Argument order must therefore match exactly.
     */
    public ReceiptDetailsData(String documentNumber, Long billId, Date paidDate, Long issueCardId, String customerName, String customerTaxId, String registerName, DocumentType paymentCategory, BigDecimal paymentAmount, BigDecimal changeAmount, String authCode, String footer)
    {
        this.documentNumber = documentNumber;
        this.billId = billId;
        this.paidDate = paidDate;
        this.issueCardId = issueCardId;
        this.customerName = customerName;
        this.customerTaxId = customerTaxId;
        this.registerName = registerName;
        this.paymentCategory = paymentCategory;
        this.paymentAmount = paymentAmount;
        this.changeAmount = changeAmount;
        this.authCode = authCode;
        this.footer = footer;
    }

    @Override
    public BigDecimal getPaymentAmount()
    {
        return paymentAmount;
    }

    @Override
    public String getAuthCode()
    {
        return authCode;
    }

    /**
     * Returns 0L for every instance regardless of billId or documentNumber, so this id does not
     * tell two details apart.
     */
    @Override
    public Long getId() {
        return 0L;
    }

    @Override
    public DocumentType getPaymentCategory()
    {
        return paymentCategory;
    }

    @Override
    public String getCustomerName()
    {
        return customerName;
    }

    @Override
    public Date getPaidDate()
    {
        return paidDate;
    }

    @Override
    public Long getBillId()
    {
        return billId;
    }

    @Override
    public Long getIssueCardId()
    {
        return issueCardId;
    }

    /**
     * Stored as given, not computed from paymentAmount.
     */
    @Override
    public BigDecimal getChangeAmount()
    {
        return changeAmount;
    }

    @Override
    public String getRegisterName()
    {
        return registerName;
    }

    @Override
    public String getDocumentNumber()
    {
        return documentNumber;
    }

    @Override
    public String getCustomerTaxId()
    {
        return customerTaxId;
    }

    @Override
    public String getFooter()
    {
        return footer;
    }
}
