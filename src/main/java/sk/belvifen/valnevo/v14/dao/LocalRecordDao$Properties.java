/*
 * Defines seven g_2 constants at positions 0 through 6, built once in the static block. Id is the
 * only entry with the flag set to true. All names here start with a lower-case letter, and each
 * fifth argument is the upper-case underscore form of the name.
 */
package sk.belvifen.valnevo.v14.dao;

import q4.g_2;

public class LocalRecordDao$Properties
{
    public static final g_2 Id;
    public static final g_2 ItemIdLocal;
    public static final g_2 ItemIdServer;
    public static final g_2 Tablename;
    public static final g_2 ServerIdColumn;
    public static final g_2 Description;
    public static final g_2 ErrorMessage;

    public LocalRecordDao$Properties() {
    }

    static {
        Id = new g_2(0, Long.class, "id", true, "_id");
        // ItemIdLocal passes the primitive long type. ItemIdServer passes the wrapper Long.class,
        // so the two id entries differ in type.
        ItemIdLocal = new g_2(1, Long.TYPE, "itemIdLocal", false, "ITEM_ID_LOCAL");
        ItemIdServer = new g_2(2, Long.class, "itemIdServer", false, "ITEM_ID_SERVER");
        // For example, "serverIdColumn" becomes "SERVER_ID_COLUMN": a word break before each
        // capital letter, with the whole string in upper case.
        Tablename = new g_2(3, String.class, "tablename", false, "TABLENAME");
        ServerIdColumn = new g_2(4, String.class, "serverIdColumn", false, "SERVER_ID_COLUMN");
        Description = new g_2(5, String.class, "description", false, "DESCRIPTION");
        ErrorMessage = new g_2(6, String.class, "errorMessage", false, "ERROR_MESSAGE");
    }
}
