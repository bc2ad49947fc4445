/*
 * Maps EAN barcode records between ProductEan and the SQLite table SEAN through greenDAO's
 * AbstractDao, keyed by the Long _id column. bindValues writes an entity into a statement, the two
 * readEntity methods build or refill one from a cursor row, and updateKeyAfterInsert copies the
 * new row id back. Each record points to a product through its non-null PLU. findByPlu lists the
 * records of one PLU with a query that is built lazily and then cached.
 */
package sk.belvifen.valnevo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;

import app.schema.DaoSession;

import de.greenrobot.dao.internal.DaoConfig;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import order.ProductEan;

public class SEanDao extends AbstractDao<ProductEan, Long> {

    public static final String TABLENAME = "SEAN";

    private DaoSession daoSession;

    /**
     * Built on the first findByPlu call and reused afterwards; its creation is guarded by
     * synchronizing on this DAO.
     */
    private Query<ProductEan> pluQuery;

    /**
     * Unlike the other columns, _id and serverId keep lower-case SQL names. Plu is a primitive
     * long, so every record stores one.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServerId = new Property(1, Long.class, "serverId", false, "serverId");
        public final static Property Ean = new Property(2, String.class, "Ean", false, "EAN");
        public final static Property Plu = new Property(3, long.class, "Plu", false, "PLU");
        public final static Property Pocet = new Property(4, double.class, "Pocet", false, "POCET");
        public final static Property Popis = new Property(5, String.class, "Popis", false, "POPIS");
    };


    public SEanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"serverId\" INTEGER," + // 1: serverId
                "\"EAN\" TEXT," + // 2: Ean
                "\"PLU\" INTEGER NOT NULL ," + // 3: Plu
                "\"POCET\" REAL NOT NULL ," + // 4: Pocet
                "\"POPIS\" TEXT);"); // 5: Popis
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_SEAN__id ON SEAN" +
                " (\"_id\");");
    }

    @Override
    protected void attachEntity(ProductEan entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ProductEan entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The serverId column is filled from getProductNo and restored through setProductNo.
        Long serverId = entity.getProductNo();
        if (serverId != null) {
            stmt.bindLong(2, serverId);
        }
 
        String Ean = entity.getEan();
        if (Ean != null) {
            stmt.bindString(3, Ean);
        }
        // Plu and Pocet are primitives bound on every call, matching their NOT NULL columns.
        stmt.bindLong(4, entity.getPlu());
        stmt.bindDouble(5, entity.getQuantity());
 
        String Popis = entity.getDescription();
        if (Popis != null) {
            stmt.bindString(6, Popis);
        }
    }

    @Override
    public Long getKey(ProductEan entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public ProductEan readEntity(Cursor cursor, int offset) {
        ProductEan entity = new ProductEan(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // serverId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Ean
            cursor.getLong(offset + 3), // Plu
            cursor.getDouble(offset + 4), // Pocet
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // Popis
        );
        return entity;
    }
     
    /**
     * Column 0 is restored through setRowId, the same setter updateKeyAfterInsert uses, while
     * getKey and bindValues read the key through getId.
     */
    @Override
    public void readEntity(Cursor cursor, ProductEan entity, int offset) {
        entity.setRowId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductNo(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setEan(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPlu(cursor.getLong(offset + 3));
        entity.setQuantity(cursor.getDouble(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * Since _id is an INTEGER PRIMARY KEY, SQLite's row id is the _id value written back here.
     */
    @Override
    protected Long updateKeyAfterInsert(ProductEan entity, long rowId) {
        entity.setRowId(rowId);
        return rowId;
    }
    

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** Lists the EAN records of the given PLU, building the query once and reusing it. */
    public List<ProductEan> findByPlu(long Plu) {
        // Only the one-time build is synchronized; checking for null inside the lock keeps two
        // threads from both building the query.
        synchronized (this) {
            if (pluQuery == null) {
                QueryBuilder<ProductEan> queryBuilder = queryBuilder(); 
                // eq(null) only reserves parameter 0; each call sets its real value below.
                queryBuilder.where(Properties.Plu.eq(null));
                pluQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the cached query, so setting the
        // parameter here does not change the PLU another thread is using.
        Query<ProductEan> query = pluQuery.forCurrentThread();
        query.setParameter(0, Plu);
        // Returns an empty list when no record has this PLU.
        return query.list();
    }

}
