/*
 * Receipt header data: date, company name and id, address, contact, a BigDecimal balance,
 * reference, signature and two footer lines.
 */
package app.model8;

import java.math.BigDecimal;
import java.util.Date;

public class ReceiptHeader
{
    /**
     * These fields are not final but have no setters, so they only ever hold the constructor's
     * values.
     */
    private Date date;
    private String companyName;
    private String companyId;
    private String address;
    private String contact;
    private BigDecimal balance;
    private String reference;
    private String signature;
    private String footerLine1;
    private String footerLine2;

    /**
     * All ten values are positional, with two runs of four adjacent strings around the balance. A
     * swap compiles silently, so keep this exact order.
     */
    public ReceiptHeader(Date date, String companyName, String companyId, String address, String contact, BigDecimal balance, String reference, String signature, String footerLine1, String footerLine2)
    {
        this.date = date;
        this.companyName = companyName;
        this.companyId = companyId;
        this.address = address;
        this.contact = contact;
        this.balance = balance;
        this.reference = reference;
        this.signature = signature;
        this.footerLine1 = footerLine1;
        this.footerLine2 = footerLine2;
    }

    public String getAddress() {
        return address;
    }
    public String getSignature() {
        return signature;
    }
    public String getContact() {
        return contact;
    }
    public String getCompanyName() {
        return companyName;
    }
    public String getReference() {
        return reference;
    }
    /**
     * Returns the stored Date instance itself, so a caller changing it changes this header.
     */
    public Date getDate() {
        return date;
    }
    public String getCompanyId() {
        return companyId;
    }
    public BigDecimal getBalance() {
        return balance;
    }

    public String getFooterLine1() {
        return footerLine1;
    }
    public String getFooterLine2() {
        return footerLine2;
    }

}
