/*
 * Maps PartnerContact objects to rows of the SQLite table Adrkontakty for the greenDAO framework,
 * which calls these methods itself. createTable builds the schema, bindValues copies an entity
 * into a prepared statement, and readKey and the two readEntity variants turn cursor rows back
 * into objects. One column order ties these together: Properties, the CREATE TABLE text, the bind
 * indices and the cursor offsets. Binding uses ordinal plus one and reading uses offset plus
 * ordinal. After an insert, updateKeyAfterInsert stores the generated row id on the entity and
 * attachEntity gives it this DAO's session, while queryByFirmaId reuses one lazily built query,
 * copied per thread, to list contacts of one firm.
 */
package sk.belvifen.valnevo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import de.greenrobot.dao.AbstractDao;

import de.greenrobot.dao.Property;

import de.greenrobot.dao.internal.DaoConfig;

import app.schema.DaoSession;

import order.PartnerContact;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

/**
 * DAO for table "Adrkontakty".
 */
public class AdrkontaktDao extends AbstractDao<PartnerContact, Long> {

    /**
     * Unquoted table name exposed to the library; createTable spells the same name out in its own
     * SQL, so a rename must change both places.
     */
    public static final String TABLENAME = "Adrkontakty";

    /**
     * Properties of entity PartnerContact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which equals the column's position in
         * createTable and in readEntity's cursor offsets and is one less than its bind index. For
         * example Kod has ordinal 2, is read at offset + 2 and is bound at index 3. The boolean
         * true marks Id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FirmaId = new Property(1, Long.class, "FirmaId", false, "FIRMA_ID");
        public final static Property Kod = new Property(2, String.class, "Kod", false, "KOD");
        public final static Property Ico = new Property(3, String.class, "Ico", false, "ICO");
        public final static Property Dic = new Property(4, String.class, "Dic", false, "DIC");
        public final static Property IcDph = new Property(5, String.class, "IcDph", false, "IC_DPH");
        public final static Property X_Nazov = new Property(6, String.class, "X_Nazov", false, "X_Nazov");
        public final static Property X_Nazov_ASCII = new Property(7, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
        public final static Property Ulica = new Property(8, String.class, "Ulica", false, "ULICA");
        public final static Property Ulica2 = new Property(9, String.class, "Ulica2", false, "ULICA2");
        public final static Property Psc = new Property(10, String.class, "Psc", false, "PSC");
        public final static Property Obec = new Property(11, String.class, "Obec", false, "OBEC");
        public final static Property Stat = new Property(12, String.class, "Stat", false, "STAT");
        public final static Property Ulica_ASCII = new Property(13, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
        public final static Property Ulica2_ASCII = new Property(14, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
        public final static Property Obec_ASCII = new Property(15, String.class, "Obec_ASCII", false, "Obec_ASCII");
        public final static Property Stat_ASCII = new Property(16, String.class, "Stat_ASCII", false, "Stat_ASCII");
        public final static Property KodStatu = new Property(17, String.class, "KodStatu", false, "KOD_STATU");
        public final static Property Telefon = new Property(18, String.class, "Telefon", false, "TELEFON");
        public final static Property Fax = new Property(19, String.class, "Fax", false, "FAX");
        public final static Property Mobil = new Property(20, String.class, "Mobil", false, "MOBIL");
        public final static Property Email = new Property(21, String.class, "Email", false, "EMAIL");
        public final static Property Www = new Property(22, String.class, "Www", false, "WWW");
        public final static Property Linka = new Property(23, String.class, "Linka", false, "LINKA");
        /**
         * A primitive int backed by a NOT NULL column, so it is always bound and always read
         * without a null check.
         */
        public final static Property LinkaPor = new Property(24, int.class, "LinkaPor", false, "LINKA_POR");
        public final static Property KontaktOsoba = new Property(25, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
        public final static Property KontaktOsoba_ASCII = new Property(26, String.class, "KontaktOsoba_ASCII", false, "KontaktOsoba_ASCII");
        /**
         * The column name serverId is used as written; like the other Long properties it may hold
         * null and is bound only when present.
         */
        public final static Property ServerId = new Property(27, Long.class, "serverId", false, "serverId");
        /**
         * Boolean properties such as this one and Predvoleny are stored in INTEGER NOT NULL
         * columns holding 1 or 0.
         */
        public final static Property Dirty = new Property(28, boolean.class, "dirty", false, "DIRTY");
        public final static Property Nazov1 = new Property(29, String.class, "Nazov1", false, "NAZOV1");
        public final static Property Nazov1_ASCII = new Property(30, String.class, "Nazov1_ASCII", false, "Nazov1_ASCII");
        public final static Property Nazov2 = new Property(31, String.class, "Nazov2", false, "NAZOV2");
        public final static Property Nazov2_ASCII = new Property(32, String.class, "Nazov2_ASCII", false, "Nazov2_ASCII");
        public final static Property ZakaznickaKarta = new Property(33, String.class, "zakaznickaKarta", false, "ZAKAZNICKA_KARTA");
        public final static Property Predvoleny = new Property(34, boolean.class, "predvoleny", false, "PREDVOLENY");
    }

    /**
     * Kept in its own field so that attachEntity can hand this session to each entity that passes
     * through this DAO.
     */
    private DaoSession daoSession;


    /**
     * The session passed here is the one later given to every attached entity, besides being
     * passed to the base class with the table config.
     */
    public AdrkontaktDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statements become no-ops on a
        // database that already has them. With false, a second call fails with an SQLException
        // because the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must follow the Property ordinals exactly, because reads use
        // positional cursor offsets rather than column names. _id is declared INTEGER PRIMARY KEY,
        // which makes it an alias of the SQLite rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"Adrkontakty\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FIRMA_ID\" INTEGER," + // 1: FirmaId
                "\"KOD\" TEXT," + // 2: Kod
                "\"ICO\" TEXT," + // 3: Ico
                "\"DIC\" TEXT," + // 4: Dic
                "\"IC_DPH\" TEXT," + // 5: IcDph
                "\"X_Nazov\" TEXT," + // 6: X_Nazov
                "\"X_Nazov_ASCII\" TEXT," + // 7: X_Nazov_ASCII
                "\"ULICA\" TEXT," + // 8: Ulica
                "\"ULICA2\" TEXT," + // 9: Ulica2
                "\"PSC\" TEXT," + // 10: Psc
                "\"OBEC\" TEXT," + // 11: Obec
                "\"STAT\" TEXT," + // 12: Stat
                "\"Ulica_ASCII\" TEXT," + // 13: Ulica_ASCII
                "\"Ulica2_ASCII\" TEXT," + // 14: Ulica2_ASCII
                "\"Obec_ASCII\" TEXT," + // 15: Obec_ASCII
                "\"Stat_ASCII\" TEXT," + // 16: Stat_ASCII
                "\"KOD_STATU\" TEXT," + // 17: KodStatu
                "\"TELEFON\" TEXT," + // 18: Telefon
                "\"FAX\" TEXT," + // 19: Fax
                "\"MOBIL\" TEXT," + // 20: Mobil
                "\"EMAIL\" TEXT," + // 21: Email
                "\"WWW\" TEXT," + // 22: Www
                "\"LINKA\" TEXT," + // 23: Linka
                "\"LINKA_POR\" INTEGER NOT NULL ," + // 24: LinkaPor
                "\"KONTAKT_OSOBA\" TEXT," + // 25: KontaktOsoba
                "\"KontaktOsoba_ASCII\" TEXT," + // 26: KontaktOsoba_ASCII
                "\"serverId\" INTEGER," + // 27: ServerId
                "\"DIRTY\" INTEGER NOT NULL ," + // 28: Dirty
                "\"NAZOV1\" TEXT," + // 29: Nazov1
                "\"Nazov1_ASCII\" TEXT," + // 30: Nazov1_ASCII
                "\"NAZOV2\" TEXT," + // 31: Nazov2
                "\"Nazov2_ASCII\" TEXT," + // 32: Nazov2_ASCII
                "\"ZAKAZNICKA_KARTA\" TEXT," + // 33: ZakaznickaKarta
                "\"PREDVOLENY\" INTEGER NOT NULL );"); // 34: Predvoleny
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_Adrkontakty__id ON Adrkontakty" +
                " (\"_id\");");
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, PartnerContact entity) {
        // A compiled statement can be executed again for other entities, and null fields below are
        // skipped rather than bound. Clearing first resets every parameter to NULL, so a skipped
        // field cannot inherit a value bound for an earlier entity.
        stmt.clearBindings();

        // An entity without an id leaves parameter 1 NULL, so SQLite assigns the next rowid on
        // insert; updateKeyAfterInsert then copies that value onto the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Bind indices are the Property ordinal plus one because SQLiteStatement counts parameters
        // from 1; FirmaId has ordinal 1 and is bound at index 2.
        Long FirmaId = entity.getFirmId();
        if (FirmaId != null) {
            stmt.bindLong(2, FirmaId);
        }

        String Kod = entity.getCode2();
        if (Kod != null) {
            stmt.bindString(3, Kod);
        }

        String Ico = entity.getIco();
        if (Ico != null) {
            stmt.bindString(4, Ico);
        }

        String Dic = entity.getDic();
        if (Dic != null) {
            stmt.bindString(5, Dic);
        }

        String IcDph = entity.getVatId();
        if (IcDph != null) {
            stmt.bindString(6, IcDph);
        }

        String X_Nazov = entity.getName();
        if (X_Nazov != null) {
            stmt.bindString(7, X_Nazov);
        }

        String X_Nazov_ASCII = entity.getAsciiName();
        if (X_Nazov_ASCII != null) {
            stmt.bindString(8, X_Nazov_ASCII);
        }

        String Ulica = entity.getStreet();
        if (Ulica != null) {
            stmt.bindString(9, Ulica);
        }

        String Ulica2 = entity.getStreet2();
        if (Ulica2 != null) {
            stmt.bindString(10, Ulica2);
        }

        String Psc = entity.getZip();
        if (Psc != null) {
            stmt.bindString(11, Psc);
        }

        String Obec = entity.getCity();
        if (Obec != null) {
            stmt.bindString(12, Obec);
        }

        String Stat = entity.getCountry();
        if (Stat != null) {
            stmt.bindString(13, Stat);
        }

        String Ulica_ASCII = entity.getAsciiStreet();
        if (Ulica_ASCII != null) {
            stmt.bindString(14, Ulica_ASCII);
        }

        String Ulica2_ASCII = entity.getAsciiStreet2();
        if (Ulica2_ASCII != null) {
            stmt.bindString(15, Ulica2_ASCII);
        }

        String Obec_ASCII = entity.getAsciiCity();
        if (Obec_ASCII != null) {
            stmt.bindString(16, Obec_ASCII);
        }

        String Stat_ASCII = entity.getAsciiCountry();
        if (Stat_ASCII != null) {
            stmt.bindString(17, Stat_ASCII);
        }

        String KodStatu = entity.getCountryCode();
        if (KodStatu != null) {
            stmt.bindString(18, KodStatu);
        }

        String Telefon = entity.getPhone();
        if (Telefon != null) {
            stmt.bindString(19, Telefon);
        }

        String Fax = entity.getFax();
        if (Fax != null) {
            stmt.bindString(20, Fax);
        }

        String Mobil = entity.getMobile();
        if (Mobil != null) {
            stmt.bindString(21, Mobil);
        }

        String Email = entity.getLabel();
        if (Email != null) {
            stmt.bindString(22, Email);
        }

        String Www = entity.getWww();
        if (Www != null) {
            stmt.bindString(23, Www);
        }

        String Linka = entity.getLink();
        if (Linka != null) {
            stmt.bindString(24, Linka);
        }
        // Bound unconditionally, with no null branch, so that the NOT NULL LINKA_POR column at
        // index 25 always receives a value.
        stmt.bindLong(25, entity.getLinkPriority());

        String KontaktOsoba = entity.getContactPerson();
        if (KontaktOsoba != null) {
            stmt.bindString(26, KontaktOsoba);
        }

        String KontaktOsoba_ASCII = entity.getContactPersonAscii();
        if (KontaktOsoba_ASCII != null) {
            stmt.bindString(27, KontaktOsoba_ASCII);
        }

        Long ServerId = entity.getRemoteId();
        if (ServerId != null) {
            stmt.bindLong(28, ServerId);
        }
        // Booleans are written as 1L or 0L; index 29 is the NOT NULL DIRTY column.
        stmt.bindLong(29, entity.isEnabled() ? 1L : 0L);

        String Nazov1 = entity.getName1();
        if (Nazov1 != null) {
            stmt.bindString(30, Nazov1);
        }

        String Nazov1_ASCII = entity.getName1Ascii();
        if (Nazov1_ASCII != null) {
            stmt.bindString(31, Nazov1_ASCII);
        }

        String Nazov2 = entity.getName2();
        if (Nazov2 != null) {
            stmt.bindString(32, Nazov2);
        }

        String Nazov2_ASCII = entity.getName2Ascii();
        if (Nazov2_ASCII != null) {
            stmt.bindString(33, Nazov2_ASCII);
        }

        String ZakaznickaKarta = entity.getDiscountCard();
        if (ZakaznickaKarta != null) {
            stmt.bindString(34, ZakaznickaKarta);
        }
        // The last parameter is index 35, matching the 35 columns declared in createTable;
        // PREDVOLENY is stored as 1 or 0.
        stmt.bindLong(35, entity.isDefault() ? 1L : 0L);
    }

    /**
     * Runs the base class bookkeeping first, then gives the entity the session this DAO holds so
     * the entity has it after loading or insertion.
     */
    @Override
    protected void attachEntity(PartnerContact entity) {
        super.attachEntity(entity);
        entity.attachSession(daoSession);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset + 0, the first of this entity's columns; a NULL there yields null
        // instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public PartnerContact readEntity(Cursor cursor, int offset) {
        // Builds a new instance from 35 consecutive columns starting at offset, passed in
        // constructor order equal to the ordinals. Offset is non-zero when these columns follow
        // others in a wider row; with offset 10, the id is read from column 10 and Kod from column
        // 12. Nullable columns are checked with isNull first, while the NOT NULL int and boolean
        // columns are read directly.
        PartnerContact entity = new PartnerContact(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // FirmaId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Kod
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Ico
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Dic
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // IcDph
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // X_Nazov
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // X_Nazov_ASCII
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Ulica
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Ulica2
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Psc
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Obec
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Stat
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // Ulica_ASCII
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // Ulica2_ASCII
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // Obec_ASCII
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // Stat_ASCII
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // KodStatu
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // Telefon
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // Fax
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // Mobil
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // Email
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // Www
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // Linka
                cursor.getInt(offset + 24), // LinkaPor
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // KontaktOsoba
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // KontaktOsoba_ASCII
                cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // ServerId
                cursor.getShort(offset + 28) != 0, // Dirty
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // Nazov1
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // Nazov1_ASCII
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // Nazov2
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // Nazov2_ASCII
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // ZakaznickaKarta
                cursor.getShort(offset + 34) != 0 // Predvoleny
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, PartnerContact entity, int offset) {
        // Fills an existing instance in place using the same column layout as the constructor
        // variant, so both methods must change together when a column is added. Every field is
        // overwritten, including with null when the column is NULL.
        entity.setContactId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFirmId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIco(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDic(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVatId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAsciiName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStreet(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStreet2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setZip(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCity(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCountry(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAsciiStreet(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAsciiStreet2(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAsciiCity(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAsciiCountry(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCountryCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPhone(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setFax(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMobile(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setEmail(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setWww(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLink(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // LINKA_POR is read without an isNull check since the column is declared NOT NULL.
        entity.setLinkPriority(cursor.getInt(offset + 24));
        entity.setContactPerson(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setContactPersonAscii(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setRemoteId(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        // Comparing getShort with 0 turns the stored 1 or 0 back into a boolean; any non-zero
        // value reads as true.
        entity.setEnabled(cursor.getShort(offset + 28) != 0);
        entity.setName1(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setName1Ascii(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setName2(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setName2Ascii(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setDiscountCard(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setDefault(cursor.getShort(offset + 34) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(PartnerContact entity, long rowId) {
        // rowId is the row id SQLite reported for the insert, and storing it lets a later update
        // or delete of the same object find its row. Because _id aliases the rowid, an entity
        // inserted with id 7 gets rowId 7 back and keeps the same id.
        entity.setContactId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(PartnerContact entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true allows the base class to write generated keys and reloaded values back
        // into existing instances.
        return true;
    }

    /** Contacts belonging to the firm with the given id. */
    public List<PartnerContact> queryByFirmaId(Long firmaId) {
        // The shared template query is built once, lazily, under this DAO's lock, so two threads
        // arriving first at the same time cannot both build it.
        synchronized (this) {
            if (query == null) {
                QueryBuilder<PartnerContact> queryBuilder = queryBuilder();
                // placeholder value, bound per call via setParameter
                queryBuilder.where(Properties.FirmaId.eq(null));
                // Building fixes the SQL text once; later calls change only the bound value, not
                // the statement.
                query = queryBuilder.build();
            }
        }
        // The local variable shadows the field, hence this.query. forCurrentThread returns a copy
        // for the calling thread, so setting a parameter here cannot change the value another
        // thread is about to run with.
        Query<PartnerContact> query = this.query.forCurrentThread();
        // Index 0 is the only parameter, the FirmaId condition, and the id travels as a bound
        // value rather than as part of the SQL text.
        query.setParameter(0, firmaId);
        // list() runs the query and loads all matching rows at once into a list, which is empty
        // when no contact has this firm id.
        return query.list();
    }

    /**
     * Template for queryByFirmaId, null until its first call. It is assigned only inside the
     * synchronized block there, and callers run per-thread copies rather than the template itself.
     */
    private Query<PartnerContact> query;

}
