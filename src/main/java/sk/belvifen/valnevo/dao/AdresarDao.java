/*
 * Maps Partner objects to rows of the SQLite table ADRESAR through greenDAO's AbstractDao.
 * createTable defines the table's 36 columns, and bindValues writes an entity into a prepared
 * statement by 1-based parameter position. Both readEntity forms read a row back by 0-based cursor
 * offset, and Properties describes each column with an ordinal. These four orderings must stay in
 * step: statement parameter = Properties ordinal + 1 = cursor offset + 1. The session passed to
 * the constructor is stored and handed to each entity in attachEntity, and after an insert
 * updateKeyAfterInsert writes the new row id back into the entity.
 */
package sk.belvifen.valnevo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import app.schema.DaoSession;

import order.Partner;

/**
 * Partner is the entity type and Long the primary key type. The key is the _id column, which
 * getKey, readKey and updateKeyAfterInsert all work with.
 */
public class AdresarDao extends AbstractDao<Partner, Long> {

   /**
    * createTable spells the table name as a literal rather than using this constant, so renaming
    * the table means changing both places.
    */
   public static final String TABLENAME = "ADRESAR";

   public AdresarDao(final DaoConfig config, final DaoSession daoSession) {
      super(config, daoSession);
      // Kept so that attachEntity can attach every entity it handles to this session.
      this.daoSession = daoSession;
   }

   /**
    * With ifNotExists true, both statements become no-ops on an existing schema. With false, an
    * existing table or index makes execSQL throw SQLException.
    */
   public static void createTable(final SQLiteDatabase db, final boolean ifNotExists) {
      String constraint = ifNotExists ? "IF NOT EXISTS " : "";
      // The NOT NULL columns are exactly the primitive int, double and boolean fields that bindValues binds
      // unconditionally. All other columns accept NULL, which bindValues produces by leaving the parameter
      // unbound.
      db.execSQL("CREATE TABLE " + constraint + "\"ADRESAR\" (" + "\"_id\" INTEGER PRIMARY KEY ,"
         + "\"ICO\" TEXT,"
         + "\"DIC\" TEXT,"
         + "\"IC_DPH\" TEXT,"
         + "\"X_Nazov\" TEXT,"
         + "\"X_Nazov_ASCII\" TEXT,"
         + "\"ULICA\" TEXT,"
         + "\"ULICA2\" TEXT,"
         + "\"PSC\" TEXT,"
         + "\"OBEC\" TEXT,"
         + "\"STAT\" TEXT,"
         + "\"Ulica_ASCII\" TEXT,"
         + "\"Ulica2_ASCII\" TEXT,"
         + "\"Obec_ASCII\" TEXT,"
         + "\"Stat_ASCII\" TEXT,"
         + "\"TELEFON\" TEXT,"
         + "\"FAX\" TEXT,"
         + "\"MOBIL\" TEXT,"
         + "\"EMAIL\" TEXT,"
         + "\"WWW\" TEXT,"
         + "\"LINKA\" TEXT,"
         + "\"LINKA_POR\" INTEGER NOT NULL ,"
         + "\"SPLATNOST\" INTEGER NOT NULL ,"
         + "\"CENOVA_HLADINA\" INTEGER NOT NULL ,"
         + "\"PERC_ZLAVY\" REAL NOT NULL ,"
         + "\"DLZNIK_DPH\" INTEGER NOT NULL ,"
         + "\"KONTAKT_OSOBA\" TEXT,"
         + "\"SPOSOB_UHRADY\" TEXT,"
         + "\"DRUH\" TEXT,"
         + "\"serverId\" INTEGER,"
         + "\"DIRTY\" INTEGER NOT NULL ,"
         + "\"NAZOV1\" TEXT,"
         + "\"Nazov1_ASCII\" TEXT,"
         + "\"NAZOV2\" TEXT,"
         + "\"Nazov2_ASCII\" TEXT,"
         + "\"ZAKAZNICKA_KARTA\" TEXT);");
      // Add Indexes
      db.execSQL("CREATE INDEX " + constraint + "IDX_ADRESAR__id ON ADRESAR" + " (\"_id\");");
   }

   /**
    * Set only in the constructor, and read by attachEntity for every entity this DAO attaches.
    */
   private DaoSession daoSession;

   @Override
   protected void attachEntity(final Partner entity) {
      // The base attach runs first, and then the entity receives this DAO's session.
      super.attachEntity(entity);
      entity.attachSession(daoSession);
   }

   @Override
   protected void bindValues(final SQLiteStatement stmt, final Partner entity) {
      // Every nullable field below is bound only when it is non-null. Clearing first resets all
      // parameters, so a parameter skipped for a null field cannot keep a value from an earlier
      // entity if the statement is run again.
      stmt.clearBindings();

      Long id = entity.getId();
      // A null id leaves parameter 1 unbound, which is NULL. Because _id is INTEGER PRIMARY KEY,
      // SQLite then assigns a new rowid, and updateKeyAfterInsert copies it back into the entity.
      if (id != null) {
         stmt.bindLong(1, id);
      }

      // Every nullable string follows this pattern. Parameter n here is column n-1 in Properties
      // and offset n-1 in readEntity; here that is ICO.
      String ico = entity.getIco();
      if (ico != null) {
         stmt.bindString(2, ico);
      }

      String dic = entity.getDic();
      if (dic != null) {
         stmt.bindString(3, dic);
      }

      String icDph = entity.getVatId();
      if (icDph != null) {
         stmt.bindString(4, icDph);
      }

      String XNazov = entity.getName();
      if (XNazov != null) {
         stmt.bindString(5, XNazov);
      }

      String XNazovASCII = entity.getAsciiName();
      if (XNazovASCII != null) {
         stmt.bindString(6, XNazovASCII);
      }

      String ulica = entity.getStreet();
      if (ulica != null) {
         stmt.bindString(7, ulica);
      }

      String ulica2 = entity.getStreet2();
      if (ulica2 != null) {
         stmt.bindString(8, ulica2);
      }

      String psc = entity.getZip();
      if (psc != null) {
         stmt.bindString(9, psc);
      }

      String obec = entity.getCity();
      if (obec != null) {
         stmt.bindString(10, obec);
      }

      String stat = entity.getCountry();
      if (stat != null) {
         stmt.bindString(11, stat);
      }

      String ulicaASCII = entity.getAsciiStreet();
      if (ulicaASCII != null) {
         stmt.bindString(12, ulicaASCII);
      }

      String ulica2ASCII = entity.getAsciiStreet2();
      if (ulica2ASCII != null) {
         stmt.bindString(13, ulica2ASCII);
      }

      String obecASCII = entity.getAsciiCity();
      if (obecASCII != null) {
         stmt.bindString(14, obecASCII);
      }

      String statASCII = entity.getAsciiCountry();
      if (statASCII != null) {
         stmt.bindString(15, statASCII);
      }

      String telefon = entity.getPhone();
      if (telefon != null) {
         stmt.bindString(16, telefon);
      }

      String fax = entity.getFax();
      if (fax != null) {
         stmt.bindString(17, fax);
      }

      String mobil = entity.getMobile();
      if (mobil != null) {
         stmt.bindString(18, mobil);
      }

      String email = entity.getLabel();
      if (email != null) {
         stmt.bindString(19, email);
      }

      String www = entity.getWww();
      if (www != null) {
         stmt.bindString(20, www);
      }

      String linka = entity.getLink();
      if (linka != null) {
         stmt.bindString(21, linka);
      }
      // Parameters 22 to 26 are LINKA_POR, SPLATNOST, CENOVA_HLADINA, PERC_ZLAVY and DLZNIK_DPH,
      // in that order.
      stmt.bindLong(22, entity.getLinkPriority());
      stmt.bindLong(23, entity.getDueDays());
      stmt.bindLong(24, entity.getPriceLevel());
      stmt.bindDouble(25, entity.getDiscountPercent());
      // SQLite has no boolean type, so true is stored as 1 and false as 0. readEntity turns any
      // non-zero value back into true.
      stmt.bindLong(26, entity.isVatDebtor() ? 1L : 0L);

      String kontaktOsoba = entity.getContactPerson();
      if (kontaktOsoba != null) {
         stmt.bindString(27, kontaktOsoba);
      }

      String sposobUhrady = entity.getPaymentMethod();
      if (sposobUhrady != null) {
         stmt.bindString(28, sposobUhrady);
      }

      String druh = entity.getTypeCode();
      if (druh != null) {
         stmt.bindString(29, druh);
      }

      // serverId is a nullable INTEGER column, so a null remote id leaves it NULL.
      Long serverId = entity.getRemoteId();
      if (serverId != null) {
         stmt.bindLong(30, serverId);
      }
      // Written to parameter 31, the DIRTY column, as 1 or 0.
      stmt.bindLong(31, entity.isEnabled() ? 1L : 0L);

      String NAZOV1 = entity.getName1();
      if (NAZOV1 != null) {
         stmt.bindString(32, NAZOV1);
      }

      String Nazov1ASCII = entity.getName1Ascii();
      if (Nazov1ASCII != null) {
         stmt.bindString(33, Nazov1ASCII);
      }

      String NAZOV2 = entity.getName2();
      if (NAZOV2 != null) {
         stmt.bindString(34, NAZOV2);
      }

      String Nazov2ASCII = entity.getName2Ascii();
      if (Nazov2ASCII != null) {
         stmt.bindString(35, Nazov2ASCII);
      }

      // Parameter 36 is the last one and equals the column count, so any new column must continue
      // numbering from 37.
      String zakaznickaKarta = entity.getDiscountCard();
      if (zakaznickaKarta != null) {
         stmt.bindString(36, zakaznickaKarta);
      }
   }

   @Override
   public Long getKey(final Partner entity) {
      // A null entity yields a null key instead of throwing.
      if (entity != null) {
         return entity.getId();
      } else {
         return null;
      }
   }

   @Override
   public Partner readEntity(final Cursor cursor, final int offset) {
      // Arguments follow column order. Nullable columns are checked with isNull so SQL NULL
      // becomes Java null, while the NOT NULL numeric columns are read directly. offset is the
      // cursor index of _id, and every read shifts by it, so the same code works when other
      // columns come before this row's columns. Booleans use getShort != 0, so any non-zero stored
      // value reads as true.
      Partner entity = new Partner(
         cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
         cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ico
         cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dic
         cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // icDph
         cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // XNazov
         cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // XNazovASCII
         cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ulica
         cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ulica2
         cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // psc
         cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // obec
         cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // stat
         cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ulicaASCII
         cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ulica2ASCII
         cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // obecASCII
         cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // statASCII
         cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // telefon
         cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // fax
         cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // mobil
         cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // email
         cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // www
         cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // linka
         cursor.getInt(offset + 21), // linkaPor
         cursor.getInt(offset + 22), // splatnost
         cursor.getInt(offset + 23), // cenovaHladina
         cursor.getDouble(offset + 24), // percZlavy
         cursor.getShort(offset + 25) != 0, // dlznikDPH
         cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // kontaktOsoba
         cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // sposobUhrady
         cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // druh
         cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29),
         cursor.getShort(offset + 30) != 0, // dirty
         cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // NAZOV1
         cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // Nazov1ASCII
         cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // NAZOV2
         cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // Nazov2ASCII
         cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35) // zakaznickaKarta
      );
      return entity;
   }

   @Override
   public void readEntity(final Cursor cursor, final Partner entity, final int offset) {
      // Refreshes an existing Partner in place using the same offsets as the constructor form.
      // Every column is overwritten, the id included, so any unsaved changes to the entity are
      // replaced by the row's values.
      entity.setPartnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
      entity.setIco(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
      entity.setDic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
      entity.setVatId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
      entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
      entity.setAsciiName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
      entity.setStreet(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
      entity.setStreet2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
      entity.setZip(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
      entity.setCity(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
      entity.setCountry(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
      entity.setAsciiStreet(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
      entity.setAsciiStreet2(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
      entity.setAsciiCity(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
      entity.setAsciiCountry(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
      entity.setPhone(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
      entity.setFax(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
      entity.setMobile(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
      entity.setEmail(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
      entity.setWww(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
      entity.setLink(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
      // These columns are NOT NULL in createTable, so the values are read without an isNull check.
      entity.setLinkPriority(cursor.getInt(offset + 21));
      entity.setDueDays(cursor.getInt(offset + 22));
      entity.setPriceLevel(cursor.getInt(offset + 23));
      entity.setDiscountPercent(cursor.getDouble(offset + 24));
      entity.setVatDebtor(cursor.getShort(offset + 25) != 0);
      entity.setContactPerson(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
      entity.setPaymentMethod(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
      entity.setType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
      entity.setRemoteId(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
      entity.setEnabled(cursor.getShort(offset + 30) != 0);
      entity.setName1(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
      entity.setName1Ascii(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
      entity.setName2(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
      entity.setName2Ascii(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
      entity.setDiscountCard(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
   }

   @Override
   public Long readKey(final Cursor cursor, final int offset) {
      // Reads only the _id column, with SQL NULL becoming null, without building a Partner.
      return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
   }

   @Override
   protected Long updateKeyAfterInsert(final Partner entity, final long rowId) {
      // _id is INTEGER PRIMARY KEY and so aliases the SQLite rowid. The rowid returned by the
      // insert is therefore the key, and an id the caller bound in bindValues comes back
      // unchanged.
      entity.setPartnerId(rowId);
      return rowId;
   }

   @Override
   protected boolean isEntityUpdateable() {
      // Always true, so the base class treats Partner rows as updatable after insert.
      return true;
   }

   /**
    * Each Property's ordinal equals its cursor offset in readEntity and its statement parameter
    * minus one. The last argument is the SQL column name and must match createTable exactly,
    * including mixed-case names such as X_Nazov_ASCII and serverId.
    */
   public static class Properties {
      /**
       * The only property flagged as primary key, through its fourth argument, and the only one
       * named _id.
       */
      public static final Property Id = new Property(0, Long.class, "id", true, "_id");
      public static final Property Ico = new Property(1, String.class, "Ico", false, "ICO");
      public static final Property Dic = new Property(2, String.class, "Dic", false, "DIC");
      public static final Property IcDph = new Property(3, String.class, "IcDph", false, "IC_DPH");
      public static final Property X_Nazov = new Property(4, String.class, "X_Nazov", false, "X_Nazov");
      public static final Property X_Nazov_ASCII = new Property(5, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
      public static final Property Ulica = new Property(6, String.class, "Ulica", false, "ULICA");
      public static final Property Ulica2 = new Property(7, String.class, "Ulica2", false, "ULICA2");
      public static final Property Psc = new Property(8, String.class, "Psc", false, "PSC");
      public static final Property Obec = new Property(9, String.class, "Obec", false, "OBEC");
      public static final Property Stat = new Property(10, String.class, "Stat", false, "STAT");
      public static final Property Ulica_ASCII = new Property(11, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
      public static final Property Ulica2_ASCII = new Property(12, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
      public static final Property Obec_ASCII = new Property(13, String.class, "Obec_ASCII", false, "Obec_ASCII");
      public static final Property Stat_ASCII = new Property(14, String.class, "Stat_ASCII", false, "Stat_ASCII");
      public static final Property Telefon = new Property(15, String.class, "Telefon", false, "TELEFON");
      public static final Property Fax = new Property(16, String.class, "Fax", false, "FAX");
      public static final Property Mobil = new Property(17, String.class, "Mobil", false, "MOBIL");
      public static final Property Email = new Property(18, String.class, "Email", false, "EMAIL");
      public static final Property Www = new Property(19, String.class, "Www", false, "WWW");
      public static final Property Linka = new Property(20, String.class, "Linka", false, "LINKA");
      /**
       * The primitive types from here through index 25 match the NOT NULL columns, which
       * bindValues binds without a null check.
       */
      public static final Property LinkaPor = new Property(21, int.class, "LinkaPor", false, "LINKA_POR");
      public static final Property Splatnost = new Property(22, int.class, "Splatnost", false, "SPLATNOST");
      public static final Property CenovaHladina = new Property(23, int.class, "CenovaHladina", false, "CENOVA_HLADINA");
      public static final Property PercZlavy = new Property(24, double.class, "PercZlavy", false, "PERC_ZLAVY");
      public static final Property DlznikDPH = new Property(25, boolean.class, "DlznikDPH", false, "DLZNIK_DPH");
      public static final Property KontaktOsoba = new Property(26, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
      public static final Property SposobUhrady = new Property(27, String.class, "SposobUhrady", false, "SPOSOB_UHRADY");
      public static final Property Druh = new Property(28, String.class, "Druh", false, "DRUH");
      /**
       * Uses Long rather than long because the serverId column allows NULL.
       */
      public static final Property ServerId = new Property(29, Long.class, "serverId", false, "serverId");
      /**
       * boolean.class matches the NOT NULL DIRTY column, which is stored as 1 or 0.
       */
      public static final Property Dirty = new Property(30, boolean.class, "dirty", false, "DIRTY");
      public static final Property Nazov1 = new Property(31, String.class, "Nazov1", false, "NAZOV1");
      public static final Property Nazov1_ASCII = new Property(32, String.class, "Nazov1_ASCII", false, "Nazov1_ASCII");
      public static final Property Nazov2 = new Property(33, String.class, "Nazov2", false, "NAZOV2");
      public static final Property Nazov2_ASCII = new Property(34, String.class, "Nazov2_ASCII", false, "Nazov2_ASCII");
      public static final Property ZakaznickaKarta = new Property(35, String.class, "zakaznickaKarta", false, "ZAKAZNICKA_KARTA");
   }
}
