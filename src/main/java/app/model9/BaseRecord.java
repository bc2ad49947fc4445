/*
 * Holds the fourteen values shared by this package's receipt-style records and exposes them
 * through the ReceiptInfo accessors. Each accessor returns one stored field with no calculation.
 * Because of this, a subclass copy constructor that passes a source's accessors back into this
 * constructor in the same order reproduces the source's values. Only some fields have setters: the
 * key, the creation date and the six double amounts are fixed once the record is constructed.
 */
package app.model9;

import java.util.Date;

import app.model8.ReceiptInfo;

public abstract class BaseRecord implements ReceiptInfo {
    protected long key;
    protected long lastUpdate;
    protected Date createdAt;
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
    /**
     * Package-private, so only subclasses declared in app.model9 can call it. Arguments are stored
     * as given, with no validation, and the Date reference is kept rather than cloned.
     */
    BaseRecord(long key, long lastUpdate, Date createdAt, int revision, int typeCode, String title, String subtitle, String note, double weight, double height, double length, double width, double depth, double volume) {
        this.key = key;
        this.lastUpdate = lastUpdate;
        this.createdAt = createdAt;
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
    }

    /**
     * Accessor names differ from field names, for example getLineCount reads revision and getTotal
     * reads weight. When changing either side, match by this mapping, not by name.
     */
    @Override public int getLineCount()   { return revision; }
    public void setLastUpdate(long lastUpdate) { this.lastUpdate = lastUpdate; }
    @Override public double getDiscount() { return length; }
    @Override public String getCashier() { return subtitle; }
    @Override public double getCardAmount() { return depth; }
    @Override public double getTotal() { return weight; }
    @Override public long getDocumentId()      { return lastUpdate; }
    @Override public Long getId()         { return key; }
    @Override public double getTax()     { return height; }
    public void setTypeCode(int typeCode) { this.typeCode = typeCode; }
    public void setRevision(int revision) { this.revision = revision; }
    @Override public String getCustomerName()      { return title; }
    @Override public double getRounding() { return volume; }
    @Override public double getCheckAmount()   { return width; }
    public void setTitle(String title) { this.title = title; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    @Override public String getCompanyName()      { return note; }
    @Override public int getStatus()    { return typeCode; }
    public void setNote(String note) { this.note = note; }
    @Override public Date getDate()   { return createdAt; }
}
