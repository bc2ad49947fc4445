package sk.belvifen.valnevo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import app.schema.DaoSession;

import order.Order2;

/**
 * DAO for table "Objednavky", the open orders downloaded for fulfilment.
 */
public class ObjednavkaDao extends AbstractDao<Order2, Long> {

    public static final String TABLENAME = "Objednavky";

    /**
     * Properties of entity Order2.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Firmaid = new Property(1, Long.class, "firmaid", false, "FIRMAID");
        public final static Property PrevadzkaId = new Property(2, Long.class, "prevadzkaId", false, "PREVADZKA_ID");
        public final static Property X_doklad = new Property(3, String.class, "x_doklad", false, "X_DOKLAD");
        public final static Property Linka = new Property(4, String.class, "linka", false, "LINKA");
        public final static Property Datumdodania = new Property(5, Date.class, "datumdodania", false, "DATUMDODANIA");
        public final static Property Poznamka = new Property(6, String.class, "poznamka", false, "POZNAMKA");
        public final static Property Polozkyvybavit = new Property(7, int.class, "polozkyvybavit", false, "POLOZKYVYBAVIT");
        public final static Property Polozkypripravene = new Property(8, int.class, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
        public final static Property ServerItemsIds = new Property(9, String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
        public final static Property Prioritny = new Property(10, boolean.class, "prioritny", false, "PRIORITNY");
        public final static Property PoznamkaDlha1 = new Property(11, String.class, "poznamkaDlha1", false, "POZNAMKA_DLHA1");
    }

    private DaoSession daoSession;

    public ObjednavkaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"Objednavky\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FIRMAID\" INTEGER," + // 1: firmaid
                "\"PREVADZKA_ID\" INTEGER," + // 2: prevadzkaId
                "\"X_DOKLAD\" TEXT," + // 3: x_doklad
                "\"LINKA\" TEXT," + // 4: linka
                "\"DATUMDODANIA\" INTEGER," + // 5: datumdodania
                "\"POZNAMKA\" TEXT," + // 6: poznamka
                "\"POLOZKYVYBAVIT\" INTEGER NOT NULL ," + // 7: polozkyvybavit
                "\"POLOZKYPRIPRAVENE\" INTEGER NOT NULL ," + // 8: polozkypripravene
                "\"SERVER_ITEMS_IDS\" TEXT," + // 9: serverItemsIds
                "\"PRIORITNY\" INTEGER NOT NULL ," + // 10: prioritny
                "\"POZNAMKA_DLHA1\" TEXT);"); // 11: poznamkaDlha1
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Order2 entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long firmId = entity.getFirmId();
        if (firmId != null) {
            stmt.bindLong(2, firmId);
        }

        Long storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindLong(3, storeId);
        }

        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(4, orderNumber);
        }

        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(5, customerName);
        }

        Date deliveryDate = entity.getDeliveryDate();
        if (deliveryDate != null) {
            stmt.bindLong(6, deliveryDate.getTime());
        }

        String notes = entity.getNotes();
        if (notes != null) {
            stmt.bindString(7, notes);
        }
        stmt.bindLong(8, entity.getProcessedItems());
        stmt.bindLong(9, entity.getPreparedItems());

        String reference = entity.getReference();
        if (reference != null) {
            stmt.bindString(10, reference);
        }
        stmt.bindLong(11, entity.isPriority() ? 1L : 0L);

        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(12, memo);
        }
    }

    @Override
    protected void attachEntity(Order2 entity) {
        super.attachEntity(entity);
        entity.attachSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Order2 readEntity(Cursor cursor, int offset) {
        return new Order2( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // firmaid
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // prevadzkaId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // x_doklad
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // linka
                cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)), // datumdodania
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // poznamka
                cursor.getInt(offset + 7), // polozkyvybavit
                cursor.getInt(offset + 8), // polozkypripravene
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // serverItemsIds
                cursor.getShort(offset + 10) != 0, // prioritny
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // poznamkaDlha1
        );
    }

    @Override
    public void readEntity(Cursor cursor, Order2 entity, int offset) {
        entity.setOrderId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFirmId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setStoreId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setOrderNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCustomerName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeliveryDate(cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
        entity.setNotes(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProcessedItems(cursor.getInt(offset + 7));
        entity.setPreparedItems(cursor.getInt(offset + 8));
        entity.setReference(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPriority(cursor.getShort(offset + 10) != 0);
        entity.setMemo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected Long updateKeyAfterInsert(Order2 entity, long rowId) {
        entity.setOrderId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Order2 entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
