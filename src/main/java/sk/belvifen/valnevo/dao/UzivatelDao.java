/*
 * Maps UserInfo entities to rows of the Uzivatelia table for greenDAO, using one column order in
 * createTable, bindValues and both readEntity methods. The two rights columns hold booleans as
 * INTEGER 0 or 1 and are NOT NULL, so they are always bound and read without a null check. Ids are
 * assigned by SQLite on insert and copied back by updateKeyAfterInsert, and attachEntity hands
 * each attached entity the session kept from the constructor.
 */
package sk.belvifen.valnevo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import app.schema.DaoSession;

import order.UserInfo;

public class UzivatelDao extends AbstractDao<UserInfo, Long> {

    /**
     * Must match the quoted table name used in createTable.
     */
    public static final String TABLENAME = "Uzivatelia";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Pin = new Property(1, String.class, "pin", false, "PIN");
        public final static Property Meno = new Property(2, String.class, "meno", false, "MENO");
        /**
         * Primitive booleans, matching INTEGER NOT NULL columns that hold 1 for true and 0 for
         * false.
         */
        public final static Property Pravo_na_zmenu_parametrov = new Property(3, boolean.class, "pravo_na_zmenu_parametrov", false, "PRAVO_NA_ZMENU_PARAMETROV");
        public final static Property Pravo_na_douctovanie = new Property(4, boolean.class, "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
    }

    private DaoSession session;

    public UzivatelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"Uzivatelia\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PIN\" TEXT," + // 1: pin
                "\"MENO\" TEXT," + // 2: meno
                "\"PRAVO_NA_ZMENU_PARAMETROV\" INTEGER NOT NULL ," + // 3: pravo_na_zmenu_parametrov
                "\"PRAVO_NA_DOUCTOVANIE\" INTEGER NOT NULL );"); // 4: pravo_na_douctovanie
    }

    @Override
    public Long getKey(UserInfo entity) {
        // The key comes from getUserId; a null entity yields null.
        return entity != null ? entity.getUserId() : null;
    }

    @Override
    protected void attachEntity(UserInfo entity) {
        super.attachEntity(entity);
        entity.attachSession(session);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Clearing is needed because pin and meno are skipped when null, and the reused statement
        // would otherwise keep the last entity's values.
        stmt.clearBindings();

        // A null id leaves the primary key unbound, so SQLite assigns one on insert.
        Long id = entity.getUserId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String pin = entity.getToken();
        if (pin != null) {
            stmt.bindString(2, pin);
        }

        String meno = entity.getDisplayName();
        if (meno != null) {
            stmt.bindString(3, meno);
        }
        // isLocked() goes to PRAVO_NA_ZMENU_PARAMETROV and isActive() to PRAVO_NA_DOUCTOVANIE. Swapping them
        // would swap the stored rights.
        stmt.bindLong(4, entity.isLocked() ? 1 : 0);
        stmt.bindLong(5, entity.isActive() ? 1 : 0);
    }

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Booleans are read with getShort and compared to 0, so any non-zero value, not only 1,
        // becomes true; columns 3 and 4 feed the constructor in the order bindValues wrote them.
        UserInfo entity = new UserInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pin
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // meno
                cursor.getShort(offset + 3) != 0, // pravo_na_zmenu_parametrov
                cursor.getShort(offset + 4) != 0 // pravo_na_douctovanie
        );
        return entity;
    }

    /**
     * Same mapping as readEntity(Cursor, int), but it overwrites the fields of an existing entity.
     */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Overwrites every field in place, including a null pin or meno, so stale values do not
        // survive a reread.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)); // id
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)); // pin
        entity.setDisplayName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)); // meno
        // Column 3 goes to setLocked and column 4 to setActive, mirroring bindValues, where
        // isLocked fills column 3.
        entity.setLocked(cursor.getShort(offset + 3) != 0); // pravo_na_zmenu_parametrov
        entity.setActive(cursor.getShort(offset + 4) != 0); // pravo_na_douctovanie
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // Stores the SQLite row id so the entity carries the key it was saved under.
        entity.setUserId(rowId);
        return rowId;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
