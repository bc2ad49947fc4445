/*
 * Declares seven Property constants, ordinals 0 to 6, for the LocalRecord entity, with Id as the
 * only flagged one.
 */
package sk.belvifen.valnevo.v6.dao;

import q4.Property;

/**
 * Properties of entity 'LocalRecord'.
 */
public class LocalRecordDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * ItemIdLocal is a primitive long and cannot be null, whereas ItemIdServer is a boxed Long
     * that can. The remaining four fields are Strings.
     */
    public final static Property ItemIdLocal = new Property(1, long.class, "itemIdLocal", false, "ITEM_ID_LOCAL");
    public final static Property ItemIdServer = new Property(2, Long.class, "itemIdServer", false, "ITEM_ID_SERVER");
    public final static Property Tablename = new Property(3, String.class, "tablename", false, "TABLENAME");
    public final static Property ServerIdColumn = new Property(4, String.class, "serverIdColumn", false, "SERVER_ID_COLUMN");
    public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
    public final static Property ErrorMessage = new Property(6, String.class, "errorMessage", false, "ERROR_MESSAGE");
}
