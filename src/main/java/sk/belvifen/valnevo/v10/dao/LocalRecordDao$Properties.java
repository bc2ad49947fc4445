/*
 * Declares the ColumnProperty constants for the LocalRecord entity, positions 0 to 6, with Id as
 * the only key column. Tablename and ServerIdColumn hold names as plain String values.
 */
package sk.belvifen.valnevo.v10.dao;

import orm.ColumnProperty;

/**
 * Column properties of the LocalRecord entity.
 */
public class LocalRecordDao$Properties {

    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    /**
     * ItemIdLocal is a primitive long with no null value, while ItemIdServer below is a boxed Long
     * that can hold null.
     */
    public static final ColumnProperty ItemIdLocal = new ColumnProperty(1, long.class, "itemIdLocal", false, "ITEM_ID_LOCAL");
    public static final ColumnProperty ItemIdServer = new ColumnProperty(2, Long.class, "itemIdServer", false, "ITEM_ID_SERVER");
    public static final ColumnProperty Tablename = new ColumnProperty(3, String.class, "tablename", false, "TABLENAME");
    public static final ColumnProperty ServerIdColumn = new ColumnProperty(4, String.class, "serverIdColumn", false, "SERVER_ID_COLUMN");
    public static final ColumnProperty Description = new ColumnProperty(5, String.class, "description", false, "DESCRIPTION");
    /**
     * ErrorMessage takes the last position, 6.
     */
    public static final ColumnProperty ErrorMessage = new ColumnProperty(6, String.class, "errorMessage", false, "ERROR_MESSAGE");
}
