/*
 * Holds a full receipt as twenty-four independent fields, without inheriting from the shared base
 * record. It answers the FullReceipt accessors, including both a payment method and a till payment
 * method. It can be built empty, from twenty-three explicit values, or by copying another
 * FullReceipt, and the copy maps each accessor to the field its same-named getter returns. The
 * version field is set by none of the constructors, only through setVersion. Both payment methods
 * come from resolvers on each call rather than being stored.
 */
package app.model9;

import java.util.Date;

import app.model8.FullReceipt;
import app.model8.PaymentMethod;
import app.model8.PaymentMethodResolver;
import app.model8.RecordType;
import app.model8.TillPaymentMethod;
import app.model8.TillPaymentResolver;
import app.model8.TransferCategory;
import mc.IdentifiedItem;

public class Session implements IdentifiedItem, FullReceipt {
    /**
     * Backs getTimestamp. No constructor assigns it, so it stays 0 until setVersion is called,
     * even on a copy of a receipt whose timestamp is non-zero.
     */
    private long version;
    private long key;
    private Date createdAt;
    /**
     * Backs getDocumentId and is filled by the third constructor argument.
     */
    private long modifiedAt;
    private int revision;
    private int typeCode;
    private String title;
    private String subtitle;
    private String note;
    private double weight;
    private double height;
    private double length;
    private double width;
    private double depth;
    private double volume;
    private double pressure;
    private double density;
    private String caption;
    private String comment;
    private boolean active;
    private TransferCategory meta;
    private RecordType extra;
    private int level;
    private String tag;

    /**
     * Numbers start at zero, text at an empty string and active at false. Key and modifiedAt are
     * set to 0 explicitly, while version keeps its default.
     */
    public Session() {
        this.key = 0;
        this.createdAt = new Date();
        this.modifiedAt = 0;
        this.revision = 0;
        this.typeCode = 0;
        this.title = "";
        this.subtitle = "";
        this.note = "";
        this.weight = 0.0;
        this.height = 0.0;
        this.length = 0.0;
        this.width = 0.0;
        this.depth = 0.0;
        this.volume = 0.0;
        this.pressure = 0.0;
        this.density = 0.0;
        this.caption = "";
        this.comment = "";
        this.active = false;
        // Both enum-typed fields come from their fromCode lookup given an empty code;
        // TransferCategory and RecordType decide what that yields.
        this.meta = TransferCategory.fromCode("");
        this.extra = RecordType.fromCode("");
        this.level = 0;
        this.tag = "";
    }

    /**
     * Parameter order differs from field order: createdAt precedes modifiedAt, and meta, level and
     * tag come before extra, which is last. References such as the Date and the two category
     * values are stored as given.
     */
    public Session(long key, Date createdAt, long modifiedAt, int revision, int typeCode, String title, String subtitle, String note, double weight, double height, double length, double width, double depth, double volume, double pressure, double density, String caption, String comment, boolean active, TransferCategory meta, int level, String tag, RecordType extra) {
        this.key = key;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.revision = revision;
        this.typeCode = typeCode;
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
        this.weight = weight;
        this.height = height;
        this.length = length;
        this.width = width;
        this.depth = depth;
        this.volume = volume;
        this.pressure = pressure;
        this.density = density;
        this.caption = caption;
        this.comment = comment;
        this.active = active;
        this.meta = meta;
        this.extra = extra;
        this.level = level;
        this.tag = tag;
    }

    /**
     * Passes getDocumentId into modifiedAt and getTransferKind into the final extra slot to match
     * the parameter order above, and getTimestamp is not copied. A null getId() throws
     * NullPointerException on unboxing.
     */
    public Session(FullReceipt source) {
        this(source.getId(), source.getDate(), source.getDocumentId(), source.getLineCount(),
                source.getStatus(), source.getCustomerName(), source.getCashier(),
                source.getCompanyName(), source.getTotal(), source.getTax(), source.getDiscount(),
                source.getCheckAmount(), source.getCardAmount(), source.getRounding(),
                source.getTransferAmount(), source.getCashAmount(), source.getCustomerCode(),
                source.getReference(), source.isRefund(), source.getTransferCategory(),
                source.getCopies(), source.getNote(), source.getTransferKind());
    }

    /**
     * Each resolver call receives this object and nothing is cached, so repeated calls go to the
     * resolver again.
     */
    @Override
    public PaymentMethod getPaymentMethod() {
        return PaymentMethodResolver.resolve(this);
    }

    @Override
    public TillPaymentMethod getTillPaymentMethod() {
        return TillPaymentResolver.resolve(this);
    }

    /**
     * Getters return fields unchanged. Only version can change after construction, through
     * setVersion at the end of the class.
     */
    @Override public long getTimestamp()                  { return this.version; }
    @Override public Long getId()                     { return this.key; }
    @Override public Date getDate()                  { return this.createdAt; }
    @Override public long getDocumentId()                { return this.modifiedAt; }
    @Override public int getLineCount()                 { return this.revision; }
    @Override public int getStatus()                    { return this.typeCode; }
    @Override public String getCustomerName()                    { return this.title; }
    @Override public String getCashier()                   { return this.subtitle; }
    @Override public String getCompanyName()                    { return this.note; }
    @Override public double getTotal()                    { return this.weight; }
    @Override public double getTax()                    { return this.height; }
    @Override public double getDiscount()                { return this.length; }
    @Override public double getCheckAmount()                 { return this.width; }
    @Override public double getCardAmount()                { return this.depth; }
    @Override public double getRounding()               { return this.volume; }
    @Override public double getTransferAmount()        { return this.pressure; }
    @Override public double getCashAmount()          { return this.density; }
    @Override public String getCustomerCode()                  { return this.caption; }
    @Override public String getReference()                { return this.comment; }
    @Override public boolean isRefund()  { return this.active; }
    @Override public TransferCategory getTransferCategory() { return this.meta; }
    @Override public int getCopies()                { return this.level; }
    @Override public String getNote()                    { return this.tag; }
    @Override public RecordType getTransferKind()           { return this.extra; }

    /**
     * The only mutator; it affects getTimestamp and nothing else.
     */
    public void setVersion(long version) { this.version = version; }
}
