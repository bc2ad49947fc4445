/*
 * Maps PreparationItem entities to the PolozkyObjednavky SQLite table through greenDAO's
 * AbstractDao. bindValues writes an entity's fields to a statement and both readEntity methods
 * read them back, all in the column order that Properties and createTable define. findByDokladId
 * and findByMasterId build a parameterised query once, cache it, and reuse it. getSelectSql,
 * queryRaw and loadCurrent work together: the first builds a joined SELECT, the second runs it,
 * and the third splits each wide row into the item, its parent item, its Order2 and its
 * ProductItem. The cached queries, the SQL string and the DaoSession are shared by these methods.
 */
package sk.belvifen.valnevo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.schema.DaoSession;

import order.Order2;
import order.PreparationItem;
import order.ProductItem;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import de.greenrobot.dao.internal.SqlUtils;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

public class PolozkaObjDao extends AbstractDao<PreparationItem, Long> {

    /**
     * Must match the table name written literally in createTable and in the FROM and JOIN clauses
     * of getSelectSql.
     */
    public static final String TABLENAME = "PolozkyObjednavky";

    /**
     * Properties of entity Polozkaobj.<br/>
     * Can be used for query building and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal equals the column's position in createTable and its cursor
         * offset in readEntity, so a column added here must go in the same slot in all three
         * places.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Dokladid = new Property(1, long.class, "dokladid", false, "DOKLADID");
        public final static Property ServerDokladId = new Property(2, long.class, "serverDokladId", false, "SERVER_DOKLAD_ID");
        public final static Property Plu = new Property(3, long.class, "plu", false, "PLU");
        public final static Property Nazov = new Property(4, String.class, "nazov", false, "NAZOV");
        public final static Property Mj = new Property(5, String.class, "mj", false, "MJ");
        public final static Property Pocetobjednane = new Property(6, double.class, "pocetobjednane", false, "POCETOBJEDNANE");
        public final static Property Pocetpripravene = new Property(7, double.class, "pocetpripravene", false, "POCETPRIPRAVENE");
        public final static Property Ukoncene = new Property(8, boolean.class, "ukoncene", false, "UKONCENE");
        public final static Property MasterId = new Property(9, Long.class, "masterId", false, "MASTER_ID");
    }

    /**
     * Kept so that loaded entities can be attached to it and so that the join code can reach the
     * other DAOs.
     */
    private DaoSession daoSession;

    /**
     * Both queries are built lazily under synchronized(this) and then reused, with a per-thread
     * copy for each call.
     */
    private Query<PreparationItem> dokladIdQuery;
    private Query<PreparationItem> masterIdQuery;
    /**
     * Built on the first call to getSelectSql and reused after that.
     */
    private String selectSql;

    public PolozkaObjDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns whose Java type is primitive are NOT NULL, while the Long and String ones (id,
        // NAZOV, MJ, MASTER_ID) may hold NULL.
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
    protected void bindValues(SQLiteStatement stmt, PreparationItem entity) {
        // Fields that are null are skipped below, so clearing first keeps values from a previously
        // bound entity out of those slots and leaves them as SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // With a null id the slot stays NULL and SQLite assigns the INTEGER PRIMARY KEY itself;
        // updateKeyAfterInsert then stores that new value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indices are 1-based, one higher than the cursor offsets in readEntity: DOKLADID is
        // bound at 2 and read at offset + 1.
        stmt.bindLong(2, entity.getOrderId());
        // Column 3 (SERVER_DOKLAD_ID) takes getSequenceNo(), and readEntity reads it back into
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
        // Stored as 1 or 0; readEntity treats any non-zero value as true.
        stmt.bindLong(9, entity.isFinished() ? 1L : 0L);

        Long masterId = entity.getMasterId();
        if (masterId != null) {
            stmt.bindLong(10, masterId);
        }
    }

    @Override
    public Long getKey(PreparationItem entity) {
        // A null entity yields a null key rather than an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected void attachEntity(PreparationItem entity) {
        super.attachEntity(entity);
        // Done after the base call so that the entity also receives the session it can use to
        // reach the other DAOs.
        entity.attachSession(daoSession);
    }

    @Override
    public PreparationItem readEntity(Cursor cursor, int offset) {
        // The offset lets the same reader parse a block inside a wider joined row; with offset 10,
        // the id is read from column 10 and MASTER_ID from column 19.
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
    public void readEntity(Cursor cursor, PreparationItem entity, int offset) {
        // Refreshes an existing instance in place and uses the same offsets as the
        // constructor-based reader above.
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
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected Long updateKeyAfterInsert(PreparationItem entity, long rowId) {
        // The rowid returned by the insert becomes the entity's id, so a later update or delete of
        // the same object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    public List<PreparationItem> findByDokladId(final long dokladId) {
        synchronized (this) {
            if (dokladIdQuery == null) {
                QueryBuilder<PreparationItem> queryBuilder = queryBuilder();
                // eq(null) only reserves the parameter slot, and each call fills it through
                // setParameter(0, ...).
                queryBuilder.where(Properties.Dokladid.eq(null));
                dokladIdQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting the parameter does not
        // disturb a query running on another thread.
        Query<PreparationItem> query = dokladIdQuery.forCurrentThread();
        query.setParameter(0, dokladId);
        return query.list();
    }

    public List<PreparationItem> findByMasterId(final Long masterId) {
        synchronized (this) {
            if (masterIdQuery == null) {
                QueryBuilder<PreparationItem> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.MasterId.eq(null));
                masterIdQuery = queryBuilder.build();
            }
        }
        Query<PreparationItem> query = masterIdQuery.forCurrentThread();
        query.setParameter(0, masterId);
        return query.list();
    }

    /** SELECT over this table joined with the parent item, the order and the price list. */
    protected String getSelectSql() {
        if (selectSql == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT ");
            // T is this row, T0 is the parent row from the same table, and T1 and T2 are the
            // joined tables; loadCurrent reads the blocks in this same order.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getPolozkaObjDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getObjednavkaDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getSCennikDao().getAllColumns());
            builder.append(" FROM PolozkyObjednavky T");
            // LEFT JOIN keeps rows that have no match, and the joined block's columns then come
            // back NULL.
            builder.append(" LEFT JOIN PolozkyObjednavky T0 ON T.\"MASTER_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN Objednavky T1 ON T.\"DOKLADID\"=T1.\"_id\"");
            // This join matches on the PLU column rather than on an id.
            builder.append(" LEFT JOIN SCENNIK T2 ON T.\"PLU\"=T2.\"PLU\"");
            // The trailing space lets queryRaw append its where text directly.
            builder.append(' ');
            selectSql = builder.toString();
        }
        return selectSql;
    }

    /**
     * Loads all rows of the cursor together with their joined relations.
     */
    public List<PreparationItem> loadAllFromCursor(Cursor cursor) {
        // The count sizes the list and reserves identity-scope room up front.
        int count = cursor.getCount();
        List<PreparationItem> list = new ArrayList<PreparationItem>(count);

        // An empty cursor returns an empty list without locking the identity scope.
        if (cursor.moveToFirst()) {
            // The scope is locked once for the whole batch, which is why each row is loaded with
            // lock set to false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrent(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Runs even if a row fails to load, so it always follows the lock() call above.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }

    /**
     * The cursor is closed whether or not loading succeeds, so callers must not use it afterwards.
     */
    protected List<PreparationItem> loadAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs {@link #getSelectSql()} with the given WHERE clause and arguments and resolves the joined relations.
     */
    public List<PreparationItem> queryRaw(String where, String... selectionArgs) {
        // The where text is appended unchanged, so it must carry its own WHERE keyword and refer
        // to columns through the aliases, for example WHERE T."DOKLADID"=?, with each ? filled
        // from selectionArgs.
        Cursor cursor = db.rawQuery(getSelectSql() + where, selectionArgs);
        return loadAllAndCloseCursor(cursor);
    }

    /**
     * Reads the entity at the current cursor row along with its parent item, order and product.
     */
    protected PreparationItem loadCurrent(Cursor cursor, boolean lock) {
        // Reads this row's own block, starting at column 0.
        PreparationItem entity = loadCurrent(cursor, 0, lock);

        // Each joined block starts where the previous one ends, its width being the length of the
        // getAllColumns() array used to build that block's select list.
        int offset = getAllColumns().length;

        // The table has 10 columns, so the parent block starts at offset 10 and the Order2 block
        // at 20; the product block starts at 20 plus the order DAO's column count.
        PreparationItem polozkaobjo = loadCurrentOther(daoSession.getPolozkaObjDao(), cursor, offset);
        // Unlike the two relations below, the parent item is set even when the loader returns
        // null.
        entity.setParentItem(polozkaobjo);
        offset += daoSession.getPolozkaObjDao().getAllColumns().length;

        Order2 objednavka = loadCurrentOther(daoSession.getObjednavkaDao(), cursor, offset);
        // When the loader returns null, any order already on the entity is left unchanged.
        if (objednavka != null) {
            entity.setOrder(objednavka);
        }
        offset += daoSession.getObjednavkaDao().getAllColumns().length;

        ProductItem product = loadCurrentOther(daoSession.getSCennikDao(), cursor, offset);
        if (product != null) {
            entity.setProduct(product);
        }

        return entity;
    }

}
