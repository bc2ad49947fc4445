/*
 * Stores LocalRecord entities in the SQLite table LocalRecords through greenDAO's AbstractDao.
 * bindValues writes insert and update parameters 1 to 7, and the readEntity methods read cursor
 * columns offset + 0 to offset + 6. Apart from _id, only ITEM_ID_LOCAL is declared NOT NULL, and
 * bindValues always binds it. The constructor keeps the session for attachEntity, and
 * updateKeyAfterInsert copies SQLite's generated row id into the entity through setRecordId.
 */
package sk.belvifen.valnevo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import order.LocalRecord;
import app.schema.DaoSession;

/** 
 * DAO for table "LocalRecords".
*/
public class LocalRecordDao extends AbstractDao<LocalRecord, Long> {

    public static final String TABLENAME = "LocalRecords";

    /**
     * Holds the constructor's session, which attachEntity passes to each LocalRecord.
     */
    private  DaoSession daoConfig;

    /**
     * Properties of entity LocalRecord.
     */
    public static class Properties {
    
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");


        public static final Property ItemIdLocal = new Property(1, long.class, "itemIdLocal", false, "ITEM_ID_LOCAL");


        public static final Property ItemIdServer = new Property(2, Long.class, "itemIdServer", false, "ITEM_ID_SERVER");


        public static final Property Tablename = new Property(3, String.class, "tablename", false, "TABLENAME");


        public static final Property ServerIdColumn = new Property(4, String.class, "serverIdColumn", false, "SERVER_ID_COLUMN");


        public static final Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");


        public static final Property ErrorMessage = new Property(6, String.class, "errorMessage", false, "ERROR_MESSAGE");

    }

    
    public LocalRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoConfig = daoSession;
        
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, a second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
         // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so a NULL id on insert gets a fresh
         // rowid, and the id of a deleted top row may be used again.
         db.execSQL("CREATE TABLE " + constraint + "\"LocalRecords\" (" + //
             "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
             "\"ITEM_ID_LOCAL\" INTEGER NOT NULL ," + // 1: itemIdLocal
             "\"ITEM_ID_SERVER\" INTEGER," + // 2: itemIdServer
             "\"TABLENAME\" TEXT," + // 3: tablename
             "\"SERVER_ID_COLUMN\" TEXT," + // 4: serverIdColumn
             "\"DESCRIPTION\" TEXT," + // 5: description
             "\"ERROR_MESSAGE\" TEXT);"); // 6: errorMessage
    }

    @Override
    protected void attachEntity(LocalRecord entity) {
        super.attachEntity(entity);
        entity.attachSession(daoConfig);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LocalRecord entity) {
        // Resets all parameters to NULL, so fields skipped below do not keep values from a
        // previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The parent id is bound without a null check into the NOT NULL column ITEM_ID_LOCAL. A
        // value of 0 is stored as 0, not NULL.
        stmt.bindLong(2, entity.getParentId());
 
        // The source id goes to ITEM_ID_SERVER and is left NULL when absent.
        Long itemIdServer = entity.getSourceId();
        if (itemIdServer != null) {
            stmt.bindLong(3, itemIdServer);
        }
 
        String tablename = entity.getTableName();
        if (tablename != null) {
            stmt.bindString(4, tablename);
        }
 
        // The description is stored in SERVER_ID_COLUMN and the entity's string key in
        // DESCRIPTION. The second readEntity reads them back with setDescription from offset + 4
        // and setKey from offset + 5, so the two methods must change together.
        String serverIdColumn = entity.getDescription();
        if (serverIdColumn != null) {
            stmt.bindString(5, serverIdColumn);
        }
 
        // This is the record's own string accessor, not this DAO's getKey, which returns the row
        // id.
        String description = entity.getKey();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        // The memo is stored in ERROR_MESSAGE, parameter 7.
        String errorMessage = entity.getMemo();
        if (errorMessage != null) {
            stmt.bindString(7, errorMessage);
        }
    }

    @Override
    public Long getKey(LocalRecord entity) {
        // Returns the entity's row id, or null for a null entity or one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
 
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public LocalRecord readEntity(Cursor cursor, int offset) {
        // Rows are read in column order starting at offset. ITEM_ID_LOCAL is read directly because
        // it is NOT NULL; every other column becomes null when SQL NULL.
        LocalRecord entity = new LocalRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // itemIdLocal
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // itemIdServer
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tablename
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // serverIdColumn
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // errorMessage
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocalRecord entity, int offset) {
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // ITEM_ID_LOCAL goes back through setParentId, matching parameter 2 in bindValues.
        entity.setParentId(cursor.getLong(offset + 1));
        entity.setSourceId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTableName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setKey(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // ERROR_MESSAGE goes back through setMemo, matching parameter 7.
        entity.setMemo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected Long updateKeyAfterInsert(LocalRecord entity, long rowId) {
        // Stores the generated row id through setRecordId and returns it as the key.
        entity.setRecordId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the offset and returns null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
}
