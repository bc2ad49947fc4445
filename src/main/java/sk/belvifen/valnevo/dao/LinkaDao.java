/*
 * Stores Link entities in the three-column SQLite table Linky through greenDAO's AbstractDao.
 * bindValues fills insert and update statements, and the two readEntity methods build a new Link
 * or refresh an existing one from a cursor row. Column positions follow the Properties ordinals 0
 * to 2, bound at parameters 1 to 3 and read at offset + 0 to offset + 2, so createTable,
 * bindValues and both readEntity methods must change together. The constructor keeps the session
 * for attachEntity, and the generated row id goes back into the entity through setLinkId after an
 * insert.
 */
package sk.belvifen.valnevo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import order.Link;
import app.schema.DaoSession;

/** 
 * DAO for table "Linky".
*/
public class LinkaDao extends AbstractDao<Link, Long> {

    public static final String TABLENAME = "Linky";

    private  DaoSession daoConfig;

    /**
     * Properties of entity Link.
     */
    public static class Properties {
    
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");


        public static final Property Linka = new Property(1, String.class, "linka", false, "LINKA");


        public static final Property Popis = new Property(2, String.class, "popis", false, "POPIS");

    }

    
    public LinkaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoConfig = daoSession;
        
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, a second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
         // _id is INTEGER PRIMARY KEY without AUTOINCREMENT. A NULL id on insert gets one more
         // than the current largest rowid, so the id of a deleted top row can come back.
         db.execSQL("CREATE TABLE " + constraint + "\"Linky\" (" + //
             "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
             "\"LINKA\" TEXT," + // 1: linka
             "\"POPIS\" TEXT);"); // 2: popis
    }

    @Override
    protected void attachEntity(Link entity) {
        super.attachEntity(entity);
        entity.attachSession(daoConfig);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Link entity) {
        // Resets all parameters to NULL, so fields skipped below bind as NULL instead of keeping
        // earlier values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The name goes to LINKA and the description to POPIS; both columns accept NULL, so either
        // may be skipped.
        String linka = entity.getName();
        if (linka != null) {
            stmt.bindString(2, linka);
        }
 
        String popis = entity.getDescription();
        if (popis != null) {
            stmt.bindString(3, popis);
        }
    }

    @Override
    public Long getKey(Link entity) {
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
    public Link readEntity(Cursor cursor, int offset) {
        Link entity = new Link( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // linka
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // popis
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Link entity, int offset) {
        // Refreshes the key through setLinkId, the setter updateKeyAfterInsert also uses.
        entity.setLinkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected Long updateKeyAfterInsert(Link entity, long rowId) {
        // Copies SQLite's generated row id into the entity and returns it as the key.
        entity.setLinkId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
}
