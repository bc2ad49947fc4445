/*
 * Maps SaldoItem entities to rows of the SALDO table for greenDAO. createTable defines twelve
 * columns, bindValues writes an entity into an insert or update statement, and the two readEntity
 * methods rebuild one from a cursor row. All of them share one column order, the ordinals in
 * Properties, so a bind index is the ordinal plus one and a cursor column is offset plus the
 * ordinal. Dates are stored as epoch milliseconds in INTEGER columns, and the two amounts as
 * non-null REAL. queryByFirmaId builds one cached query on first use and rebinds its single
 * parameter on each call, and attachEntity hands attached entities the session given to the
 * constructor.
 */
package sk.belvifen.valnevo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import app.schema.DaoSession;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import order.SaldoItem;

public class SaldoDao extends AbstractDao<SaldoItem, Long> {

    public static final String TABLENAME = "SALDO";
    /**
     * Cached FIRMA_ID query, built once under the DAO's lock by queryByFirmaId and reused
     * afterwards; it stays null until the first call.
     */
    private Query<SaldoItem> query;
    /**
     * Kept from the constructor so attachEntity can hand it to each entity it attaches.
     */
    private DaoSession session;

    /**
     * Properties of entity SaldoItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals fix the column positions used everywhere: DatumDodania has ordinal 5, so
         * bindValues binds it at index 6 and readEntity reads it from offset + 5. Changing an
         * ordinal means changing createTable, bindValues and both readEntity methods together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Pz = new Property(1, String.class, "Pz", false, "PZ");
        public final static Property VSymbol = new Property(2, String.class, "VSymbol", false, "VSYMBOL");
        public final static Property FirmaId = new Property(3, Long.class, "FirmaId", false, "FIRMA_ID");
        public final static Property Prevadzka = new Property(4, String.class, "Prevadzka", false, "PREVADZKA");
        public final static Property DatumDodania = new Property(5, java.util.Date.class, "DatumDodania", false, "DATUM_DODANIA");
        public final static Property DatumSplatnosti = new Property(6, java.util.Date.class, "DatumSplatnosti", false, "DATUM_SPLATNOSTI");
        public final static Property DatumUhrady = new Property(7, java.util.Date.class, "DatumUhrady", false, "DATUM_UHRADY");
        /**
         * Ciastka and Nedoplatok are primitive doubles, matching their NOT NULL columns; every
         * other property uses a nullable type.
         */
        public final static Property Ciastka = new Property(8, double.class, "Ciastka", false, "CIASTKA");
        public final static Property Nedoplatok = new Property(9, double.class, "Nedoplatok", false, "NEDOPLATOK");
        public final static Property Text = new Property(10, String.class, "Text", false, "TEXT");
        public final static Property Text_ASCII = new Property(11, String.class, "Text_ASCII", false, "Text_ASCII");
    }

    public SaldoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The trailing space keeps the clause apart from the quoted table name; with false, SQLite
        // rejects the statement if SALDO already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Dates are declared INTEGER because bindValues stores Date.getTime() milliseconds and
        // readEntity turns them back with new Date(long).
        db.execSQL("CREATE TABLE " + constraint + "\"SALDO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PZ\" TEXT," + // 1: Pz
                "\"VSYMBOL\" TEXT," + // 2: VSymbol
                "\"FIRMA_ID\" INTEGER," + // 3: FirmaId
                "\"PREVADZKA\" TEXT," + // 4: Prevadzka
                "\"DATUM_DODANIA\" INTEGER," + // 5: DatumDodania
                "\"DATUM_SPLATNOSTI\" INTEGER," + // 6: DatumSplatnosti
                "\"DATUM_UHRADY\" INTEGER," + // 7: DatumUhrady
                "\"CIASTKA\" REAL NOT NULL ," + // 8: Ciastka
                "\"NEDOPLATOK\" REAL NOT NULL ," + // 9: Nedoplatok
                "\"TEXT\" TEXT," + // 10: Text
                "\"Text_ASCII\" TEXT);"); // 11: Text_ASCII
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_SALDO__id ON SALDO (\"_id\");");
    }

    @Override
    public Long getKey(SaldoItem entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    public List<SaldoItem> queryByFirmaId(Long firmaId) {
        // The lazy build is guarded by this lock so two threads cannot both build the query; later
        // calls only read the field.
        synchronized (this) {
            if (query == null) {
                QueryBuilder<SaldoItem> queryBuilder = queryBuilder();
                // eq(null) only reserves a placeholder for parameter 0; the real value is set on
                // every call below.
                queryBuilder.where(Properties.FirmaId.eq(null));
                query = queryBuilder.build();
            }
        }
        // forCurrentThread gives a query instance for this thread, so setting the parameter here
        // does not disturb the same query used on other threads.
        Query<SaldoItem> query = this.query.forCurrentThread();
        query.setParameter(0, firmaId);
        return query.list();
    }

    @Override
    protected void attachEntity(SaldoItem entity) {
        super.attachEntity(entity);
        // Runs after the base attach, so entities attached here receive the session stored in the
        // constructor.
        entity.attachSession(session);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SaldoItem entity) {
        // Clearing first matters because the statement is reused: a null field is simply not
        // bound, so it must fall back to SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        // With no id bound, SQLite assigns the INTEGER PRIMARY KEY on insert, and
        // updateKeyAfterInsert copies it back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String Pz = entity.getKind();
        if (Pz != null) {
            stmt.bindString(2, Pz);
        }

        String VSymbol = entity.getVariableSymbol();
        if (VSymbol != null) {
            stmt.bindString(3, VSymbol);
        }

        // FIRMA_ID is filled from getDocumentId, and the three-argument readEntity writes it back
        // through setDocumentId.
        Long FirmaId = entity.getDocumentId();
        if (FirmaId != null) {
            stmt.bindLong(4, FirmaId);
        }

        String Prevadzka = entity.getBranch();
        if (Prevadzka != null) {
            stmt.bindString(5, Prevadzka);
        }

        Date DatumDodania = entity.getDeliveryDate();
        if (DatumDodania != null) {
            // Stored as milliseconds since the epoch; a Date one day after the epoch becomes
            // 86400000.
            stmt.bindLong(6, DatumDodania.getTime());
        }

        Date DatumSplatnosti = entity.getDueDate();
        if (DatumSplatnosti != null) {
            stmt.bindLong(7, DatumSplatnosti.getTime());
        }

        Date DatumUhrady = entity.getPaymentDate();
        if (DatumUhrady != null) {
            stmt.bindLong(8, DatumUhrady.getTime());
        }
        // The amounts are bound unconditionally; positions 9 and 10 are the NOT NULL REAL columns.
        stmt.bindDouble(9, entity.getAmount());
        stmt.bindDouble(10, entity.getShortfall());

        String Text = entity.getText();
        if (Text != null) {
            stmt.bindString(11, Text);
        }

        String Text_ASCII = entity.getTextAscii();
        if (Text_ASCII != null) {
            stmt.bindString(12, Text_ASCII);
        }
    }

    @Override
    public SaldoItem readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order; the two amounts skip the isNull check because their
        // columns are NOT NULL.
        SaldoItem entity = new SaldoItem( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Pz
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // VSymbol
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // FirmaId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Prevadzka
                cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // DatumDodania
                cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)), // DatumSplatnosti
                cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // DatumUhrady
                cursor.getDouble(offset + 8), // Ciastka
                cursor.getDouble(offset + 9), // Nedoplatok
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Text
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // Text_ASCII
        );
        return entity;
    }

    /**
     * Same mapping as readEntity(Cursor, int), but it overwrites the fields of an existing entity instead of building a
     * new one.
     */
    @Override
    public void readEntity(Cursor cursor, SaldoItem entity, int offset) {
        // Overwrites all twelve fields in the same column order as the constructor call above, so
        // null columns clear old values instead of leaving them.
        entity.setItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)); // id
        entity.setKind(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)); // Pz
        entity.setVariableSymbol(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)); // VSymbol
        entity.setDocumentId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3)); // FirmaId
        entity.setBranch(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)); // Prevadzka
        entity.setDeliveryDate(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5))); // DatumDodania
        entity.setDueDate(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6))); // DatumSplatnosti
        entity.setPaymentDate(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7))); // DatumUhrady
        entity.setAmount(cursor.getDouble(offset + 8)); // Ciastka
        entity.setShortfall(cursor.getDouble(offset + 9)); // Nedoplatok
        entity.setText(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10)); // Text
        entity.setTextAscii(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11)); // Text_ASCII
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset + 0; a null id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected Long updateKeyAfterInsert(SaldoItem entity, long rowId) {
        // Copies the row id SQLite assigned on insert into the entity, so the entity and the
        // returned key agree.
        entity.setItemId(rowId);
        return rowId;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
