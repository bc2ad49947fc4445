/*
 * Maps product records between the ProductItem entity and the SQLite table SCENNIK through
 * greenDAO's AbstractDao, keyed by the Long PLU column. createTable lays out 39 columns. The base
 * DAO then calls bindValues to turn an entity into insert or update parameters, readEntity to
 * build or refill an entity from a query row, and updateKeyAfterInsert to copy the generated row
 * id back. Column order is shared by four things: the Properties ordinals, the CREATE TABLE text,
 * the bind indexes (ordinal plus one) and the cursor reads (offset plus ordinal). All four must
 * change together.
 */
package sk.belvifen.valnevo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;

import app.schema.DaoSession;

import de.greenrobot.dao.internal.DaoConfig;

import order.ProductItem;

/**
 * The key type is Long rather than long because PLU may be null before the first insert; getKey,
 * readKey and updateKeyAfterInsert all deal in that column.
 */
public class SCennikDao extends AbstractDao<ProductItem, Long> {

    /**
     * Must stay equal to the table name written literally in createTable and in its index
     * statement.
     */
    public static final String TABLENAME = "SCENNIK";

    /**
     * Session this DAO belongs to; attachEntity stores it on every ProductItem the base class
     * attaches.
     */
    private DaoSession daoSession;

    /**
     * Column descriptors used to build queries. Each Property holds its ordinal, Java type,
     * property name, a primary-key flag and the SQL column name. The ordinal is the column's
     * position, so Plu at 0 is read from cursor offset + 0 and bound at statement index 1.
     */
    public static class Properties {
        /**
         * Plu is the only property whose primary-key flag is true.
         */
        public final static Property Plu = new Property(0, Long.class, "Plu", true, "PLU");
        public final static Property Kod = new Property(1, String.class, "Kod", false, "KOD");
        public final static Property Nazov = new Property(2, String.class, "Nazov", false, "NAZOV");
        public final static Property Nazov2 = new Property(3, String.class, "Nazov2", false, "NAZOV2");
        /**
         * The SQL column name has a double underscore, NAZOV__ASCII, and createTable uses the same
         * spelling; queries built from this Property only match while both agree.
         */
        public final static Property Nazov_ASCII = new Property(4, String.class, "Nazov_ASCII", false, "NAZOV__ASCII");
        public final static Property Skupina = new Property(5, int.class, "Skupina", false, "SKUPINA");
        public final static Property Sortiment = new Property(6, String.class, "Sortiment", false, "SORTIMENT");
        public final static Property Vyrobca = new Property(7, String.class, "Vyrobca", false, "VYROBCA");
        public final static Property Ulozenie = new Property(8, String.class, "Ulozenie", false, "ULOZENIE");
        public final static Property Mj = new Property(9, String.class, "Mj", false, "MJ");
        public final static Property Mj2 = new Property(10, String.class, "Mj2", false, "MJ2");
        public final static Property KoefMj2 = new Property(11, double.class, "KoefMj2", false, "KOEF_MJ2");
        public final static Property Mj3 = new Property(12, String.class, "Mj3", false, "MJ3");
        public final static Property KoefMj3 = new Property(13, double.class, "KoefMj3", false, "KOEF_MJ3");
        public final static Property KoefJC = new Property(14, double.class, "KoefJC", false, "KOEF_JC");
        public final static Property MjJC = new Property(15, String.class, "MjJC", false, "MJ_JC");
        public final static Property Hmotnost = new Property(16, double.class, "Hmotnost", false, "HMOTNOST");
        public final static Property CenaNak = new Property(17, double.class, "CenaNak", false, "CENA_NAK");
        public final static Property CenaSkl = new Property(18, double.class, "CenaSkl", false, "CENA_SKL");
        /**
         * Declared as Date but kept in an INTEGER column holding milliseconds from Date.getTime().
         */
        public final static Property DatumPohybu = new Property(19, java.util.Date.class, "DatumPohybu", false, "DATUM_POHYBU");
        public final static Property FirmaId = new Property(20, Long.class, "FirmaId", false, "FIRMA_ID");
        public final static Property Stav = new Property(21, double.class, "Stav", false, "STAV");
        public final static Property StavFyziky = new Property(22, double.class, "StavFyziky", false, "STAV_FYZIKY");
        public final static Property StavDisponibilny = new Property(23, double.class, "StavDisponibilny", false, "STAV_DISPONIBILNY");
        public final static Property CenaPBezDph1 = new Property(24, double.class, "CenaPBezDph1", false, "CENA_PBEZ_DPH1");
        public final static Property CenaPSDph1 = new Property(25, double.class, "CenaPSDph1", false, "CENA_PSDPH1");
        public final static Property CenaPBezDph2 = new Property(26, double.class, "CenaPBezDph2", false, "CENA_PBEZ_DPH2");
        public final static Property CenaPSDph2 = new Property(27, double.class, "CenaPSDph2", false, "CENA_PSDPH2");
        public final static Property CenaPBezDph3 = new Property(28, double.class, "CenaPBezDph3", false, "CENA_PBEZ_DPH3");
        public final static Property CenaPSDph3 = new Property(29, double.class, "CenaPSDph3", false, "CENA_PSDPH3");
        public final static Property CenaPBezDph4 = new Property(30, double.class, "CenaPBezDph4", false, "CENA_PBEZ_DPH4");
        public final static Property CenaPSDph4 = new Property(31, double.class, "CenaPSDph4", false, "CENA_PSDPH4");
        public final static Property CenaPBezDph5 = new Property(32, double.class, "CenaPBezDph5", false, "CENA_PBEZ_DPH5");
        public final static Property CenaPSDph5 = new Property(33, double.class, "CenaPSDph5", false, "CENA_PSDPH5");
        public final static Property Ean = new Property(34, String.class, "Ean", false, "EAN");
        public final static Property EanMj2 = new Property(35, String.class, "EanMj2", false, "EAN_MJ2");
        /**
         * TypSkupiny, Dirty and Obaly use lower-case property names (typSkupiny, dirty, obaly),
         * while every other property name here starts upper-case.
         */
        public final static Property TypSkupiny = new Property(36, int.class, "typSkupiny", false, "TYP_SKUPINY");
        /**
         * Booleans live in INTEGER NOT NULL columns as 1 or 0 and are read back with any non-zero
         * value meaning true.
         */
        public final static Property Dirty = new Property(37, boolean.class, "dirty", false, "DIRTY");
        public final static Property Obaly = new Property(38, boolean.class, "obaly", false, "OBALY");
    };


    /**
     * Keeps its own reference to the session as well as passing it to the base class, because
     * attachEntity needs it.
     */
    public SCennikDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, either CREATE statement fails when its table or index already
        // exists. With true, both are skipped instead. The index gets the same prefix, so a
        // repeated call does not fail halfway through.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Nullable Java types (Long, String, Date) map to columns without NOT NULL. Primitive int,
        // double and boolean map to NOT NULL columns, matching the way bindValues binds primitives
        // unconditionally.
        db.execSQL("CREATE TABLE " + constraint + "\"SCENNIK\" (" +
                "\"PLU\" INTEGER PRIMARY KEY ," + // 0: Plu
                "\"KOD\" TEXT," + // 1: Kod
                "\"NAZOV\" TEXT," + // 2: Nazov
                "\"NAZOV2\" TEXT," + // 3: Nazov2
                "\"NAZOV__ASCII\" TEXT," + // 4: Nazov_ASCII
                "\"SKUPINA\" INTEGER NOT NULL ," + // 5: Skupina
                "\"SORTIMENT\" TEXT," + // 6: Sortiment
                "\"VYROBCA\" TEXT," + // 7: Vyrobca
                "\"ULOZENIE\" TEXT," + // 8: Ulozenie
                "\"MJ\" TEXT," + // 9: Mj
                "\"MJ2\" TEXT," + // 10: Mj2
                "\"KOEF_MJ2\" REAL NOT NULL ," + // 11: KoefMj2
                "\"MJ3\" TEXT," + // 12: Mj3
                "\"KOEF_MJ3\" REAL NOT NULL ," + // 13: KoefMj3
                "\"KOEF_JC\" REAL NOT NULL ," + // 14: KoefJC
                "\"MJ_JC\" TEXT," + // 15: MjJC
                "\"HMOTNOST\" REAL NOT NULL ," + // 16: Hmotnost
                "\"CENA_NAK\" REAL NOT NULL ," + // 17: CenaNak
                "\"CENA_SKL\" REAL NOT NULL ," + // 18: CenaSkl
                "\"DATUM_POHYBU\" INTEGER," + // 19: DatumPohybu
                "\"FIRMA_ID\" INTEGER," + // 20: FirmaId
                "\"STAV\" REAL NOT NULL ," + // 21: Stav
                "\"STAV_FYZIKY\" REAL NOT NULL ," + // 22: StavFyziky
                "\"STAV_DISPONIBILNY\" REAL NOT NULL ," + // 23: StavDisponibilny
                "\"CENA_PBEZ_DPH1\" REAL NOT NULL ," + // 24: CenaPBezDph1
                "\"CENA_PSDPH1\" REAL NOT NULL ," + // 25: CenaPSDph1
                "\"CENA_PBEZ_DPH2\" REAL NOT NULL ," + // 26: CenaPBezDph2
                "\"CENA_PSDPH2\" REAL NOT NULL ," + // 27: CenaPSDph2
                "\"CENA_PBEZ_DPH3\" REAL NOT NULL ," + // 28: CenaPBezDph3
                "\"CENA_PSDPH3\" REAL NOT NULL ," + // 29: CenaPSDph3
                "\"CENA_PBEZ_DPH4\" REAL NOT NULL ," + // 30: CenaPBezDph4
                "\"CENA_PSDPH4\" REAL NOT NULL ," + // 31: CenaPSDph4
                "\"CENA_PBEZ_DPH5\" REAL NOT NULL ," + // 32: CenaPBezDph5
                "\"CENA_PSDPH5\" REAL NOT NULL ," + // 33: CenaPSDph5
                "\"EAN\" TEXT," + // 34: Ean
                "\"EAN_MJ2\" TEXT," + // 35: EanMj2
                "\"TYP_SKUPINY\" INTEGER NOT NULL ," + // 36: typSkupiny
                "\"DIRTY\" INTEGER NOT NULL ," + // 37: dirty
                "\"OBALY\" INTEGER NOT NULL );"); // 38: obaly
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_SCENNIK_PLU ON SCENNIK" +
                " (\"PLU\");");
    }

    /**
     * Called when the base DAO attaches an entity; after the base bookkeeping, the entity receives
     * this DAO's session through setDaoSession.
     */
    @Override
    protected void attachEntity(ProductItem entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /**
     * Fills an insert or update statement from the entity. Statement indexes are 1-based, so each
     * is the Property ordinal plus one; for example, Ean has ordinal 34 and binds at 35.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, ProductItem entity) {
        // Clearing first is what turns every skipped nullable field into NULL. Without it, a
        // statement reused for the next entity would keep the previous entity's value in any slot
        // left unbound.
        stmt.clearBindings();
 
        // When the id is null nothing is bound at index 1, so PLU is inserted as NULL and SQLite
        // assigns a value, since PLU is an INTEGER PRIMARY KEY.
        Long Plu = entity.getItemId();
        if (Plu != null) {
            stmt.bindLong(1, Plu);
        }
 
        String Kod = entity.getCode();
        if (Kod != null) {
            stmt.bindString(2, Kod);
        }
 
        String Nazov = entity.getName();
        if (Nazov != null) {
            stmt.bindString(3, Nazov);
        }
 
        String Nazov2 = entity.getAltName();
        if (Nazov2 != null) {
            stmt.bindString(4, Nazov2);
        }
 
        String Nazov_ASCII = entity.getAsciiName();
        if (Nazov_ASCII != null) {
            stmt.bindString(5, Nazov_ASCII);
        }
        // Primitive fields are bound on every call, so NOT NULL columns never receive NULL from
        // this method.
        stmt.bindLong(6, entity.getGroup());
 
        String Sortiment = entity.getAssortment();
        if (Sortiment != null) {
            stmt.bindString(7, Sortiment);
        }
 
        String Vyrobca = entity.getManufacturer();
        if (Vyrobca != null) {
            stmt.bindString(8, Vyrobca);
        }
 
        String Ulozenie = entity.getStorageLocation();
        if (Ulozenie != null) {
            stmt.bindString(9, Ulozenie);
        }
 
        String Mj = entity.getUnit();
        if (Mj != null) {
            stmt.bindString(10, Mj);
        }
 
        String Mj2 = entity.getUnit2();
        if (Mj2 != null) {
            stmt.bindString(11, Mj2);
        }
        stmt.bindDouble(12, entity.getUnit2Coefficient());
 
        String Mj3 = entity.getUnit3();
        if (Mj3 != null) {
            stmt.bindString(13, Mj3);
        }
        stmt.bindDouble(14, entity.getUnit3Coefficient());
        stmt.bindDouble(15, entity.getJcCoefficient());
 
        String MjJC = entity.getUnitJc();
        if (MjJC != null) {
            stmt.bindString(16, MjJC);
        }
        stmt.bindDouble(17, entity.getWeight());
        // CENA_NAK takes getCashPrice and CENA_SKL takes getWarehousePrice; readEntity restores
        // them through setCashPrice and setWarehousePrice from the same positions.
        stmt.bindDouble(18, entity.getCashPrice());
        stmt.bindDouble(19, entity.getWarehousePrice());
 
        Date DatumPohybu = entity.getMovementDate();
        if (DatumPohybu != null) {
            // Stored as epoch milliseconds; for example, a Date one second after the epoch is
            // bound as 1000 and read back as new Date(1000).
            stmt.bindLong(20, DatumPohybu.getTime());
        }
 
        Long FirmaId = entity.getFirmId();
        if (FirmaId != null) {
            stmt.bindLong(21, FirmaId);
        }
        stmt.bindDouble(22, entity.getStockStatus());
        stmt.bindDouble(23, entity.getPhysicalStock());
        stmt.bindDouble(24, entity.getAvailableStock());
        stmt.bindDouble(25, entity.getPriceNoVat1());
        stmt.bindDouble(26, entity.getPriceWithVat1());
        stmt.bindDouble(27, entity.getPriceNoVat2());
        stmt.bindDouble(28, entity.getPriceWithVat2());
        stmt.bindDouble(29, entity.getPriceNoVat3());
        stmt.bindDouble(30, entity.getPriceWithVat3());
        stmt.bindDouble(31, entity.getPriceNoVat4());
        stmt.bindDouble(32, entity.getPriceWithVat4());
        stmt.bindDouble(33, entity.getPriceNoVat5());
        stmt.bindDouble(34, entity.getPriceWithVat5());
 
        String Ean = entity.getEan();
        if (Ean != null) {
            stmt.bindString(35, Ean);
        }
 
        String EanMj2 = entity.getEanUnit2();
        if (EanMj2 != null) {
            stmt.bindString(36, EanMj2);
        }
        // TYP_SKUPINY takes getType and is restored through setType.
        stmt.bindLong(37, entity.getType());
        // DIRTY holds isStockTracked and OBALY holds isPackaging, each as 1 for true and 0 for
        // false; both readEntity methods map them back to stock-tracked and packaging.
        stmt.bindLong(38, entity.isStockTracked() ? 1L: 0L);
        stmt.bindLong(39, entity.isPackaging() ? 1L: 0L);
    }

    /**
     * Returns the PLU, or null for a null entity or for one that has no PLU yet.
     */
    @Override
    public Long getKey(ProductItem entity) {
        if(entity != null) {
            return entity.getItemId();
        } else {
            return null;
        }
    }

    /**
     * Builds a new ProductItem from one row by passing the 39 columns to the constructor in column
     * order, so argument order must follow the schema. offset is where this entity's columns start
     * in the cursor. Nullable columns are checked with isNull so that numeric and date values come
     * back as null rather than 0 or the epoch.
     */
    @Override    
    public ProductItem readEntity(Cursor cursor, int offset) {
        ProductItem entity = new ProductItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Plu
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Kod
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Nazov
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Nazov2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Nazov_ASCII
            cursor.getInt(offset + 5), // Skupina
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Sortiment
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Vyrobca
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Ulozenie
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Mj
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Mj2
            cursor.getDouble(offset + 11), // KoefMj2
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Mj3
            cursor.getDouble(offset + 13), // KoefMj3
            cursor.getDouble(offset + 14), // KoefJC
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // MjJC
            cursor.getDouble(offset + 16), // Hmotnost
            cursor.getDouble(offset + 17), // CenaNak
            cursor.getDouble(offset + 18), // CenaSkl
            cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)), // DatumPohybu
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // FirmaId
            cursor.getDouble(offset + 21), // Stav
            cursor.getDouble(offset + 22), // StavFyziky
            cursor.getDouble(offset + 23), // StavDisponibilny
            cursor.getDouble(offset + 24), // CenaPBezDph1
            cursor.getDouble(offset + 25), // CenaPSDph1
            cursor.getDouble(offset + 26), // CenaPBezDph2
            cursor.getDouble(offset + 27), // CenaPSDph2
            cursor.getDouble(offset + 28), // CenaPBezDph3
            cursor.getDouble(offset + 29), // CenaPSDph3
            cursor.getDouble(offset + 30), // CenaPBezDph4
            cursor.getDouble(offset + 31), // CenaPSDph4
            cursor.getDouble(offset + 32), // CenaPBezDph5
            cursor.getDouble(offset + 33), // CenaPSDph5
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // Ean
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // EanMj2
            cursor.getInt(offset + 36), // typSkupiny
            cursor.getShort(offset + 37) != 0, // dirty
            cursor.getShort(offset + 38) != 0 // obaly
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from a row, using the same column layout and
     * null handling as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, ProductItem entity, int offset) {
        entity.setItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAltName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAsciiName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGroup(cursor.getInt(offset + 5));
        entity.setAssortment(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setManufacturer(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStorageLocation(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUnit(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUnit2(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUnit2Coefficient(cursor.getDouble(offset + 11));
        entity.setUnit3(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUnit3Coefficient(cursor.getDouble(offset + 13));
        entity.setJcCoefficient(cursor.getDouble(offset + 14));
        entity.setUnitJc(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWeight(cursor.getDouble(offset + 16));
        entity.setCashPrice(cursor.getDouble(offset + 17));
        entity.setWarehousePrice(cursor.getDouble(offset + 18));
        entity.setMovementDate(cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)));
        entity.setFirmId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setStockStatus(cursor.getDouble(offset + 21));
        entity.setPhysicalStock(cursor.getDouble(offset + 22));
        entity.setAvailableStock(cursor.getDouble(offset + 23));
        entity.setPriceNoVat1(cursor.getDouble(offset + 24));
        entity.setPriceWithVat1(cursor.getDouble(offset + 25));
        entity.setPriceNoVat2(cursor.getDouble(offset + 26));
        entity.setPriceWithVat2(cursor.getDouble(offset + 27));
        entity.setPriceNoVat3(cursor.getDouble(offset + 28));
        entity.setPriceWithVat3(cursor.getDouble(offset + 29));
        entity.setPriceNoVat4(cursor.getDouble(offset + 30));
        entity.setPriceWithVat4(cursor.getDouble(offset + 31));
        entity.setPriceNoVat5(cursor.getDouble(offset + 32));
        entity.setPriceWithVat5(cursor.getDouble(offset + 33));
        entity.setEan(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setEanUnit2(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setType(cursor.getInt(offset + 36));
        entity.setStockTracked(cursor.getShort(offset + 37) != 0);
        entity.setPackaging(cursor.getShort(offset + 38) != 0);
     }
    
    /**
     * Receives SQLite's row id after an insert. Because PLU is an INTEGER PRIMARY KEY, the row id
     * equals PLU, so writing it back keeps the entity's key in step with its row.
     */
    @Override
    protected Long updateKeyAfterInsert(ProductItem entity, long rowId) {
        entity.setItemId(rowId);
        return rowId;
    }
    

    /**
     * Reads only the key column at offset, returning null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
