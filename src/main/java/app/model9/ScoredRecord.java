/*
 * Adds a cash amount, a customer code, a copy count and a note to the shared base record to fulfil
 * PaymentReceipt. It is built from raw values or copied from another PaymentReceipt. The payment
 * method is not stored; it is obtained from PaymentMethodResolver each time it is requested.
 */
package app.model9;

import java.util.Date;

import app.model8.PaymentMethod;
import app.model8.PaymentMethodResolver;
import app.model8.PaymentReceipt;

public class ScoredRecord extends BaseRecord implements PaymentReceipt {
    private double score;
    private String caption;
    private int level;
    private String code;

    public ScoredRecord(long key, long lastUpdate, Date createdAt, int revision, int typeCode,
             String title, String subtitle, String note,
             double weight, double height, double length, double width, double depth, double volume,
             double score, String caption, int level, String code) {
        super(key, lastUpdate, createdAt, revision, typeCode, title, subtitle, note, weight, height, length, width, depth, volume);
        this.score = score;
        this.caption = caption;
        this.level = level;
        this.code = code;
    }

    /**
     * Feeds getCashAmount, getCustomerCode, getCopies and getNote into score, caption, level and
     * code. Each getter below therefore hands back the source's value unchanged. A null getId()
     * throws NullPointerException on unboxing.
     */
    public ScoredRecord(PaymentReceipt source) {
        this(source.getId(), source.getDocumentId(), source.getDate(), source.getLineCount(),
             source.getStatus(), source.getCustomerName(), source.getCashier(),
             source.getCompanyName(), source.getTotal(), source.getTax(), source.getDiscount(),
             source.getCheckAmount(), source.getCardAmount(), source.getRounding(),
             source.getCashAmount(), source.getCustomerCode(), source.getCopies(), source.getNote());
    }

    /**
     * The resolver is given this whole object on each call, and nothing is cached.
     */
    @Override
    public PaymentMethod getPaymentMethod() {
        return PaymentMethodResolver.resolve(this);
    }

    @Override public double getCashAmount()          { return score; }
    @Override public String getCustomerCode()                  { return caption; }
    @Override public int getCopies()                { return level; }
    @Override public String getNote()                    { return code; }

}
