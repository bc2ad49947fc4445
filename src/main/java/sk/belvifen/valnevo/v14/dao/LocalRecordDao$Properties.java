package sk.belvifen.valnevo.v14.dao;

import de.greenrobot.dao.Property;

/**
 * Seven entries, indexed 0 to 6 in declaration order.
 */
public class LocalRecordDao$Properties
{
    public static final Property Id;
    public static final Property ItemIdLocal;
    public static final Property ItemIdServer;
    public static final Property Tablename;
    public static final Property ServerIdColumn;
    public static final Property Description;
    public static final Property ErrorMessage;

    public LocalRecordDao$Properties() {
    }

    static {
        Id = new Property(0, Long.class, "id", true, "_id");
        // ItemIdLocal uses the primitive Long.TYPE while ItemIdServer uses the boxed Long.class.
        // Only the server id can therefore hold null.
        ItemIdLocal = new Property(1, Long.TYPE, "itemIdLocal", false, "ITEM_ID_LOCAL");
        ItemIdServer = new Property(2, Long.class, "itemIdServer", false, "ITEM_ID_SERVER");
        Tablename = new Property(3, String.class, "tablename", false, "TABLENAME");
        ServerIdColumn = new Property(4, String.class, "serverIdColumn", false, "SERVER_ID_COLUMN");
        Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        ErrorMessage = new Property(6, String.class, "errorMessage", false, "ERROR_MESSAGE");
    }
}
