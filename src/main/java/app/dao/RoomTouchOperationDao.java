/*
 * Stores, reads and watches ItemRecord rows in the dotyk_operacie table through Room, implementing
 * the TouchOperationDao contract. The constructor builds one statement per write kind, and each
 * write method runs in its own transaction that commits only when setTransactionSuccessful is
 * reached. The one-shot read findByName binds a pooled query, maps the first row and releases
 * everything before returning. The live reads observeNames and getAllLive hand a Callable to
 * Room's invalidation tracker, which re-runs it whenever the table changes, so their query object
 * is kept until the Callable is finalized. Inserts, updates and full-row reads all use the same
 * seven-column order.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.ItemRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomTouchOperationDao extends TouchOperationDao {

    // Database that every statement and transaction below runs against; all adapters are built on
    // it in the constructor.
    private final RoomDatabase __db;

    // Used by insert(): INSERT OR ABORT makes a key or constraint conflict fail the statement
    // instead of touching the existing row.
    private final EntityInsertionAdapter<ItemRecord> __insertionAdapterOfItemRecord;

    // Used by insertAll(): INSERT OR REPLACE removes a conflicting row and writes the new one in
    // its place.
    private final EntityInsertionAdapter<ItemRecord> __insertionAdapterOfItemRecord_1;

    // Deletes by id alone; the other fields of the entity are not consulted.
    private final EntityDeletionOrUpdateAdapter<ItemRecord> __deletionAdapterOfItemRecord;

    // Used by update(): rewrites every column of the row whose id equals the entity's id.
    private final EntityDeletionOrUpdateAdapter<ItemRecord> __updateAdapterOfItemRecord;

    // Compiled once and handed out through acquire/release, so deleteAll reuses one statement
    // instead of preparing it on each call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RoomTouchOperationDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfItemRecord = new EntityInsertionAdapter<ItemRecord>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL instead of an id of 0, so an entity still carrying id 0
                // is not written under key 0; any other id, such as 17, is inserted as given.
                return "INSERT OR ABORT INTO `dotyk_operacie` (`id`,`popis`,`klavesnica`,`priestor`,`always_use_const_key`,`priestory`,`sklad`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemRecord entity) {
                stmt.bindLong(1, entity.getId());
                // Bind positions follow the column list: getStatus() goes to popis, getSerial() to
                // klavesnica and getReference() to priestor. findByName and getAllLive read them back
                // the same way, so both sides must change together.
                if (entity.getStatus() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getStatus());
                }
                if (entity.getSerial() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getSerial());
                }
                if (entity.getReference() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getReference());
                }
                // The boolean goes in as an integer, 1 for true and 0 for false; the read side
                // turns any nonzero value back into true.
                stmt.bindLong(5, entity.isComplete() ? 1L : 0L);
                if (entity.getSource() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getSource());
                }
                if (entity.getOrderNo() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getOrderNo());
                }
            }
        };
        this.__insertionAdapterOfItemRecord_1 = new EntityInsertionAdapter<ItemRecord>(__db) {
            @Override
            public String createQuery() {
                // Same binding as the OR ABORT adapter above, including the nullif on id; only the
                // conflict rule differs, so an incoming entity with id 12 replaces an existing row
                // with id 12 as a whole.
                return "INSERT OR REPLACE INTO `dotyk_operacie` (`id`,`popis`,`klavesnica`,`priestor`,`always_use_const_key`,`priestory`,`sklad`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemRecord entity) {
                stmt.bindLong(1, entity.getId());
                if (entity.getStatus() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getStatus());
                }
                if (entity.getSerial() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getSerial());
                }
                if (entity.getReference() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getReference());
                }
                stmt.bindLong(5, entity.isComplete() ? 1L : 0L);
                if (entity.getSource() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getSource());
                }
                if (entity.getOrderNo() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getOrderNo());
                }
            }
        };
        this.__deletionAdapterOfItemRecord = new EntityDeletionOrUpdateAdapter<ItemRecord>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so an entity with id 8 deletes the row keyed 8 whatever
                // its other fields hold, and affects nothing if no such row exists.
                return "DELETE FROM `dotyk_operacie` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemRecord entity) {
                stmt.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfItemRecord = new EntityDeletionOrUpdateAdapter<ItemRecord>(__db) {
            @Override
            public String createQuery() {
                // For an entity with id 5 this runs SET id = 5, ... WHERE id = 5, so the key
                // itself is not changed; unlike the inserts there is no nullif, so id 0 only
                // matches a row actually keyed 0.
                return "UPDATE OR ABORT `dotyk_operacie` SET `id` = ?,`popis` = ?,`klavesnica` = ?,`priestor` = ?,`always_use_const_key` = ?,`priestory` = ?,`sklad` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemRecord entity) {
                stmt.bindLong(1, entity.getId());
                if (entity.getStatus() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getStatus());
                }
                if (entity.getSerial() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getSerial());
                }
                if (entity.getReference() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getReference());
                }
                stmt.bindLong(5, entity.isComplete() ? 1L : 0L);
                if (entity.getSource() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getSource());
                }
                if (entity.getOrderNo() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getOrderNo());
                }
                // Position 8 feeds the WHERE clause and must carry the same id as position 1,
                // otherwise the statement would move the matched row to a different key.
                stmt.bindLong(8, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM dotyk_operacie";
                return _query;
            }
        };
    }

    @Override
    public int deleteAll() {
        // Room guard that fails fast when this blocking method is called inside a suspending
        // (coroutine) transaction.
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released in the finally block
        // after endTransaction, so it goes back to the shared statement even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // Returns how many rows were deleted, 0 for an already empty table.
            final int _result = _stmt.executeUpdateDelete();
            // Without this call endTransaction rolls the delete back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<String>> observeNames() {
        // Names come back sorted ascending by popis; rows are not de-duplicated, so two rows with
        // the same popis give two equal entries.
        final String _sql = "SELECT popis FROM dotyk_operacie ORDER BY popis ASC";
        // Acquired once for the lifetime of the LiveData: every re-run of call() reuses this bound
        // query, so it cannot be released after a single run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs call() on a background executor whenever dotyk_operacie is invalidated
        // while the LiveData is observed; false means the query is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"dotyk_operacie"}, false, new Callable<List<String>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<String> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sized from the cursor's row count; an empty table yields an empty list, not
                    // null.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Column 0 is popis, the only column selected.
                        _result.add(_cursor.getString(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public ItemRecord findByName(String name) {
        final String _sql = "SELECT `dotyk_operacie`.`id` AS `id`, `dotyk_operacie`.`popis` AS `popis`, `dotyk_operacie`.`klavesnica` AS `klavesnica`, `dotyk_operacie`.`priestor` AS `priestor`, `dotyk_operacie`.`always_use_const_key` AS `always_use_const_key`, `dotyk_operacie`.`priestory` AS `priestory`, `dotyk_operacie`.`sklad` AS `sklad` FROM dotyk_operacie WHERE popis = ? ORDER BY popis ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name binds SQL NULL, and popis = NULL is never true in SQL, so a null name always
        // returns null without matching any row.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are resolved by the aliases in the SELECT; getColumnIndexOrThrow throws if
            // an alias is renamed here without also renaming it in the query.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "popis");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "klavesnica");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "priestor");
            final int _cursorIndexOfAlwaysUseConstKey = CursorUtil.getColumnIndexOrThrow(_cursor, "always_use_const_key");
            final int _cursorIndexOfPriestory = CursorUtil.getColumnIndexOrThrow(_cursor, "priestory");
            final int _cursorIndexOfSklad = CursorUtil.getColumnIndexOrThrow(_cursor, "sklad");
            final ItemRecord _result;
            // Only the first row is read. If several rows share this popis, ORDER BY popis cannot
            // tell them apart, so which one comes back is up to SQLite.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getString(_cursorIndexOfActive);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                final boolean _tmpAlwaysUseConstKey;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAlwaysUseConstKey);
                // Any nonzero stored value becomes true, e.g. 1 or 2 gives true and 0 gives false.
                _tmpAlwaysUseConstKey = _tmp != 0;
                final String _tmpPriestory;
                if (_cursor.isNull(_cursorIndexOfPriestory)) {
                    _tmpPriestory = null;
                } else {
                    _tmpPriestory = _cursor.getString(_cursorIndexOfPriestory);
                }
                final String _tmpSklad;
                if (_cursor.isNull(_cursorIndexOfSklad)) {
                    _tmpSklad = null;
                } else {
                    _tmpSklad = _cursor.getString(_cursorIndexOfSklad);
                }
                // Constructor arguments follow the column order of the INSERT adapters, so popis
                // becomes the second argument and sklad the last.
                _result = new ItemRecord(_tmpId,_tmpActive,_tmpLabel,_tmpBarcode,_tmpAlwaysUseConstKey,_tmpPriestory,_tmpSklad);
            } else {
                // No matching row gives null, so callers must check before use.
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the pooled query are released here because, unlike the live
            // queries, this statement is used exactly once.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insert(ItemRecord entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the new row id; with OR ABORT a conflicting id throws, endTransaction then
            // rolls back and nothing is written.
            final long _result = __insertionAdapterOfItemRecord.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(ItemRecord entity) {
        this.__db.assertNotSuspendingTransaction();
        int _total = 0;
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows changed, so the result is 1 for an existing id and
            // 0 when no row has that id.
            _total += __updateAdapterOfItemRecord.handle(entity);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<ItemRecord> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All entities are written inside one transaction: if the fifth of ten fails, the
            // first four are rolled back as well; an empty list commits without writing.
            __insertionAdapterOfItemRecord_1.insert(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<List<ItemRecord>> getAllLive() {
        // No ORDER BY, so row order in the list is whatever SQLite returns.
        final String _sql = "SELECT `dotyk_operacie`.`id` AS `id`, `dotyk_operacie`.`popis` AS `popis`, `dotyk_operacie`.`klavesnica` AS `klavesnica`, `dotyk_operacie`.`priestor` AS `priestor`, `dotyk_operacie`.`always_use_const_key` AS `always_use_const_key`, `dotyk_operacie`.`priestory` AS `priestory`, `dotyk_operacie`.`sklad` AS `sklad` FROM dotyk_operacie";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same live pattern as observeNames: re-queried on every change to dotyk_operacie, with
        // the query kept until finalize.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"dotyk_operacie"}, false, new Callable<List<ItemRecord>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<ItemRecord> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "popis");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "klavesnica");
                    final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "priestor");
                    final int _cursorIndexOfAlwaysUseConstKey = CursorUtil.getColumnIndexOrThrow(_cursor, "always_use_const_key");
                    final int _cursorIndexOfPriestory = CursorUtil.getColumnIndexOrThrow(_cursor, "priestory");
                    final int _cursorIndexOfSklad = CursorUtil.getColumnIndexOrThrow(_cursor, "sklad");
                    final List<ItemRecord> _result = new ArrayList<ItemRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ItemRecord _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpActive;
                        if (_cursor.isNull(_cursorIndexOfActive)) {
                            _tmpActive = null;
                        } else {
                            _tmpActive = _cursor.getString(_cursorIndexOfActive);
                        }
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final String _tmpBarcode;
                        if (_cursor.isNull(_cursorIndexOfBarcode)) {
                            _tmpBarcode = null;
                        } else {
                            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                        }
                        final boolean _tmpAlwaysUseConstKey;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfAlwaysUseConstKey);
                        _tmpAlwaysUseConstKey = _tmp != 0;
                        final String _tmpPriestory;
                        if (_cursor.isNull(_cursorIndexOfPriestory)) {
                            _tmpPriestory = null;
                        } else {
                            _tmpPriestory = _cursor.getString(_cursorIndexOfPriestory);
                        }
                        final String _tmpSklad;
                        if (_cursor.isNull(_cursorIndexOfSklad)) {
                            _tmpSklad = null;
                        } else {
                            _tmpSklad = _cursor.getString(_cursorIndexOfSklad);
                        }
                        // Mapped exactly as in findByName; each row becomes a new ItemRecord
                        // appended in cursor order.
                        _item = new ItemRecord(_tmpId,_tmpActive,_tmpLabel,_tmpBarcode,_tmpAlwaysUseConstKey,_tmpPriestory,_tmpSklad);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
