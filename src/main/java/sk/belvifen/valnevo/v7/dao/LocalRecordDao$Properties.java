package sk.belvifen.valnevo.v7.dao;

import de.greenrobot.dao.Property;

/**
 * Indices run 0 to 6, and only Id passes true.
 */
public class LocalRecordDao$Properties {
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");

    /**
     * ItemIdLocal is a primitive long and is never null. ItemIdServer is a boxed Long and may be
     * null.
     */
    public static final Property ItemIdLocal = new Property(1, long.class, "itemIdLocal", false, "ITEM_ID_LOCAL");

    public static final Property ItemIdServer = new Property(2, Long.class, "itemIdServer", false, "ITEM_ID_SERVER");

    public static final Property Tablename = new Property(3, String.class, "tablename", false, "TABLENAME");

    public static final Property ServerIdColumn = new Property(4, String.class, "serverIdColumn", false, "SERVER_ID_COLUMN");

    public static final Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");

    public static final Property ErrorMessage = new Property(6, String.class, "errorMessage", false, "ERROR_MESSAGE");
}
