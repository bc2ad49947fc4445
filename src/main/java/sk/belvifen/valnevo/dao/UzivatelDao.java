package sk.belvifen.valnevo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import q4.a_2;
import q4.g_2;

import app.schema.DaoSession;

import order.UserInfo;

/**
 * DAO that maps UserInfo rows to the Uzivatelia table. Ordinal n in Properties is read at cursor
 * offset + n and bound at index n + 1.
 */
public class UzivatelDao extends a_2<UserInfo, Long> {

    public static final String TABLENAME = "Uzivatelia";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        public final static g_2 Pin = new g_2(1, String.class, "pin", false, "PIN");
        public final static g_2 Meno = new g_2(2, String.class, "meno", false, "MENO");
        /**
         * The two rights are primitive booleans, stored in NOT NULL INTEGER columns as 1 or 0.
         */
        public final static g_2 Pravo_na_zmenu_parametrov = new g_2(3, boolean.class, "pravo_na_zmenu_parametrov", false, "PRAVO_NA_ZMENU_PARAMETROV");
        public final static g_2 Pravo_na_douctovanie = new g_2(4, boolean.class, "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
    }

    private DaoSession session;

    public UzivatelDao(s4.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void S(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"Uzivatelia\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PIN\" TEXT," + // 1: pin
                "\"MENO\" TEXT," + // 2: meno
                "\"PRAVO_NA_ZMENU_PARAMETROV\" INTEGER NOT NULL ," + // 3: pravo_na_zmenu_parametrov
                "\"PRAVO_NA_DOUCTOVANIE\" INTEGER NOT NULL );"); // 4: pravo_na_douctovanie
    }

    @Override
    public Long p(UserInfo entity) {
        // A null entity or an entity with no id yet both yield null.
        return entity != null ? entity.c() : null;
    }

    @Override
    protected void b(UserInfo entity) {
        super.b(entity);
        entity.a(session);
    }

    @Override
    protected void d(SQLiteStatement stmt, UserInfo entity) {
        // Unbound parameters are NULL. Clearing first stops a null pin or name from keeping the
        // value of the previous entity when the statement is reused.
        stmt.clearBindings();

        Long id = entity.c();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String pin = entity.e();
        if (pin != null) {
            stmt.bindString(2, pin);
        }

        String meno = entity.d();
        if (meno != null) {
            stmt.bindString(3, meno);
        }
        // g() goes to PRAVO_NA_ZMENU_PARAMETROV and f() to PRAVO_NA_DOUCTOVANIE. Swapping them
        // would swap the stored rights.
        stmt.bindLong(4, entity.g() ? 1 : 0);
        stmt.bindLong(5, entity.f() ? 1 : 0);
    }

    @Override
    public UserInfo I(Cursor cursor, int offset) {
        // Any non-zero value in a rights column reads back as true, not only 1.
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
     * Same mapping as I, but it overwrites the fields of an existing entity.
     */
    @Override
    public void J(Cursor cursor, UserInfo entity, int offset) {
        entity.j(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)); // id
        entity.l(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)); // pin
        entity.k(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)); // meno
        entity.n(cursor.getShort(offset + 3) != 0); // pravo_na_zmenu_parametrov
        entity.m(cursor.getShort(offset + 4) != 0); // pravo_na_douctovanie
    }

    @Override
    public Long K(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Copies the row id that SQLite assigned on insert into the entity and returns it as the key.
     */
    @Override
    protected Long O(UserInfo entity, long rowId) {
        entity.j(rowId);
        return rowId;
    }

    @Override
    protected boolean w() {
        return true;
    }
}
