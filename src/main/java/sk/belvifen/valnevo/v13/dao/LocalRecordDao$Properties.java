/*
 * Declares seven column descriptors for a table keyed by a Long id in _id. Its columns hold a
 * local and a server item id, a table name, a server id column name, and description and error
 * message strings.
 */
package sk.belvifen.valnevo.v13.dao;

import orm.ColumnProperty;

public class LocalRecordDao$Properties  {
        public final static ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
        /**
         * ItemIdLocal is a primitive long, while ItemIdServer is a boxed Long.
         */
        public final static ColumnProperty ItemIdLocal = new ColumnProperty(1, long.class, "itemIdLocal", false, "ITEM_ID_LOCAL");
        public final static ColumnProperty ItemIdServer = new ColumnProperty(2, Long.class, "itemIdServer", false, "ITEM_ID_SERVER");
        public final static ColumnProperty Tablename = new ColumnProperty(3, String.class, "tablename", false, "TABLENAME");
        public final static ColumnProperty ServerIdColumn = new ColumnProperty(4, String.class, "serverIdColumn", false, "SERVER_ID_COLUMN");
        public final static ColumnProperty Description = new ColumnProperty(5, String.class, "description", false, "DESCRIPTION");
        public final static ColumnProperty ErrorMessage = new ColumnProperty(6, String.class, "errorMessage", false, "ERROR_MESSAGE");
    }
