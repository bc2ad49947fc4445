/*
 * Room data access implementation that stores LocationRecord objects in the uziv_klavesnice table
 * through one shared RoomDatabase. Each write method wraps its adapter or shared statement in a
 * transaction. That transaction is committed only when the statement finishes without an
 * exception, so a failure rolls the write back. The write adapters bind the entity getters to the
 * columns in one fixed order, and both read paths rebuild records by passing the columns to the
 * LocationRecord constructor in that same order. A column that is added or moved must therefore be
 * changed in every bind method, both SQL projections and both constructor calls.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.model.LocationRecord;

public final class KeyboardDaoImpl extends NamedRecordDao {
  /**
   * Database whose transactions, query helpers and invalidation tracker every method here uses.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for single inserts; OR ABORT makes a duplicate id fail the statement instead of
   * overwriting the existing row.
   */
  private final EntityInsertionAdapter<LocationRecord> __insertionAdapterOfLocationRecord;

  /**
   * Adapter for bulk inserts; OR REPLACE makes a record with an existing id replace the stored
   * row.
   */
  private final EntityInsertionAdapter<LocationRecord> __insertionAdapterOfLocationRecord_1;

  /**
   * Deletes by id alone, so only getId of the passed record matters.
   */
  private final EntityDeletionOrUpdateAdapter<LocationRecord> __deletionAdapterOfLocationRecord;

  /**
   * Update adapter; its handle call returns the number of rows changed, which is 0 when no row has
   * the record's id.
   */
  private final EntityDeletionOrUpdateAdapter<LocationRecord> __updateAdapterOfLocationRecord;

  /**
   * Reusable DELETE statement that deleteAll acquires and must release after each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAllTables;

  public KeyboardDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationRecord = new EntityInsertionAdapter<LocationRecord>(__db) {

      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so for an integer primary key SQLite assigns a
        // new id instead of storing 0.
        return "INSERT OR ABORT INTO `uziv_klavesnice` (`id`,`kod`,`popis`,`pocetX`,`pocetY`,`klavesy`,`jaskorekcia`,`jasbielepismo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationRecord entity) {
        // Binding order is id, then kod from getPackageName, popis from getFormatName, pocetX from
        // getRetryCount, pocetY from getCopies, klavesy from getProductName, jaskorekcia from
        // getLineNumber and jasbielepismo from getPageCount; both readers rebuild records in this
        // column order.
        stmt.bindLong(1, entity.getId());
        // Null strings are bound with bindNull rather than passed to bindString, so they are
        // stored as SQL NULL.
        if (entity.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getPackageName());
        }
        if (entity.getFormatName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getFormatName());
        }
        stmt.bindLong(4, entity.getRetryCount());
        stmt.bindLong(5, entity.getCopies());
        if (entity.getProductName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getProductName());
        }
        stmt.bindLong(7, entity.getLineNumber());
        stmt.bindLong(8, entity.getPageCount());
      }
    };
    this.__insertionAdapterOfLocationRecord_1 = new EntityInsertionAdapter<LocationRecord>(__db) {

      @Override
      public String createQuery() {
        // Same column binding as the abort adapter; only the conflict rule differs.
        return "INSERT OR REPLACE INTO `uziv_klavesnice` (`id`,`kod`,`popis`,`pocetX`,`pocetY`,`klavesy`,`jaskorekcia`,`jasbielepismo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationRecord entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getPackageName());
        }
        if (entity.getFormatName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getFormatName());
        }
        stmt.bindLong(4, entity.getRetryCount());
        stmt.bindLong(5, entity.getCopies());
        if (entity.getProductName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getProductName());
        }
        stmt.bindLong(7, entity.getLineNumber());
        stmt.bindLong(8, entity.getPageCount());
      }
    };
    this.__deletionAdapterOfLocationRecord = new EntityDeletionOrUpdateAdapter<LocationRecord>(__db) {

      @Override
      public String createQuery() {
        return "DELETE FROM `uziv_klavesnice` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationRecord entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLocationRecord = new EntityDeletionOrUpdateAdapter<LocationRecord>(__db) {

      @Override
      public String createQuery() {
        // The id appears both in SET and in WHERE, so the statement has nine placeholders and
        // keeps the row at its current id.
        return "UPDATE OR ABORT `uziv_klavesnice` SET `id` = ?,`kod` = ?,`popis` = ?,`pocetX` = ?,`pocetY` = ?,`klavesy` = ?,`jaskorekcia` = ?,`jasbielepismo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationRecord entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getPackageName());
        }
        if (entity.getFormatName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getFormatName());
        }
        stmt.bindLong(4, entity.getRetryCount());
        stmt.bindLong(5, entity.getCopies());
        if (entity.getProductName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getProductName());
        }
        stmt.bindLong(7, entity.getLineNumber());
        stmt.bindLong(8, entity.getPageCount());
        // Ninth placeholder is the WHERE id that locates the row to update.
        stmt.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfClearAllTables = new SharedSQLiteStatement(__db) {

      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM uziv_klavesnice";
        return _query;
      }
    };
  }

  @Override
  public int deleteAll() {
    // Room's check that this blocking work is not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and handed back in the finally block after the
    // transaction ends, so it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllTables.acquire();
    __db.beginTransaction();
    try {
      // Number of deleted rows; 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If setTransactionSuccessful was not reached, ending the transaction rolls the delete back.
      __db.endTransaction();
      __preparedStmtOfClearAllTables.release(_stmt);
    }
  }

  @Override
  public LocationRecord findByName(final String name) {
    final String _sql = "SELECT `uziv_klavesnice`.`id` AS `id`, `uziv_klavesnice`.`kod` AS `kod`, `uziv_klavesnice`.`popis` AS `popis`, `uziv_klavesnice`.`pocetX` AS `pocetX`, `uziv_klavesnice`.`pocetY` AS `pocetY`, `uziv_klavesnice`.`klavesy` AS `klavesy`, `uziv_klavesnice`.`jaskorekcia` AS `jaskorekcia`, `uziv_klavesnice`.`jasbielepismo` AS `jasbielepismo` FROM uziv_klavesnice WHERE kod = ?";
    // One bind argument, the kod to match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL; because kod = NULL is never true in SQL, the lookup then finds no
    // row and returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread; the returned cursor must be closed in the finally
    // block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by alias name and throw if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKod = CursorUtil.getColumnIndexOrThrow(_cursor, "kod");
      final int _cursorIndexOfPopis = CursorUtil.getColumnIndexOrThrow(_cursor, "popis");
      final int _cursorIndexOfPocetX = CursorUtil.getColumnIndexOrThrow(_cursor, "pocetX");
      final int _cursorIndexOfPocetY = CursorUtil.getColumnIndexOrThrow(_cursor, "pocetY");
      final int _cursorIndexOfKlavesy = CursorUtil.getColumnIndexOrThrow(_cursor, "klavesy");
      final int _cursorIndexOfJaskorekcia = CursorUtil.getColumnIndexOrThrow(_cursor, "jaskorekcia");
      final int _cursorIndexOfJasbielepismo = CursorUtil.getColumnIndexOrThrow(_cursor, "jasbielepismo");
      final LocationRecord _result;
      // Only the first matching row is read, so if several rows share a kod the rest are ignored;
      // no row yields null.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpKod;
        _tmpKod = _cursor.getString(_cursorIndexOfKod);
        final String _tmpPopis;
        _tmpPopis = _cursor.getString(_cursorIndexOfPopis);
        final int _tmpPocetX;
        _tmpPocetX = _cursor.getInt(_cursorIndexOfPocetX);
        final int _tmpPocetY;
        _tmpPocetY = _cursor.getInt(_cursorIndexOfPocetY);
        final String _tmpKlavesy;
        _tmpKlavesy = _cursor.getString(_cursorIndexOfKlavesy);
        final int _tmpJaskorekcia;
        _tmpJaskorekcia = _cursor.getInt(_cursorIndexOfJaskorekcia);
        final int _tmpJasbielepismo;
        _tmpJasbielepismo = _cursor.getInt(_cursorIndexOfJasbielepismo);
        // Argument order must match the constructor's parameters and the bind order used for
        // writes.
        _result = new LocationRecord(_tmpId,_tmpKod,_tmpPopis,_tmpPocetX,_tmpPocetY,_tmpKlavesy,_tmpJaskorekcia,_tmpJasbielepismo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run on every path, including exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final LocationRecord location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; a conflicting id aborts with an exception and the transaction is
      // rolled back.
      final long _result = __insertionAdapterOfLocationRecord.insertAndReturnId(location);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocationRecord location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Rows changed: 0 when no row has that id.
      _total += __updateAdapterOfLocationRecord.handle(location);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<LocationRecord> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All records are inserted in one transaction, so either every row is written or, on an
      // exception, none is; records with existing ids replace the stored rows.
      __insertionAdapterOfLocationRecord_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LocationRecord>> getAllLive() {
    final String _sql = "SELECT `uziv_klavesnice`.`id` AS `id`, `uziv_klavesnice`.`kod` AS `kod`, `uziv_klavesnice`.`popis` AS `popis`, `uziv_klavesnice`.`pocetX` AS `pocetX`, `uziv_klavesnice`.`pocetY` AS `pocetY`, `uziv_klavesnice`.`klavesy` AS `klavesy`, `uziv_klavesnice`.`jaskorekcia` AS `jaskorekcia`, `uziv_klavesnice`.`jasbielepismo` AS `jasbielepismo` FROM uziv_klavesnice";
    // No bind arguments; the query reads the whole table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns the callable whenever uziv_klavesnice is invalidated while the LiveData
    // is observed; false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"uziv_klavesnice"}, false, new Callable<List<LocationRecord>>() {
      @Override
      public List<LocationRecord> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKod = CursorUtil.getColumnIndexOrThrow(_cursor, "kod");
          final int _cursorIndexOfPopis = CursorUtil.getColumnIndexOrThrow(_cursor, "popis");
          final int _cursorIndexOfPocetX = CursorUtil.getColumnIndexOrThrow(_cursor, "pocetX");
          final int _cursorIndexOfPocetY = CursorUtil.getColumnIndexOrThrow(_cursor, "pocetY");
          final int _cursorIndexOfKlavesy = CursorUtil.getColumnIndexOrThrow(_cursor, "klavesy");
          final int _cursorIndexOfJaskorekcia = CursorUtil.getColumnIndexOrThrow(_cursor, "jaskorekcia");
          final int _cursorIndexOfJasbielepismo = CursorUtil.getColumnIndexOrThrow(_cursor, "jasbielepismo");
          // Capacity is the row count, and an empty table yields an empty list rather than null.
          final List<LocationRecord> _result = new ArrayList<LocationRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationRecord _item;
            final Long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpKod;
            _tmpKod = _cursor.getString(_cursorIndexOfKod);
            final String _tmpPopis;
            _tmpPopis = _cursor.getString(_cursorIndexOfPopis);
            final int _tmpPocetX;
            _tmpPocetX = _cursor.getInt(_cursorIndexOfPocetX);
            final int _tmpPocetY;
            _tmpPocetY = _cursor.getInt(_cursorIndexOfPocetY);
            final String _tmpKlavesy;
            _tmpKlavesy = _cursor.getString(_cursorIndexOfKlavesy);
            final int _tmpJaskorekcia;
            _tmpJaskorekcia = _cursor.getInt(_cursorIndexOfJaskorekcia);
            final int _tmpJasbielepismo;
            _tmpJasbielepismo = _cursor.getInt(_cursorIndexOfJasbielepismo);
            _item = new LocationRecord(_tmpId,_tmpKod,_tmpPopis,_tmpPocetX,_tmpPocetY,_tmpKlavesy,_tmpJaskorekcia,_tmpJasbielepismo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its own cursor, while the statement itself is reused across runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is released only when the callable is garbage collected, since
        // every rerun needs it.
        _statement.release();
      }
    });
  }
}
