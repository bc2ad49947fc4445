/*
 * Data access for the stock_documents table: it reads rows into StockDocument objects and writes
 * them back through prepared insert, replace, update and delete statements. The constructor builds
 * one adapter per write statement against the shared RoomDatabase. Each write method wraps its
 * adapter call in a transaction. Each read acquires a RoomSQLiteQuery, maps the cursor by column
 * alias and releases both in a finally block. getAllLive hands its query to the database's
 * invalidation tracker, which reruns it whenever stock_documents changes and pushes the new list
 * to observers.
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

import app.data.model.StockDocument;
import app.time.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class StockDocumentDaoImpl extends ProductDaoBase {
    /**
     * The database that every adapter, shared statement and query in this class runs against. It
     * also supplies the transactions and the invalidation tracker used by getAllLive.
     */
    private final RoomDatabase __db;

    /**
     * Single-row insert with OR ABORT conflict handling. insert uses it to obtain the new row id.
     */
    private final EntityInsertionAdapter<StockDocument> __insertionAdapterOfStockDocument;

    /**
     * Bulk insert with OR REPLACE conflict handling, so a list item whose id is already stored
     * replaces that row instead of failing. insertAll uses it.
     */
    private final EntityInsertionAdapter<StockDocument> __insertionAdapterOfStockDocument_1;

    /**
     * Deletes the one row whose id equals the entity's id. A null id binds NULL, and because `id`
     * = NULL is never true in SQL, such an entity deletes nothing.
     */
    private final EntityDeletionOrUpdateAdapter<StockDocument> __deletionAdapterOfStockDocument;

    /**
     * Rewrites all ten columns of the row whose id equals the entity's id. update uses it.
     */
    private final EntityDeletionOrUpdateAdapter<StockDocument> __updateAdapterOfStockDocument;

    /**
     * Reusable statement that empties the table; deleteAll acquires it and releases it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only creates the adapters and the shared statement here; no SQL runs until a DAO method is
     * called.
     */
    public StockDocumentDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStockDocument = new EntityInsertionAdapter<StockDocument>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes an insert whose id collides with a stored row fail with an
                // exception instead of overwriting that row.
                return "INSERT OR ABORT INTO `stock_documents` (`id`,`server_id`,`code`,`type`,`address_book_id`,`branch_id`,`delivery_date`,`line`,`note`,`note_long`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders follow the column list in createQuery: 1 id, 2 server_id, 3 code, 4
            // type, 5 address_book_id, 6 branch_id, 7 delivery_date, 8 line, 9 note, 10 note_long.
            // Reordering either side without the other writes values into the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement statement, StockDocument entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // getQuantity and getType2 go straight to bindLong with no null branch, unlike the
                // other getters.
                statement.bindLong(2, entity.getQuantity());
                if (entity.getNote() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getNote());
                }
                // type is written as a number and read back with a char cast, so a type of 'A' is
                // stored as 65 and comes back as 'A'.
                statement.bindLong(4, entity.getType2());
                if (entity.getLinkedId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getLinkedId());
                }
                if (entity.getFillCount() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getFillCount());
                }
                final Long _tmp;
                // The date passes through DateConverter first. A null result binds NULL, so
                // delivery_date stays empty rather than holding a number.
                _tmp = DateConverter.toEpochSeconds(entity.getTimestamp());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
                if (entity.getCurrency() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCurrency());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getStatus());
                }
                if (entity.getSymbol() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getSymbol());
                }
            }
        };
        // Binds exactly like the first adapter; only the conflict clause differs.
        this.__insertionAdapterOfStockDocument_1 = new EntityInsertionAdapter<StockDocument>(__db) {
            @Override
            public String createQuery() {
                // With REPLACE, SQLite deletes any stored row that would violate a uniqueness
                // constraint, such as the same id, and then inserts the new one.
                return "INSERT OR REPLACE INTO `stock_documents` (`id`,`server_id`,`code`,`type`,`address_book_id`,`branch_id`,`delivery_date`,`line`,`note`,`note_long`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Same ten placeholders in the same order as the OR ABORT adapter. Any column change
            // must be made in all three binders and in all four read mappings.
            @Override
            public void bind(SupportSQLiteStatement statement, StockDocument entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                statement.bindLong(2, entity.getQuantity());
                if (entity.getNote() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getNote());
                }
                statement.bindLong(4, entity.getType2());
                if (entity.getLinkedId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getLinkedId());
                }
                if (entity.getFillCount() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getFillCount());
                }
                final Long _tmp;
                _tmp = DateConverter.toEpochSeconds(entity.getTimestamp());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
                if (entity.getCurrency() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCurrency());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getStatus());
                }
                if (entity.getSymbol() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getSymbol());
                }
            }
        };
        this.__deletionAdapterOfStockDocument = new EntityDeletionOrUpdateAdapter<StockDocument>(__db) {
            @Override
            public String createQuery() {
                // The row is matched by id alone; the other fields of the entity are ignored.
                return "DELETE FROM `stock_documents` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StockDocument entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
            }
        };
        this.__updateAdapterOfStockDocument = new EntityDeletionOrUpdateAdapter<StockDocument>(__db) {
            @Override
            public String createQuery() {
                // The id appears twice. It is placeholder 1 in the SET list and placeholder 11 in
                // WHERE, and both come from getId(), so the row keeps its id. OR ABORT makes a
                // constraint failure throw.
                return "UPDATE OR ABORT `stock_documents` SET `id` = ?,`server_id` = ?,`code` = ?,`type` = ?,`address_book_id` = ?,`branch_id` = ?,`delivery_date` = ?,`line` = ?,`note` = ?,`note_long` = ? WHERE `id` = ?";
            }

            // Placeholders 1 to 10 repeat the insert binding; placeholder 11 is the key for the
            // WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement statement, StockDocument entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                statement.bindLong(2, entity.getQuantity());
                if (entity.getNote() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getNote());
                }
                statement.bindLong(4, entity.getType2());
                if (entity.getLinkedId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getLinkedId());
                }
                if (entity.getFillCount() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getFillCount());
                }
                final Long _tmp;
                _tmp = DateConverter.toEpochSeconds(entity.getTimestamp());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
                if (entity.getCurrency() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCurrency());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getStatus());
                }
                if (entity.getSymbol() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getSymbol());
                }
                // A null id binds NULL here, which matches no row, so handle reports 0 rows
                // changed.
                if (entity.getId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The DELETE has no WHERE clause, so it removes every row in the table.
                return "DELETE FROM stock_documents";
            }
        };
    }

    @Override
    public int deleteAll() {
        // The work sits between beginTransaction and endTransaction. setTransactionSuccessful is
        // reached only if the delete returns, so a throwing delete rolls back.
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction starts and released in finally,
        // so it returns to the pool even when the delete throws.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed; an empty table gives 0.
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<StockDocument> getAll() {
        // Columns are aliased to their own names so the cursor indices below can be found by name.
        final String _sql = "select `stock_documents`.`id` AS `id`, `stock_documents`.`server_id` AS `server_id`, `stock_documents`.`code` AS `code`, `stock_documents`.`type` AS `type`, `stock_documents`.`address_book_id` AS `address_book_id`, `stock_documents`.`branch_id` AS `branch_id`, `stock_documents`.`delivery_date` AS `delivery_date`, `stock_documents`.`line` AS `line`, `stock_documents`.`note` AS `note`, `stock_documents`.`note_long` AS `note_long` from stock_documents";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's guard that fails fast if this blocking query is called inside a suspending
        // transaction. Each blocking method here opens with the same guard.
        __db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory first, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is looked up once per query, not once per row. A missing alias throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAddressBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_book_id");
            final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
            final int _cursorIndexOfLine = CursorUtil.getColumnIndexOrThrow(_cursor, "line");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfNoteLong = CursorUtil.getColumnIndexOrThrow(_cursor, "note_long");
            // Presized to the row count. An empty table yields an empty list, never null.
            final List<StockDocument> _result = new ArrayList<StockDocument>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final StockDocument _item;
                final Long _tmpId;
                // id is nullable, so a NULL column becomes a null Long.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                // server_id has no null branch and goes into a primitive long.
                final long _tmpServerId;
                _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final char _tmpType;
                // The stored integer is cast back to char, reversing the bindLong write: 65
                // becomes 'A'.
                _tmpType = (char) _cursor.getInt(_cursorIndexOfType);
                final Long _tmpAddressBookId;
                if (_cursor.isNull(_cursorIndexOfAddressBookId)) {
                    _tmpAddressBookId = null;
                } else {
                    _tmpAddressBookId = _cursor.getLong(_cursorIndexOfAddressBookId);
                }
                final Long _tmpBranchId;
                if (_cursor.isNull(_cursorIndexOfBranchId)) {
                    _tmpBranchId = null;
                } else {
                    _tmpBranchId = _cursor.getLong(_cursorIndexOfBranchId);
                }
                // delivery_date is read as a nullable Long and turned into a Date by
                // DateConverter.toDate, mirroring the write path. A NULL column passes null to the
                // converter.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDeliveryDate);
                }
                final Date _tmpDeliveryDate;
                _tmpDeliveryDate = DateConverter.toDate(_tmp);
                // String columns come straight from getString with no null branch.
                final String _tmpLine;
                _tmpLine = _cursor.getString(_cursorIndexOfLine);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpNoteLong;
                _tmpNoteLong = _cursor.getString(_cursorIndexOfNoteLong);
                // Arguments are passed positionally in column order, so they must line up with the
                // constructor's parameter order.
                _item = new StockDocument(_tmpId,_tmpServerId,_tmpCode,_tmpType,_tmpAddressBookId,_tmpBranchId,_tmpDeliveryDate,_tmpLine,_tmpNote,_tmpNoteLong);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally frees both even when mapping a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public StockDocument findByName(final String code) {
        final String _sql = "SELECT `stock_documents`.`id` AS `id`, `stock_documents`.`server_id` AS `server_id`, `stock_documents`.`code` AS `code`, `stock_documents`.`type` AS `type`, `stock_documents`.`address_book_id` AS `address_book_id`, `stock_documents`.`branch_id` AS `branch_id`, `stock_documents`.`delivery_date` AS `delivery_date`, `stock_documents`.`line` AS `line`, `stock_documents`.`note` AS `note`, `stock_documents`.`note_long` AS `note_long` FROM stock_documents WHERE code = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (code == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, code);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAddressBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_book_id");
            final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
            final int _cursorIndexOfLine = CursorUtil.getColumnIndexOrThrow(_cursor, "line");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfNoteLong = CursorUtil.getColumnIndexOrThrow(_cursor, "note_long");
            final StockDocument _result;
            // Only the first matching row is mapped. Further rows with the same code are ignored,
            // and no match returns null.
            if (_cursor.moveToFirst()) {
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final long _tmpServerId;
                _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final char _tmpType;
                _tmpType = (char) _cursor.getInt(_cursorIndexOfType);
                final Long _tmpAddressBookId;
                if (_cursor.isNull(_cursorIndexOfAddressBookId)) {
                    _tmpAddressBookId = null;
                } else {
                    _tmpAddressBookId = _cursor.getLong(_cursorIndexOfAddressBookId);
                }
                final Long _tmpBranchId;
                if (_cursor.isNull(_cursorIndexOfBranchId)) {
                    _tmpBranchId = null;
                } else {
                    _tmpBranchId = _cursor.getLong(_cursorIndexOfBranchId);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDeliveryDate);
                }
                final Date _tmpDeliveryDate;
                _tmpDeliveryDate = DateConverter.toDate(_tmp);
                final String _tmpLine;
                _tmpLine = _cursor.getString(_cursorIndexOfLine);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpNoteLong;
                _tmpNoteLong = _cursor.getString(_cursorIndexOfNoteLong);
                _result = new StockDocument(_tmpId,_tmpServerId,_tmpCode,_tmpType,_tmpAddressBookId,_tmpBranchId,_tmpDeliveryDate,_tmpLine,_tmpNote,_tmpNoteLong);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public StockDocument findById(final long id) {
        final String _sql = "SELECT `stock_documents`.`id` AS `id`, `stock_documents`.`server_id` AS `server_id`, `stock_documents`.`code` AS `code`, `stock_documents`.`type` AS `type`, `stock_documents`.`address_book_id` AS `address_book_id`, `stock_documents`.`branch_id` AS `branch_id`, `stock_documents`.`delivery_date` AS `delivery_date`, `stock_documents`.`line` AS `line`, `stock_documents`.`note` AS `note`, `stock_documents`.`note_long` AS `note_long` FROM stock_documents WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // id is a primitive long, so it never binds NULL.
        _statement.bindLong(1, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAddressBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_book_id");
            final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
            final int _cursorIndexOfLine = CursorUtil.getColumnIndexOrThrow(_cursor, "line");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfNoteLong = CursorUtil.getColumnIndexOrThrow(_cursor, "note_long");
            final StockDocument _result;
            if (_cursor.moveToFirst()) {
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final long _tmpServerId;
                _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final char _tmpType;
                _tmpType = (char) _cursor.getInt(_cursorIndexOfType);
                final Long _tmpAddressBookId;
                if (_cursor.isNull(_cursorIndexOfAddressBookId)) {
                    _tmpAddressBookId = null;
                } else {
                    _tmpAddressBookId = _cursor.getLong(_cursorIndexOfAddressBookId);
                }
                final Long _tmpBranchId;
                if (_cursor.isNull(_cursorIndexOfBranchId)) {
                    _tmpBranchId = null;
                } else {
                    _tmpBranchId = _cursor.getLong(_cursorIndexOfBranchId);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDeliveryDate);
                }
                final Date _tmpDeliveryDate;
                _tmpDeliveryDate = DateConverter.toDate(_tmp);
                final String _tmpLine;
                _tmpLine = _cursor.getString(_cursorIndexOfLine);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpNoteLong;
                _tmpNoteLong = _cursor.getString(_cursorIndexOfNoteLong);
                _result = new StockDocument(_tmpId,_tmpServerId,_tmpCode,_tmpType,_tmpAddressBookId,_tmpBranchId,_tmpDeliveryDate,_tmpLine,_tmpNote,_tmpNoteLong);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insert(final StockDocument entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfStockDocument.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final StockDocument entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count starts at 0 and adds what handle reports for the one entity.
            int _total = 0;
            _total += __updateAdapterOfStockDocument.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The whole list is written inside one transaction rather than one per item.
     */
    @Override
    public void insertAll(final List<StockDocument> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the REPLACE adapter, so items whose id is already stored overwrite their rows.
            // If one item fails, the whole list rolls back.
            __insertionAdapterOfStockDocument_1.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<StockDocument>> getAllLive() {
        final String _sql = "SELECT `stock_documents`.`id` AS `id`, `stock_documents`.`server_id` AS `server_id`, `stock_documents`.`code` AS `code`, `stock_documents`.`type` AS `type`, `stock_documents`.`address_book_id` AS `address_book_id`, `stock_documents`.`branch_id` AS `branch_id`, `stock_documents`.`delivery_date` AS `delivery_date`, `stock_documents`.`line` AS `line`, `stock_documents`.`note` AS `note`, `stock_documents`.`note_long` AS `note_long` FROM stock_documents";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker watches only stock_documents, and false marks the query as not needing a
        // transaction. Each change to that table reruns call() and posts the new list.
        return __db.getInvalidationTracker().createLiveData(new String[] {"stock_documents"}, false, new Callable<List<StockDocument>>() {
            @Override
            public List<StockDocument> call() {
                // Each run opens a fresh cursor over the same shared query.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAddressBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_book_id");
                    final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
                    final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
                    final int _cursorIndexOfLine = CursorUtil.getColumnIndexOrThrow(_cursor, "line");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfNoteLong = CursorUtil.getColumnIndexOrThrow(_cursor, "note_long");
                    final List<StockDocument> _result = new ArrayList<StockDocument>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StockDocument _item;
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final long _tmpServerId;
                        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        final char _tmpType;
                        _tmpType = (char) _cursor.getInt(_cursorIndexOfType);
                        final Long _tmpAddressBookId;
                        if (_cursor.isNull(_cursorIndexOfAddressBookId)) {
                            _tmpAddressBookId = null;
                        } else {
                            _tmpAddressBookId = _cursor.getLong(_cursorIndexOfAddressBookId);
                        }
                        final Long _tmpBranchId;
                        if (_cursor.isNull(_cursorIndexOfBranchId)) {
                            _tmpBranchId = null;
                        } else {
                            _tmpBranchId = _cursor.getLong(_cursorIndexOfBranchId);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfDeliveryDate);
                        }
                        final Date _tmpDeliveryDate;
                        _tmpDeliveryDate = DateConverter.toDate(_tmp);
                        final String _tmpLine;
                        _tmpLine = _cursor.getString(_cursorIndexOfLine);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        final String _tmpNoteLong;
                        _tmpNoteLong = _cursor.getString(_cursorIndexOfNoteLong);
                        _item = new StockDocument(_tmpId,_tmpServerId,_tmpCode,_tmpType,_tmpAddressBookId,_tmpBranchId,_tmpDeliveryDate,_tmpLine,_tmpNote,_tmpNoteLong);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the query stays bound for the next
                    // refresh.
                    _cursor.close();
                }
            }

            // The query is shared by every run of the callable, so it is released only when the callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
