/*
 * Declares the seven columns of the LocalRecord entity as static ColumnProperty constants, indexed
 * 0 to 6 in declaration order, with the boolean flag argument true only on Id.
 */
package sk.belvifen.valnevo.v12.dao;

import orm.ColumnProperty;

/**
 * Properties of entity LocalRecord.
*/
public class LocalRecordDao$Properties {
    public final static ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    /**
     * ItemIdLocal is declared with primitive long.class while ItemIdServer uses boxed Long.class,
     * so the two item id columns differ in declared type; Tablename, ServerIdColumn and the two
     * message columns hold text.
     */
    public final static ColumnProperty ItemIdLocal = new ColumnProperty(1, long.class, "itemIdLocal", false, "ITEM_ID_LOCAL");
    public final static ColumnProperty ItemIdServer = new ColumnProperty(2, Long.class, "itemIdServer", false, "ITEM_ID_SERVER");
    public final static ColumnProperty Tablename = new ColumnProperty(3, String.class, "tablename", false, "TABLENAME");
    public final static ColumnProperty ServerIdColumn = new ColumnProperty(4, String.class, "serverIdColumn", false, "SERVER_ID_COLUMN");
    public final static ColumnProperty Description = new ColumnProperty(5, String.class, "description", false, "DESCRIPTION");
    public final static ColumnProperty ErrorMessage = new ColumnProperty(6, String.class, "errorMessage", false, "ERROR_MESSAGE");
}
