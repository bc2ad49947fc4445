/*
 * Room data access for the `sortimenty` table, holding each IdLabelCodeRecord as id, sortiment
 * (from getBranchName) and popis (from getBranchCode). The constructor prepares four entity
 * adapters and one shared clearing statement on the same RoomDatabase. Each write method checks it
 * is not in a suspending transaction, begins a transaction, runs one adapter or statement, marks
 * success and ends the transaction in finally, so a thrown exception rolls the change back.
 * getAllLive gives LiveData that reruns its select each time the invalidation tracker sees
 * `sortimenty` change.
 */
package app.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import app.data.model.IdLabelCodeRecord;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SortimentDao extends SortimentDaoBase {
   private final RoomDatabase database;
   /**
    * Backs insert; OR ABORT makes a row that conflicts, for example on id, throw rather than be
    * stored.
    */
   private final EntityInsertionAdapter<IdLabelCodeRecord> insertAdapter;
   /**
    * Backs insertAll; OR REPLACE swaps out an existing row with the same key rather than failing.
    */
   private final EntityInsertionAdapter<IdLabelCodeRecord> replaceAdapter;
   /**
    * Keyed on id only, so the entity's name and code are not used.
    */
   private final EntityDeletionOrUpdateAdapter<IdLabelCodeRecord> deleteAdapter;
   /**
    * Backs update; sets all three columns of the row with the matching id and aborts on a
    * constraint conflict.
    */
   private final EntityDeletionOrUpdateAdapter<IdLabelCodeRecord> updateAdapter;
   /**
    * Single compiled DELETE shared by all deleteAll calls; every acquire must be paired with a
    * release.
    */
   private final SharedSQLiteStatement clearStatement;

   public SortimentDao(RoomDatabase database) {
      super();
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter<IdLabelCodeRecord>(database) {

         @Override
         public String createQuery() {
            // nullif(?, 0) sends an id of 0 as NULL, so such a record is inserted with no id value
            // of its own, while an id such as 12 is stored unchanged.
            return "INSERT OR ABORT INTO `sortimenty` (`id`,`sortiment`,`popis`) VALUES (nullif(?, 0),?,?)";
         }


         @Override
         public void bind(SupportSQLiteStatement statement, IdLabelCodeRecord entity) {
            // Placeholders follow the column list: 1 id, 2 sortiment, 3 popis.
            statement.bindLong(1, entity.getId());
            // A null name or code goes in as SQL NULL via bindNull, not through bindString.
            if (entity.getBranchName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getBranchName());
            }

            if (entity.getBranchCode() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getBranchCode());
            }

         }
      };
      this.replaceAdapter = new EntityInsertionAdapter<IdLabelCodeRecord>(database) {

         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `sortimenty` (`id`,`sortiment`,`popis`) VALUES (nullif(?, 0),?,?)";
         }


         @Override
         public void bind(SupportSQLiteStatement statement, IdLabelCodeRecord entity) {
            statement.bindLong(1, entity.getId());
            if (entity.getBranchName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getBranchName());
            }

            if (entity.getBranchCode() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getBranchCode());
            }

         }
      };
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter<IdLabelCodeRecord>(database) {

         @Override
         public String createQuery() {
            return "DELETE FROM `sortimenty` WHERE `id` = ?";
         }


         @Override
         public void bind(SupportSQLiteStatement statement, IdLabelCodeRecord entity) {
            statement.bindLong(1, entity.getId());
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<IdLabelCodeRecord>(database) {

         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `sortimenty` SET `id` = ?,`sortiment` = ?,`popis` = ? WHERE `id` = ?";
         }


         @Override
         public void bind(SupportSQLiteStatement statement, IdLabelCodeRecord entity) {
            statement.bindLong(1, entity.getId());
            if (entity.getBranchName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getBranchName());
            }

            if (entity.getBranchCode() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getBranchCode());
            }

            // Placeholder 4 is the WHERE key; because the same id is also the new value, the
            // matched row keeps its id.
            statement.bindLong(4, entity.getId());
         }
      };
      this.clearStatement = new SharedSQLiteStatement(database) {

         @Override
         public String createQuery() {
            return "DELETE FROM sortimenty";
         }
      };
   }

   /**
    * Gives the anonymous Callable in getAllLive access to the private database field.
    */
   static RoomDatabase getDatabase(SortimentDao sortimentDao) {
      return sortimentDao.database;
   }

   @Override
   public int deleteAll() {
      // Room's guard that this blocking call does not run inside a suspending transaction.
      this.database.assertNotSuspendingTransaction();
      // Taken before the transaction begins and released in finally once it ends, so the shared
      // statement goes back even if the delete throws.
      SupportSQLiteStatement _stmt = this.clearStatement.acquire();
      this.database.beginTransaction();

      int deleted;
      try {
         // Rows deleted; 0 if the table was already empty.
         deleted = _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.clearStatement.release(_stmt);
      }

      return deleted;
   }

   @Override
   public long insert(IdLabelCodeRecord entity) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      long id;
      try {
         // Returns the new row id; an abort conflict throws, success is never marked and
         // endTransaction rolls back.
         id = this.insertAdapter.insertAndReturnId(entity);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return id;
   }

   @Override
   public int update(IdLabelCodeRecord entity) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      int updated;
      try {
         // handle reports rows changed: 1 if a row with the entity's id exists, otherwise 0.
         int _total = 0 + this.updateAdapter.handle(entity);
         this.database.setTransactionSuccessful();
         updated = _total;
      } finally {
         this.database.endTransaction();
      }

      return updated;
   }

   @Override
   public void insertAll(List<IdLabelCodeRecord> entities) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // The whole list goes in under one transaction, so one failing insert discards them all;
         // an empty list writes nothing.
         this.replaceAdapter.insert(entities);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public LiveData<List<IdLabelCodeRecord>> getAllLive() {
      // Argument-free query kept alive as long as the LiveData, freed only in the Callable's
      // finalize.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select `sortimenty`.`id` AS `id`, `sortimenty`.`sortiment` AS `sortiment`, `sortimenty`.`popis` AS `popis` from sortimenty", 0);
      // Watches only `sortimenty`; false runs the callable outside a transaction, and it is called
      // again after each invalidation.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"sortimenty"}, false, new Callable<List<IdLabelCodeRecord>>() {
         @Override
         protected void finalize() {
            _statement.release();
         }


         @Override
         public List<IdLabelCodeRecord> call() {
            // Every run queries again with a new cursor, uncopied and with no cancellation signal.
            Cursor _cursor = DBUtil.query(SortimentDao.getDatabase(SortimentDao.this), _statement, false, null);

            List<IdLabelCodeRecord> records;
            try {
               // Columns are located by alias, not position; a missing alias throws.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfSortiment = CursorUtil.getColumnIndexOrThrow(_cursor, "sortiment");
               int _cursorIndexOfPopis = CursorUtil.getColumnIndexOrThrow(_cursor, "popis");
               // With no rows the result is an empty list, not null.
               List<IdLabelCodeRecord> _result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  Long _tmpId;
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                  String _tmpSortiment;
                  _tmpSortiment = _cursor.getString(_cursorIndexOfSortiment);
                  String _tmpPopis;
                  _tmpPopis = _cursor.getString(_cursorIndexOfPopis);
                  // sortiment is the column written from the branch name and popis from the branch
                  // code, as in the adapters' binding.
                  IdLabelCodeRecord _item = new IdLabelCodeRecord(_tmpId, _tmpSortiment, _tmpPopis);
                  _result.add(_item);
               }

               records = _result;
            } finally {
               // Closed in finally so an exception during reading still releases the cursor.
               _cursor.close();
            }

            return records;
         }
      });
   }
}
