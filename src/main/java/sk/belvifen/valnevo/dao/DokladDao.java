/*
 * Stores order entities in the SQLite table Valnevo through greenDAO's AbstractDao. The base class
 * calls bindValues to fill insert and update statements, and calls the two readEntity methods to
 * build a new Order or refresh an existing one from a cursor row. createTable must run before any
 * DAO call reaches the table. The constructor keeps the DaoSession, and attachEntity hands it to
 * each Order. After an insert, updateKeyAfterInsert writes SQLite's generated row id back into the
 * entity, and readKey reads that same _id column from a cursor.
 */
package sk.belvifen.valnevo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import order.Order;
import app.schema.DaoSession;

/** 
 * DAO for table "Valnevo".
*/
public class DokladDao extends AbstractDao<Order, Long> {

    /**
     * Maps Order entities to the "Valnevo" table, keyed by a Long row id. Each Property ordinal is
     * a column position. The bind index is ordinal + 1 and the cursor column is offset + ordinal.
     * Adding or moving a column means changing Properties, createTable, bindValues and both
     * readEntity methods together.
     */
    public static final String TABLENAME = "Valnevo";

    /**
     * Holds the session passed to the constructor; attachEntity gives it to every Order this DAO
     * attaches.
     */
    private  DaoSession daoConfig;

    /**
     * Properties of entity Order.
     */
    public static class Properties {
    
        /**
         * This is the only property flagged as primary key. A null id leaves _id unbound on
         * insert, so SQLite picks the row id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");


        public static final Property Typ = new Property(1, String.class, "Typ", false, "TYP");


        public static final Property Stav = new Property(2, String.class, "Stav", false, "STAV");


        /**
         * Date properties are stored as INTEGER milliseconds since the epoch, through getTime when
         * binding and new Date(long) when reading.
         */
        public static final Property DatumVyhotovenia = new Property(3, Date.class, "DatumVyhotovenia", false, "DATUM_VYHOTOVENIA");


        public static final Property DatumVystavenia = new Property(4, Date.class, "DatumVystavenia", false, "DATUM_VYSTAVENIA");


        public static final Property DatumOdoslania = new Property(5, Date.class, "DatumOdoslania", false, "DATUM_ODOSLANIA");


        /**
         * Boolean properties are stored as INTEGER 1 or 0 and read back as true for any nonzero
         * value.
         */
        public static final Property VolnaCena = new Property(6, boolean.class, "VolnaCena", false, "VOLNA_CENA");


        public static final Property TypCeny = new Property(7, String.class, "TypCeny", false, "TYP_CENY");


        public static final Property CenovaHladina = new Property(8, int.class, "CenovaHladina", false, "CENOVA_HLADINA");


        public static final Property Poznamka = new Property(9, String.class, "Poznamka", false, "POZNAMKA");


        public static final Property AdresarId = new Property(10, Long.class, "AdresarId", false, "ADRESAR_ID");


        public static final Property AdresarNazov = new Property(11, String.class, "AdresarNazov", false, "ADRESAR_NAZOV");


        /**
         * This column name keeps the mixed-case spelling of its property instead of the uppercase
         * form most columns use; the same holds for AdrkontaktNazov_ASCII.
         */
        public static final Property AdresarNazov_ASCII = new Property(12, String.class, "AdresarNazov_ASCII", false, "AdresarNazov_ASCII");


        public static final Property AdrkontaktNazov = new Property(13, String.class, "AdrkontaktNazov", false, "ADRKONTAKT_NAZOV");


        public static final Property AdrkontaktNazov_ASCII = new Property(14, String.class, "AdrkontaktNazov_ASCII", false, "AdrkontaktNazov_ASCII");


        public static final Property AdrkontaktKod = new Property(15, String.class, "AdrkontaktKod", false, "ADRKONTAKT_KOD");


        public static final Property DefaultZlava = new Property(16, double.class, "DefaultZlava", false, "DEFAULT_ZLAVA");


        public static final Property Email = new Property(17, String.class, "Email", false, "EMAIL");


        public static final Property CisloObj = new Property(18, String.class, "CisloObj", false, "CISLO_OBJ");


        public static final Property UserId = new Property(19, Long.class, "UserId", false, "USER_ID");


        public static final Property FakturaHotovost = new Property(20, String.class, "FakturaHotovost", false, "FAKTURA_HOTOVOST");


        public static final Property StavOrder = new Property(21, int.class, "StavOrder", false, "STAV_ORDER");


        public static final Property Prioritny = new Property(22, boolean.class, "prioritny", false, "PRIORITNY");


        public static final Property ReferenceId = new Property(23, String.class, "referenceId", false, "REFERENCE_ID");

    }

    
    /**
     * Passes config and session to AbstractDao and also keeps the session for attachEntity.
     */
    public DokladDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoConfig = daoSession;
        
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes on the table and on the index, so with ifNotExists true a repeated
        // call leaves an existing schema alone. With false, a second call makes execSQL throw
        // because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
         // The NOT NULL columns are exactly those that bindValues binds without a null check.
         // Every nullable column is skipped there when its value is null. AUTOINCREMENT on _id
         // keeps SQLite from reusing the row id of a deleted row.
         db.execSQL("CREATE TABLE " + constraint + "\"Valnevo\" (" + //
             "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
             "\"TYP\" TEXT NOT NULL ," + // 1: Typ
             "\"STAV\" TEXT NOT NULL ," + // 2: Stav
             "\"DATUM_VYHOTOVENIA\" INTEGER NOT NULL ," + // 3: DatumVyhotovenia
             "\"DATUM_VYSTAVENIA\" INTEGER," + // 4: DatumVystavenia
             "\"DATUM_ODOSLANIA\" INTEGER," + // 5: DatumOdoslania
             "\"VOLNA_CENA\" INTEGER NOT NULL ," + // 6: VolnaCena
             "\"TYP_CENY\" TEXT," + // 7: TypCeny
             "\"CENOVA_HLADINA\" INTEGER NOT NULL ," + // 8: CenovaHladina
             "\"POZNAMKA\" TEXT," + // 9: Poznamka
             "\"ADRESAR_ID\" INTEGER," + // 10: AdresarId
             "\"ADRESAR_NAZOV\" TEXT," + // 11: AdresarNazov
             "\"AdresarNazov_ASCII\" TEXT," + // 12: AdresarNazov_ASCII
             "\"ADRKONTAKT_NAZOV\" TEXT," + // 13: AdrkontaktNazov
             "\"AdrkontaktNazov_ASCII\" TEXT," + // 14: AdrkontaktNazov_ASCII
             "\"ADRKONTAKT_KOD\" TEXT," + // 15: AdrkontaktKod
             "\"DEFAULT_ZLAVA\" REAL NOT NULL ," + // 16: DefaultZlava
             "\"EMAIL\" TEXT," + // 17: Email
             "\"CISLO_OBJ\" TEXT," + // 18: CisloObj
             "\"USER_ID\" INTEGER," + // 19: UserId
             "\"FAKTURA_HOTOVOST\" TEXT," + // 20: FakturaHotovost
             "\"STAV_ORDER\" INTEGER NOT NULL ," + // 21: StavOrder
             "\"PRIORITNY\" INTEGER NOT NULL ," + // 22: prioritny
             "\"REFERENCE_ID\" TEXT);"); // 23: referenceId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_Valnevo__id" +
                " ON Valnevo" +
                " (\"_id\");");
    }

    /**
     * Runs the base registration first, then hands the entity the session kept by the constructor.
     */
    @Override
    protected void attachEntity(Order entity) {
        super.attachEntity(entity);
        entity.attachSession(daoConfig);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Order entity) {
        // Resets every parameter to NULL. The null checks below skip binding, so without this
        // reset a skipped field could keep the value bound for the previous entity on a reused
        // statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns a new row id, which
        // updateKeyAfterInsert then stores in the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Type and state are bound without a null check. Android's bindString throws
        // IllegalArgumentException on null, so both must be set before an insert or update.
        stmt.bindString(2, entity.getType());
        stmt.bindString(3, entity.getState());
        // The created date must be non-null, or getTime throws NullPointerException. For example,
        // a Date 1500 ms after the epoch is stored as 1500 and read back as new Date(1500).
        stmt.bindLong(4, entity.getCreatedDate().getTime());
 
        Date datumVystavenia = entity.getDeliveryDate();
        if (datumVystavenia != null) {
            stmt.bindLong(5, datumVystavenia.getTime());
        }
 
        Date datumOdoslania = entity.getOrderDate();
        if (datumOdoslania != null) {
            stmt.bindLong(6, datumOdoslania.getTime());
        }
        // The flag goes to column VOLNA_CENA as 1L or 0L; readEntity turns it back with getShort
        // != 0.
        stmt.bindLong(7, entity.isFlagged() ? 1L: 0L);
 
        String typCeny = entity.getVatMode();
        if (typCeny != null) {
            stmt.bindString(8, typCeny);
        }
        // The price level is bound unconditionally, since CENOVA_HLADINA is NOT NULL.
        stmt.bindLong(9, entity.getPriceLevel());
 
        String poznamka = entity.getNote2();
        if (poznamka != null) {
            stmt.bindString(10, poznamka);
        }
 
        Long adresar = entity.getFirmId();
        if (adresar != null) {
            stmt.bindLong(11, adresar);
        }
 
        String adresarNazov = entity.getCustomerName();
        if (adresarNazov != null) {
            stmt.bindString(12, adresarNazov);
        }
 
        // From here on, accessor names differ from column names. Customer address goes to
        // AdresarNazov_ASCII, reference to ADRKONTAKT_NAZOV, delivery address to AdrkontaktNazov_ASCII
        // and store name to ADRKONTAKT_KOD. The second readEntity must call the matching setters
        // at the same positions.
        String adresarNazovAscii = entity.getCustomerAddress();
        if (adresarNazovAscii != null) {
            stmt.bindString(13, adresarNazovAscii);
        }
 
        String kontaktNazov = entity.getReference();
        if (kontaktNazov != null) {
            stmt.bindString(14, kontaktNazov);
        }

        String deliveryAddress = entity.getDeliveryAddress();
        if (deliveryAddress != null) {
            stmt.bindString(15, deliveryAddress);
        }

        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(16, storeName);
        }

        // The total is bound as REAL to the NOT NULL column DEFAULT_ZLAVA, so it is always
        // written, even when it is 0.0.
        stmt.bindDouble(17, entity.getTotal());

        // The contact person is stored in the EMAIL column; both readEntity methods read it back
        // from offset + 17.
        String kontaktPerson = entity.getContactPerson();
        if (kontaktPerson != null) {
            stmt.bindString(18, kontaktPerson);
        }

        // The order number goes to CISLO_OBJ, parameter 19.
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(19, orderNumber);
        }

        // The parent id goes to USER_ID, parameter 20.
        Long userId = entity.getParentId();
        if (userId != null) {
            stmt.bindLong(20, userId);
        }
 
        // The payment type goes to FAKTURA_HOTOVOST, parameter 21.
        String paymentType = entity.getPaymentType();
        if (paymentType != null) {
            stmt.bindString(21, paymentType);
        }
        // The print count is stored in STAV_ORDER and the priority in PRIORITNY as 1L or 0L; both
        // columns are NOT NULL, so neither is skipped.
        stmt.bindLong(22, entity.getPrintCount());
        stmt.bindLong(23, entity.isPriority() ? 1L : 0L);
 
        // The extra info goes to REFERENCE_ID, the last parameter, 24.
        String referenceId = entity.getExtraInfo();
        if (referenceId != null) {
            stmt.bindString(24, referenceId);
        }
    }

    /**
     * Returns the entity's row id. This is null for a null entity or for one whose id has not been
     * set yet.
     */
    @Override
    public Long getKey(Order entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
 
    /**
     * Returning true lets AbstractDao's update methods run for Order entities.
     */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Order readEntity(Cursor cursor, int offset) {
        // Passes the row to the Order constructor in column order, reading from offset so the row
        // can start anywhere in the cursor. For example, with offset 5, Typ comes from index 6.
        // Nullable columns are checked with isNull so SQL NULL becomes Java null; NOT NULL columns
        // are read directly.
        Order entity = new Order( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // Typ
            cursor.getString(offset + 2), // Stav
            new Date(cursor.getLong(offset + 3)), // DatumVyhotovenia
            cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)), // DatumVystavenia
            cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)), // DatumOdoslania
            cursor.getShort(offset + 6) != 0, // VolnaCena
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // TypCeny
            cursor.getInt(offset + 8), // CenovaHladina
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Poznamka
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // AdresarId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // AdresarNazov
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // AdresarNazov_ASCII
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // AdrkontaktNazov
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // AdrkontaktNazov_ASCII
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // AdrkontaktKod
            cursor.getDouble(offset + 16), // DefaultZlava
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // Email
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // CisloObj
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // UserId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // FakturaHotovost
            cursor.getInt(offset + 21), // StavOrder
            cursor.getShort(offset + 22) != 0, // prioritny
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // referenceId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing Order from the row. It must use the same
     * column-to-accessor pairing as bindValues, or a refresh would move values between fields.
     */
    @Override
    public void readEntity(Cursor cursor, Order entity, int offset) {
        // Sets the key with setOrderId, the same setter updateKeyAfterInsert uses.
        entity.setOrderId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getString(offset + 1));
        entity.setState(cursor.getString(offset + 2));
        // DATUM_VYHOTOVENIA is NOT NULL, so this reads it without an isNull check.
        entity.setCreatedDate(new Date(cursor.getLong(offset + 3)));
        entity.setDeliveryDate(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
        entity.setOrderDate(cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
        // Any nonzero stored value, not just 1, reads as true.
        entity.setFlagged(cursor.getShort(offset + 6) != 0);
        entity.setVatMode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPriceLevel(cursor.getInt(offset + 8));
        entity.setNote2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFirmId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setCustomerName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCustomerAddress(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReference(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDeliveryAddress(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStoreName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // DEFAULT_ZLAVA is read into setTotal and EMAIL into setContactPerson, mirroring
        // bindValues.
        entity.setTotal(cursor.getDouble(offset + 16));
        entity.setContactPerson(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOrderNumber(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // USER_ID is read into setParentId and FAKTURA_HOTOVOST into setPaymentType.
        entity.setParentId(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setPaymentType(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // STAV_ORDER is read into setPrintCount and PRIORITNY into setPriority, mirroring
        // parameters 22 and 23.
        entity.setPrintCount(cursor.getInt(offset + 21));
        entity.setPriority(cursor.getShort(offset + 22) != 0);
        // REFERENCE_ID is read into setExtraInfo, matching parameter 24.
        entity.setExtraInfo(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    @Override
    protected Long updateKeyAfterInsert(Order entity, long rowId) {
        // Stores the row id SQLite generated, for example 42, through setOrderId and returns it as
        // the entity's key.
        entity.setOrderId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the given offset and returns null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
}
