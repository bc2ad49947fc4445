package sk.belvifen.valnevo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.schema.DaoSession;

import order.Order;
import order.PreparationItem;
import order.ProductItem;

import q4.a_2;

import s4.d_2;

import t4.g_2;
import t4.h_2;

public class PolozkaObjDao extends a_2<PreparationItem, Long> {

    public static final String TABLENAME = "PolozkyObjednavky";

    /**
     * Properties of entity Polozkaobj.<br/>
     * Can be used for query building and for referencing column names.
     */
    public static class Properties {
        public final static q4.g_2 Id = new q4.g_2(0, Long.class, "id", true, "_id");
        public final static q4.g_2 Dokladid = new q4.g_2(1, long.class, "dokladid", false, "DOKLADID");
        public final static q4.g_2 ServerDokladId = new q4.g_2(2, long.class, "serverDokladId", false, "SERVER_DOKLAD_ID");
        public final static q4.g_2 Plu = new q4.g_2(3, long.class, "plu", false, "PLU");
        public final static q4.g_2 Nazov = new q4.g_2(4, String.class, "nazov", false, "NAZOV");
        public final static q4.g_2 Mj = new q4.g_2(5, String.class, "mj", false, "MJ");
        public final static q4.g_2 Pocetobjednane = new q4.g_2(6, double.class, "pocetobjednane", false, "POCETOBJEDNANE");
        public final static q4.g_2 Pocetpripravene = new q4.g_2(7, double.class, "pocetpripravene", false, "POCETPRIPRAVENE");
        public final static q4.g_2 Ukoncene = new q4.g_2(8, boolean.class, "ukoncene", false, "UKONCENE");
        public final static q4.g_2 MasterId = new q4.g_2(9, Long.class, "masterId", false, "MASTER_ID");
    }

    private DaoSession daoSession;

    private g_2<PreparationItem> dokladIdQuery;
    private g_2<PreparationItem> masterIdQuery;
    private String selectSql;

    public PolozkaObjDao(s4.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PolozkyObjednavky\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DOKLADID\" INTEGER NOT NULL ," + // 1: dokladid
                "\"SERVER_DOKLAD_ID\" INTEGER NOT NULL ," + // 2: serverDokladId
                "\"PLU\" INTEGER NOT NULL ," + // 3: plu
                "\"NAZOV\" TEXT," + // 4: nazov
                "\"MJ\" TEXT," + // 5: mj
                "\"POCETOBJEDNANE\" REAL NOT NULL ," + // 6: pocetobjednane
                "\"POCETPRIPRAVENE\" REAL NOT NULL ," + // 7: pocetpripravene
                "\"UKONCENE\" INTEGER NOT NULL ," + // 8: ukoncene
                "\"MASTER_ID\" INTEGER);"); // 9: masterId
    }

    /** @inheritdoc */
    @Override
    protected void d(SQLiteStatement stmt, PreparationItem entity) {
        // Null fields below are skipped rather than bound, so earlier bindings must be cleared
        // first; otherwise a reused statement would keep the previous row's values in those
        // columns.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound and so is NULL; SQLite then assigns a new rowid to the INTEGER
        // PRIMARY KEY.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOrderId());
        // Column 3 (SERVER_DOKLAD_ID) takes getSequenceNo(), and J reads it back into
        // setSequenceNo(), so the two sides stay in step.
        stmt.bindLong(3, entity.getSequenceNo());
        stmt.bindLong(4, entity.getPluCode());

        String nazov = entity.getName();
        if (nazov != null) {
            stmt.bindString(5, nazov);
        }

        String mj = entity.getUnit();
        if (mj != null) {
            stmt.bindString(6, mj);
        }
        stmt.bindDouble(7, entity.getOrderedCount());
        stmt.bindDouble(8, entity.getPreparedCount());
        // Stored as 1 or 0; the readers treat any nonzero value as true.
        stmt.bindLong(9, entity.isFinished() ? 1L : 0L);

        Long masterId = entity.getMasterId();
        if (masterId != null) {
            stmt.bindLong(10, masterId);
        }
    }

    @Override
    public Long p(PreparationItem entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean w() {
        return true;
    }

    @Override
    protected void b(PreparationItem entity) {
        super.b(entity);
        entity.attachSession(daoSession);
    }

    @Override
    public PreparationItem I(Cursor cursor, int offset) {
        // Cursor column offset+i must match Properties ordinal i and the createTable column order;
        // offset lets the same reader parse each block of the joined SELECT.
        PreparationItem entity = new PreparationItem( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // dokladid
                cursor.getLong(offset + 2), // serverDokladId
                cursor.getLong(offset + 3), // plu
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nazov
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mj
                cursor.getDouble(offset + 6), // pocetobjednane
                cursor.getDouble(offset + 7), // pocetpripravene
                cursor.getShort(offset + 8) != 0, // ukoncene
                cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // masterId
        );

        return entity;
    }

    /** @inheritdoc */
    @Override
    public void J(Cursor cursor, PreparationItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.getLong(offset + 1));
        entity.setSequenceNo(cursor.getLong(offset + 2));
        entity.setPluCode(cursor.getLong(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUnit(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOrderedCount(cursor.getDouble(offset + 6));
        entity.setPreparedCount(cursor.getDouble(offset + 7));
        entity.setFinished(cursor.getShort(offset + 8) != 0);
        entity.setMasterId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
    }

    /** @inheritdoc */
    @Override
    public Long K(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected Long O(PreparationItem entity, long rowId) {
        // Copies the row id into the entity, so a new entity carries its id after this call.
        entity.setId(rowId);
        return rowId;
    }

    public List<PreparationItem> findByDokladId(final long dokladId) {
        // The query is built only once, under this DAO's lock; only parameter 0 changes per call.
        synchronized (this) {
            if (dokladIdQuery == null) {
                h_2<PreparationItem> queryBuilder = H();
                queryBuilder.u(Properties.Dokladid.a(null));
                dokladIdQuery = queryBuilder.c();
            }
        }
        g_2<PreparationItem> query = dokladIdQuery.h();
        query.j(0, dokladId);
        return query.i();
    }

    public List<PreparationItem> findByMasterId(final Long masterId) {
        synchronized (this) {
            if (masterIdQuery == null) {
                h_2<PreparationItem> queryBuilder = H();
                queryBuilder.u(Properties.MasterId.a(null));
                masterIdQuery = queryBuilder.c();
            }
        }
        g_2<PreparationItem> query = masterIdQuery.h();
        query.j(0, masterId);
        return query.i();
    }

    /** SELECT over this table joined with the parent item, the order and the price list. */
    protected String getSelectSql() {
        if (selectSql == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT ");
            d_2.c(builder, "T", n());
            builder.append(',');
            d_2.c(builder, "T0", daoSession.getPolozkaObjDao().n());
            builder.append(',');
            d_2.c(builder, "T1", daoSession.getObjednavkaDao().n());
            builder.append(',');
            d_2.c(builder, "T2", daoSession.getSCennikDao().n());
            builder.append(" FROM PolozkyObjednavky T");
            // The select list order T, T0, T1, T2 must match the order in which loadCurrent
            // advances its offset. T0 is a self-join giving the parent item.
            builder.append(" LEFT JOIN PolozkyObjednavky T0 ON T.\"MASTER_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN Objednavky T1 ON T.\"DOKLADID\"=T1.\"_id\"");
            builder.append(" LEFT JOIN SCENNIK T2 ON T.\"PLU\"=T2.\"PLU\"");
            // The trailing space separates the cached SQL from the clause that queryRaw appends.
            builder.append(' ');
            selectSql = builder.toString();
        }
        return selectSql;
    }

    /**
     * Loads all rows of the cursor together with their joined relations.
     */
    public List<PreparationItem> loadAllFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<PreparationItem> list = new ArrayList<PreparationItem>(count);

        // An empty cursor returns an empty list without calling c.
        if (cursor.moveToFirst()) {
            if (c != null) {
                c.d();
                c.f(count);
            }
            try {
                do {
                    list.add(loadCurrent(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Runs even if a row fails to load, so it always follows the c.d() call above.
                if (c != null) {
                    c.b();
                }
            }
        }
        return list;
    }

    protected List<PreparationItem> loadAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllFromCursor(cursor);
        } finally {
            // The cursor is closed even when loading throws, so callers must not use it
            // afterwards.
            cursor.close();
        }
    }

    /**
     * Runs {@link #getSelectSql()} with the given WHERE clause and arguments and resolves the joined relations.
     */
    public List<PreparationItem> queryRaw(String where, String... selectionArgs) {
        // where is appended verbatim, so it must start with a clause keyword such as WHERE; values
        // belong in selectionArgs.
        Cursor cursor = a.rawQuery(getSelectSql() + where, selectionArgs);
        return loadAllAndCloseCursor(cursor);
    }

    /**
     * Reads the entity at the current cursor row along with its parent item, order and product.
     */
    protected PreparationItem loadCurrent(Cursor cursor, boolean lock) {
        PreparationItem entity = C(cursor, 0, lock);

        // Each joined block starts where the previous one ends, its width being the length of the
        // n() array used to build that block's select list.
        int offset = n().length;

        PreparationItem polozkaobjo = D(daoSession.getPolozkaObjDao(), cursor, offset);
        // Set even when null, so a row whose MASTER_ID has no match clears any earlier parent.
        entity.setParentItem(polozkaobjo);
        offset += daoSession.getPolozkaObjDao().n().length;

        Order objednavka = D(daoSession.getObjednavkaDao(), cursor, offset);
        // Unlike the parent, order and product are set only when the LEFT JOIN found a row, so an
        // earlier value stays.
        if (objednavka != null) {
            entity.setOrder(objednavka);
        }
        offset += daoSession.getObjednavkaDao().n().length;

        ProductItem product = D(daoSession.getSCennikDao(), cursor, offset);
        if (product != null) {
            entity.setProduct(product);
        }

        return entity;
    }

}
