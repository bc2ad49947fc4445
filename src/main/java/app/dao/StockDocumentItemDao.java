/*
 * Stores and reads StockLine rows in the stock_document_items table through Room, implementing the
 * DocumentLineDao contract. The constructor prepares one adapter per write kind plus a shared
 * delete-all statement, and each write method runs inside its own transaction that commits only
 * after setTransactionSuccessful. The one-shot reads listByDocumentId and findById bind a pooled
 * query, map rows into StockLine objects and release the cursor and query before returning.
 * getAllLive instead hands a Callable to Room's invalidation tracker so the list is recomputed
 * whenever the table changes. Inserts, updates and full-row reads all walk the same ten columns in
 * the same order.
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

import app.data.model.StockLine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StockDocumentItemDao extends DocumentLineDao {

    /**
     * Database that every statement and transaction in this class runs against.
     */
    private final RoomDatabase __db;

    /**
     * Used by insert(): a conflicting id makes the statement fail rather than overwrite.
     */
    private final EntityInsertionAdapter<StockLine> __insertionAdapterOfStockLine;

    /**
     * Used by insertAll(): a row with a conflicting id is replaced by the incoming line.
     */
    private final EntityInsertionAdapter<StockLine> __insertionAdapterOfStockLine_1;

    /**
     * Deletes by id only; the other fields of the line are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<StockLine> __deletionAdapterOfStockLine;

    /**
     * Used by update(): rewrites all ten columns of the row matching the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<StockLine> __updateAdapterOfStockLine;

    /**
     * Compiled once and lent out through acquire/release on each deleteAll call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public StockDocumentItemDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStockLine = new EntityInsertionAdapter<StockLine>(__db) {
            @Override
            public String createQuery() {
                // There is no nullif on the id: a null id binds SQL NULL, while any non-null id, 0
                // included, is inserted exactly as given.
                return "INSERT OR ABORT INTO `stock_document_items` (`id`,`server_id`,`document_id`,`ordering_number`,`plu`,`name`,`unit`,`count_required`,`count_ready`,`count_added`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StockLine entity) {
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId());
                }
                // Positions follow the column list, so getProductId fills server_id, getQuantity
                // document_id, getLineNumber ordering_number and getSourceId plu; the read methods
                // pass these columns back to the StockLine constructor in the same order, so both
                // sides must change together.
                stmt.bindLong(2, entity.getProductId());
                stmt.bindLong(3, entity.getQuantity());
                stmt.bindLong(4, entity.getLineNumber());
                stmt.bindLong(5, entity.getSourceId());
                if (entity.getCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getCode());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getName());
                }
                // getCode and getName above fill name and unit; these three doubles from getPrice,
                // getCost and getTotal fill count_required, count_ready and count_added.
                stmt.bindDouble(8, entity.getPrice());
                stmt.bindDouble(9, entity.getCost());
                stmt.bindDouble(10, entity.getTotal());
            }
        };
        this.__insertionAdapterOfStockLine_1 = new EntityInsertionAdapter<StockLine>(__db) {
            @Override
            public String createQuery() {
                // Binding matches the OR ABORT adapter; only the conflict rule differs, so an
                // incoming line with id 30 replaces an existing row with id 30 as a whole.
                return "INSERT OR REPLACE INTO `stock_document_items` (`id`,`server_id`,`document_id`,`ordering_number`,`plu`,`name`,`unit`,`count_required`,`count_ready`,`count_added`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StockLine entity) {
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId());
                }
                stmt.bindLong(2, entity.getProductId());
                stmt.bindLong(3, entity.getQuantity());
                stmt.bindLong(4, entity.getLineNumber());
                stmt.bindLong(5, entity.getSourceId());
                if (entity.getCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getCode());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getName());
                }
                stmt.bindDouble(8, entity.getPrice());
                stmt.bindDouble(9, entity.getCost());
                stmt.bindDouble(10, entity.getTotal());
            }
        };
        this.__deletionAdapterOfStockLine = new EntityDeletionOrUpdateAdapter<StockLine>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `stock_document_items` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StockLine entity) {
                // A null id binds NULL, and id = NULL matches no row, so deleting such a line
                // affects nothing.
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId());
                }
            }
        };
        this.__updateAdapterOfStockLine = new EntityDeletionOrUpdateAdapter<StockLine>(__db) {
            @Override
            public String createQuery() {
                // For a line with id 42 this runs SET id = 42, ... WHERE id = 42, leaving the key
                // unchanged.
                return "UPDATE OR ABORT `stock_document_items` SET `id` = ?,`server_id` = ?,`document_id` = ?,`ordering_number` = ?,`plu` = ?,`name` = ?,`unit` = ?,`count_required` = ?,`count_ready` = ?,`count_added` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StockLine entity) {
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId());
                }
                stmt.bindLong(2, entity.getProductId());
                stmt.bindLong(3, entity.getQuantity());
                stmt.bindLong(4, entity.getLineNumber());
                stmt.bindLong(5, entity.getSourceId());
                if (entity.getCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getCode());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getName());
                }
                stmt.bindDouble(8, entity.getPrice());
                stmt.bindDouble(9, entity.getCost());
                stmt.bindDouble(10, entity.getTotal());
                // Position 11 is the WHERE id; for a line whose id is null it binds NULL, which
                // matches no row, so update returns 0 for such a line.
                if (entity.getId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, entity.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every line of every document in one statement.
                return "DELETE FROM stock_document_items";
            }
        };
    }

    @Override
    public int deleteAll() {
        // Fails fast if this blocking call is made inside a suspending (coroutine) transaction.
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the finally block after endTransaction,
        // so the shared statement is returned even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // Number of deleted rows; 0 when the table is already empty.
            final int _result = _stmt.executeUpdateDelete();
            // If this line is not reached, endTransaction rolls the delete back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<StockLine> listByDocumentId(long documentId) {
        // Returns the lines of one document, in no guaranteed order since there is no ORDER BY.
        final String _sql = "SELECT `stock_document_items`.`id` AS `id`, `stock_document_items`.`server_id` AS `server_id`, `stock_document_items`.`document_id` AS `document_id`, `stock_document_items`.`ordering_number` AS `ordering_number`, `stock_document_items`.`plu` AS `plu`, `stock_document_items`.`name` AS `name`, `stock_document_items`.`unit` AS `unit`, `stock_document_items`.`count_required` AS `count_required`, `stock_document_items`.`count_ready` AS `count_ready`, `stock_document_items`.`count_added` AS `count_added` FROM stock_document_items WHERE document_id = ?";
        // Pooled query with one argument slot; released in finally together with the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // documentId fills the single slot, e.g. 7 gives WHERE document_id = 7.
        _statement.bindLong(1, documentId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are resolved from the aliases in the SELECT; getColumnIndexOrThrow throws if
            // a name here and in the query drift apart.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
            final int _cursorIndexOfOrderingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering_number");
            final int _cursorIndexOfPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "plu");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfCountRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "count_required");
            final int _cursorIndexOfCountReady = CursorUtil.getColumnIndexOrThrow(_cursor, "count_ready");
            final int _cursorIndexOfCountAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "count_added");
            // Presized to the row count; a document with no lines, or an unknown id, gives an
            // empty list rather than null.
            final List<StockLine> _result = new ArrayList<StockLine>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _tmpId;
                // Only id is null-checked because it is a nullable Long; the other numeric columns
                // are read straight into primitives.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                final long _tmpDocumentId = _cursor.getLong(_cursorIndexOfDocumentId);
                final int _tmpOrderingNumber = _cursor.getInt(_cursorIndexOfOrderingNumber);
                final long _tmpPlu = _cursor.getLong(_cursorIndexOfPlu);
                // name and unit are read without an isNull check and passed on as they come from
                // the cursor.
                final String _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                final double _tmpCountRequired = _cursor.getDouble(_cursorIndexOfCountRequired);
                final double _tmpCountReady = _cursor.getDouble(_cursorIndexOfCountReady);
                final double _tmpCountAdded = _cursor.getDouble(_cursorIndexOfCountAdded);
                // Constructor arguments follow the table's column order, so a row with document_id
                // 7 puts 7 in the third argument.
                _result.add(new StockLine(_tmpId,_tmpServerId,_tmpDocumentId,_tmpOrderingNumber,_tmpPlu,_tmpName,_tmpUnit,_tmpCountRequired,_tmpCountReady,_tmpCountAdded));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public StockLine findById(long itemId) {
        // Looks up one line by its id column.
        final String _sql = "SELECT `stock_document_items`.`id` AS `id`, `stock_document_items`.`server_id` AS `server_id`, `stock_document_items`.`document_id` AS `document_id`, `stock_document_items`.`ordering_number` AS `ordering_number`, `stock_document_items`.`plu` AS `plu`, `stock_document_items`.`name` AS `name`, `stock_document_items`.`unit` AS `unit`, `stock_document_items`.`count_required` AS `count_required`, `stock_document_items`.`count_ready` AS `count_ready`, `stock_document_items`.`count_added` AS `count_added` FROM stock_document_items WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, itemId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
            final int _cursorIndexOfOrderingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering_number");
            final int _cursorIndexOfPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "plu");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfCountRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "count_required");
            final int _cursorIndexOfCountReady = CursorUtil.getColumnIndexOrThrow(_cursor, "count_ready");
            final int _cursorIndexOfCountAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "count_added");
            final StockLine _result;
            // Only the first row is read; when no row has this id the null branch is taken.
            if (_cursor.moveToFirst()) {
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                final long _tmpDocumentId = _cursor.getLong(_cursorIndexOfDocumentId);
                final int _tmpOrderingNumber = _cursor.getInt(_cursorIndexOfOrderingNumber);
                final long _tmpPlu = _cursor.getLong(_cursorIndexOfPlu);
                final String _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                final double _tmpCountRequired = _cursor.getDouble(_cursorIndexOfCountRequired);
                final double _tmpCountReady = _cursor.getDouble(_cursorIndexOfCountReady);
                final double _tmpCountAdded = _cursor.getDouble(_cursorIndexOfCountAdded);
                _result = new StockLine(_tmpId,_tmpServerId,_tmpDocumentId,_tmpOrderingNumber,_tmpPlu,_tmpName,_tmpUnit,_tmpCountRequired,_tmpCountReady,_tmpCountAdded);
            } else {
                // An unknown id yields null, so callers must check the result.
                _result = null;
            }
            return _result;
        } finally {
            // Both cursor and pooled query are released because this query runs exactly once.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insert(StockLine entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the row id SQLite reports for the insert; a conflicting id throws, and
            // endTransaction then rolls back.
            final long _result = __insertionAdapterOfStockLine.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(StockLine entity) {
        this.__db.assertNotSuspendingTransaction();
        int _total = 0;
        this.__db.beginTransaction();
        try {
            // handle returns the count of changed rows: 1 for a stored id, 0 when no row has that
            // id or the id is null.
            _total += __updateAdapterOfStockLine.handle(entity);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<StockLine> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is written in one transaction, so a failure partway through leaves
            // none of it stored; an empty list commits with no writes.
            __insertionAdapterOfStockLine_1.insert(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<List<StockLine>> getAllLive() {
        // Every line of every document, unordered, re-emitted as a fresh list on each change.
        final String _sql = "SELECT `stock_document_items`.`id` AS `id`, `stock_document_items`.`server_id` AS `server_id`, `stock_document_items`.`document_id` AS `document_id`, `stock_document_items`.`ordering_number` AS `ordering_number`, `stock_document_items`.`plu` AS `plu`, `stock_document_items`.`name` AS `name`, `stock_document_items`.`unit` AS `unit`, `stock_document_items`.`count_required` AS `count_required`, `stock_document_items`.`count_ready` AS `count_ready`, `stock_document_items`.`count_added` AS `count_added` FROM stock_document_items";
        // Acquired once and reused by every re-run of call(); it is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs call() off the main thread whenever stock_document_items is invalidated
        // while observed; false means the read is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"stock_document_items"}, false, new Callable<List<StockLine>>() {
            @Override
            public List<StockLine> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
                    final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
                    final int _cursorIndexOfOrderingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering_number");
                    final int _cursorIndexOfPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "plu");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
                    final int _cursorIndexOfCountRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "count_required");
                    final int _cursorIndexOfCountReady = CursorUtil.getColumnIndexOrThrow(_cursor, "count_ready");
                    final int _cursorIndexOfCountAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "count_added");
                    // An empty table gives an empty list, never null.
                    final List<StockLine> _result = new ArrayList<StockLine>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final long _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                        final long _tmpDocumentId = _cursor.getLong(_cursorIndexOfDocumentId);
                        final int _tmpOrderingNumber = _cursor.getInt(_cursorIndexOfOrderingNumber);
                        final long _tmpPlu = _cursor.getLong(_cursorIndexOfPlu);
                        final String _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                        final double _tmpCountRequired = _cursor.getDouble(_cursorIndexOfCountRequired);
                        final double _tmpCountReady = _cursor.getDouble(_cursorIndexOfCountReady);
                        final double _tmpCountAdded = _cursor.getDouble(_cursorIndexOfCountAdded);
                        // Same column-to-argument mapping as listByDocumentId and findById.
                        _result.add(new StockLine(_tmpId,_tmpServerId,_tmpDocumentId,_tmpOrderingNumber,_tmpPlu,_tmpName,_tmpUnit,_tmpCountRequired,_tmpCountReady,_tmpCountAdded));
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query must survive for the next re-run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
