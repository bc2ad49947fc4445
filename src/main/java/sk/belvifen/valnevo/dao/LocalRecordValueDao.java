package sk.belvifen.valnevo.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import app.schema.DaoSession;

import order.LocalRecordValue;

/**
 * DAO for table "LocalRecordValues", the changed fields of a LocalRecord.
 */
public class LocalRecordValueDao extends AbstractDao<LocalRecordValue, Long> {

    public static final String TABLENAME = "LocalRecordValues";

    /**
     * Properties of entity LocalRecordValue.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RecordId = new Property(1, Long.class, "recordId", false, "RECORD_ID");
        public final static Property Field = new Property(2, String.class, "field", false, "FIELD");
        public final static Property Value = new Property(3, String.class, "value", false, "VALUE");
        public final static Property OriginalValue = new Property(4, String.class, "originalValue", false, "ORIGINAL_VALUE");
    }

    private DaoSession daoSession;

    private Query<LocalRecordValue> localRecordValuesQuery;

    public LocalRecordValueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LocalRecordValues\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"RECORD_ID\" INTEGER," + // 1: recordId
                "\"FIELD\" TEXT," + // 2: field
                "\"VALUE\" TEXT," + // 3: value
                "\"ORIGINAL_VALUE\" TEXT);"); // 4: originalValue
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_LocalRecordValues_RECORD_ID ON LocalRecordValues" +
                " (\"RECORD_ID\");");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LocalRecordValue entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }

        String field = entity.getKey();
        if (field != null) {
            stmt.bindString(3, field);
        }

        String value = entity.getModifiedValue();
        if (value != null) {
            stmt.bindString(4, value);
        }

        String originalValue = entity.getOriginalValue();
        if (originalValue != null) {
            stmt.bindString(5, originalValue);
        }
    }

    @Override
    protected void attachEntity(LocalRecordValue entity) {
        super.attachEntity(entity);
        entity.attachSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LocalRecordValue readEntity(Cursor cursor, int offset) {
        return new LocalRecordValue( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // recordId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // field
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // value
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // originalValue
        );
    }

    @Override
    public void readEntity(Cursor cursor, LocalRecordValue entity, int offset) {
        entity.setValueId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setModifiedValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOriginalValue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected Long updateKeyAfterInsert(LocalRecordValue entity, long rowId) {
        entity.setValueId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocalRecordValue entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "values" to-many relationship of LocalRecord. */
    public List<LocalRecordValue> _queryLocalRecord_Values(Long recordId) {
        synchronized (this) {
            if (localRecordValuesQuery == null) {
                QueryBuilder<LocalRecordValue> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.RecordId.eq(null));
                localRecordValuesQuery = queryBuilder.build();
            }
        }
        Query<LocalRecordValue> query = localRecordValuesQuery.forCurrentThread();
        query.setParameter(0, recordId);
        return query.list();
    }
}
