/*
 * Adds a timestamp, a copy count and a note to the shared base record so it can serve as a
 * LineItem. It is built from raw values or copied from another LineItem.
 */
package app.model9;

import java.util.Date;

import app.model8.LineItem;

public class RankedRecord extends BaseRecord implements LineItem {
    private long expiresAt;
    private int rank;
    private String tag;

    public RankedRecord(long key, long lastUpdate, Date createdAt, int revision, int typeCode,
             String title, String subtitle, String note,
             double weight, double height, double length, double width, double depth, double volume,
             long expiresAt, int rank, String tag) {
        super(key, lastUpdate, createdAt, revision, typeCode, title, subtitle, note, weight, height, length, width, depth, volume);
        this.expiresAt = expiresAt;
        this.rank = rank;
        this.tag = tag;
    }

    /**
     * Copies the base accessors plus getTimestamp, getCopies and getNote into expiresAt, rank and
     * tag. The getters below return those fields as stored. A null getId() throws
     * NullPointerException on unboxing.
     */
    public RankedRecord(LineItem source) {
        this(source.getId(), source.getDocumentId(), source.getDate(), source.getLineCount(),
             source.getStatus(), source.getCustomerName(), source.getCashier(),
             source.getCompanyName(), source.getTotal(), source.getTax(), source.getDiscount(),
             source.getCheckAmount(), source.getCardAmount(), source.getRounding(),
             source.getTimestamp(), source.getCopies(), source.getNote());
    }

    @Override public long getTimestamp()                 { return expiresAt; }
    @Override public int getCopies()                { return rank; }
    @Override public String getNote()                    { return tag; }

}
