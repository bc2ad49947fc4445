package sk.belvifen.valnevo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import app.schema.DaoSession;

import order.OrderItem;

/**
 * DAO for table "PolozkyDokladu", the lines of a document (Doklad).
 */
public class PolozkaDao extends AbstractDao<OrderItem, Long> {

    public static final String TABLENAME = "PolozkyDokladu";

    /**
     * Properties of entity OrderItem.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DokladId = new Property(1, long.class, "DokladId", false, "DOKLAD_ID");
        public final static Property ScennikPlu = new Property(2, Long.class, "ScennikPlu", false, "SCENNIK_PLU");
        public final static Property ScennikNazov = new Property(3, String.class, "ScennikNazov", false, "SCENNIK_NAZOV");
        public final static Property ScennikNazov_ASCII = new Property(4, String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");
        public final static Property ScennikMj = new Property(5, String.class, "ScennikMj", false, "SCENNIK_MJ");
        public final static Property Pocet = new Property(6, double.class, "Pocet", false, "POCET");
        public final static Property Cena = new Property(7, double.class, "Cena", false, "CENA");
        public final static Property Zlava = new Property(8, double.class, "Zlava", false, "ZLAVA");
        public final static Property Pridane = new Property(9, Date.class, "Pridane", false, "PRIDANE");
        public final static Property PevnaCena = new Property(10, boolean.class, "pevnaCena", false, "PEVNA_CENA");
    }

    private DaoSession daoSession;

    private Query<OrderItem> orderIdQuery;

    public PolozkaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PolozkyDokladu\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DOKLAD_ID\" INTEGER NOT NULL ," + // 1: DokladId
                "\"SCENNIK_PLU\" INTEGER," + // 2: ScennikPlu
                "\"SCENNIK_NAZOV\" TEXT," + // 3: ScennikNazov
                "\"ScennikNazov_ASCII\" TEXT," + // 4: ScennikNazov_ASCII
                "\"SCENNIK_MJ\" TEXT," + // 5: ScennikMj
                "\"POCET\" REAL NOT NULL ," + // 6: Pocet
                "\"CENA\" REAL NOT NULL ," + // 7: Cena
                "\"ZLAVA\" REAL NOT NULL ," + // 8: Zlava
                "\"PRIDANE\" INTEGER," + // 9: Pridane
                "\"PEVNA_CENA\" INTEGER NOT NULL );"); // 10: pevnaCena
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, OrderItem entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getItemId());

        Long plu = entity.getPlu();
        if (plu != null) {
            stmt.bindLong(3, plu);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(6, unit);
        }
        stmt.bindDouble(7, entity.getQuantity());
        stmt.bindDouble(8, entity.getPrice());
        stmt.bindDouble(9, entity.getDiscountPercent());

        Date createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindLong(10, createdDate.getTime());
        }
        stmt.bindLong(11, entity.isEnabled() ? 1L : 0L);
    }

    @Override
    protected void attachEntity(OrderItem entity) {
        super.attachEntity(entity);
        entity.attachSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OrderItem readEntity(Cursor cursor, int offset) {
        return new OrderItem( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // DokladId
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // ScennikPlu
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ScennikNazov
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ScennikNazov_ASCII
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ScennikMj
                cursor.getDouble(offset + 6), // Pocet
                cursor.getDouble(offset + 7), // Cena
                cursor.getDouble(offset + 8), // Zlava
                cursor.isNull(offset + 9) ? null : new Date(cursor.getLong(offset + 9)), // Pridane
                cursor.getShort(offset + 10) != 0 // pevnaCena
        );
    }

    @Override
    public void readEntity(Cursor cursor, OrderItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItemId(cursor.getLong(offset + 1));
        entity.setPlu(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUnit(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setQuantity(cursor.getDouble(offset + 6));
        entity.setPrice(cursor.getDouble(offset + 7));
        entity.setDiscountPercent(cursor.getDouble(offset + 8));
        entity.setCreatedDate(cursor.isNull(offset + 9) ? null : new Date(cursor.getLong(offset + 9)));
        entity.setEnabled(cursor.getShort(offset + 10) != 0);
    }

    @Override
    protected Long updateKeyAfterInsert(OrderItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OrderItem entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /** Lines of the document with the given id. */
    public List<OrderItem> queryByOrderId(long orderId) {
        synchronized (this) {
            if (orderIdQuery == null) {
                QueryBuilder<OrderItem> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.DokladId.eq(null));
                orderIdQuery = queryBuilder.build();
            }
        }
        Query<OrderItem> query = orderIdQuery.forCurrentThread();
        query.setParameter(0, orderId);
        return query.list();
    }
}
