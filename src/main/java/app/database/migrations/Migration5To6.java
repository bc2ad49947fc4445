/*
 * Creates LocalRecords and LocalRecordValues with an index on RECORD_ID, then adds a Dirty flag to
 * SCENNIK, for version 6. Both tables are created first because the index statement needs
 * LocalRecordValues to exist.
 */
package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

import sk.belvifen.valnevo.v6.dao.SCennikDao$Properties;

public class Migration5To6 extends BaseMigration {

    @Override
    public int migrate(SQLiteDatabase db, int oldVersion) {
        // sets the "isPrepared" flag checked in onUpgrade
        super.prepareMigration(db, oldVersion);

        // CREATE NEW TABLES
        {
            // Apart from the key, ITEM_ID_LOCAL is the only NOT NULL column; ITEM_ID_SERVER and
            // the text columns may be NULL.
            String createTable_LocalRecords =
                    "CREATE TABLE \"LocalRecords\" (\"_id\" INTEGER PRIMARY KEY ,\"ITEM_ID_LOCAL\" INTEGER NOT NULL ,\"ITEM_ID_SERVER\" INTEGER,\"TABLENAME\" TEXT,\"SERVER_ID_COLUMN\" TEXT,\"DESCRIPTION\" TEXT,\"ERROR_MESSAGE\" TEXT);";

            // RECORD_ID has no foreign-key clause, so nothing in the schema ties these values to
            // LocalRecords rows.
            String createTable_LocalRecordValues =
                    "CREATE TABLE \"LocalRecordValues\" (\"_id\" INTEGER PRIMARY KEY ,\"RECORD_ID\" INTEGER,\"FIELD\" TEXT,\"VALUE\" TEXT,\"ORIGINAL_VALUE\" TEXT);";

            String CI_LocalRecordValues_RecordId =
                    "CREATE INDEX IDX_LocalRecordValues_RECORD_ID ON LocalRecordValues (\"RECORD_ID\");";

            db.execSQL(createTable_LocalRecords);
            db.execSQL(createTable_LocalRecordValues);
            db.execSQL(CI_LocalRecordValues_RecordId);
        }

        // ADD NEW COLUMNS
        {
            String alterTable_SCennik_addDirty =
                    "ALTER TABLE " + "SCENNIK" +
                            " ADD COLUMN " +
                            SCennikDao$Properties.Dirty.columnName +
                            " INTEGER NOT NULL DEFAULT 0 ";

            // Dirty is NOT NULL, so DEFAULT 0 is what lets SQLite add it; every existing
            // price-list row starts at 0.
            db.execSQL(alterTable_SCennik_addDirty);
        }

        return toVersion();
    }

    @Override
    public Migration nextMigration() {
        return new Migration4To5();
    }

    @Override
    public int fromVersion() {
        return 5;
    }

    public int toVersion() {
        return 6;
    }
}
