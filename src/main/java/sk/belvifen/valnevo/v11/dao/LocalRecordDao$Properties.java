/*
 * Seven descriptors, indexed 0 to 6, keyed by _id. ItemIdLocal uses the primitive long and cannot
 * describe null, while ItemIdServer uses the boxed Long and can. The other four are Strings named
 * tablename, serverIdColumn, description and errorMessage.
 */
package sk.belvifen.valnevo.v11.dao;

import q4.g_2;

public class LocalRecordDao$Properties {
	public static final g_2 Id = new g_2(0, Long.class, "id", true, "_id");
	public static final g_2 ItemIdLocal = new g_2(1, long.class, "itemIdLocal", false, "ITEM_ID_LOCAL");
	public static final g_2 ItemIdServer = new g_2(2, Long.class, "itemIdServer", false, "ITEM_ID_SERVER");
	public static final g_2 Tablename = new g_2(3, String.class, "tablename", false, "TABLENAME");
	public static final g_2 ServerIdColumn = new g_2(4, String.class, "serverIdColumn", false, "SERVER_ID_COLUMN");
	public static final g_2 Description = new g_2(5, String.class, "description", false, "DESCRIPTION");
	public static final g_2 ErrorMessage = new g_2(6, String.class, "errorMessage", false, "ERROR_MESSAGE");
}
