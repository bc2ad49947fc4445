/*
 * Declares seven column descriptors, positions 0 to 6, for records that store a local item id, an
 * optional server item id, a table name, a server-id column name and two text fields.
 */
package sk.belvifen.valnevo.v8.dao;

import q4.g_2;

public class LocalRecordDao$Properties {
   public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
   /**
    * ItemIdLocal uses primitive long and cannot be null, while ItemIdServer on the next line is a
    * boxed Long that can be.
    */
   public final static g_2 ItemIdLocal = new g_2(1, long.class, "itemIdLocal", false, "ITEM_ID_LOCAL");
   public final static g_2 ItemIdServer = new g_2(2, Long.class, "itemIdServer", false, "ITEM_ID_SERVER");
   public final static g_2 Tablename = new g_2(3, String.class, "tablename", false, "TABLENAME");
   public final static g_2 ServerIdColumn = new g_2(4, String.class, "serverIdColumn", false, "SERVER_ID_COLUMN");
   public final static g_2 Description = new g_2(5, String.class, "description", false, "DESCRIPTION");
   public final static g_2 ErrorMessage = new g_2(6, String.class, "errorMessage", false, "ERROR_MESSAGE");
}
