/*
 * Adds the integer column Obaly to SCENNIK for version 14, taking its name from the current
 * SCennikDao properties rather than from a versioned DAO package.
 */
package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

import sk.belvifen.valnevo.dao.SCennikDao;

public class Migration13To14 extends BaseMigration {

    @Override
    public int migrate(SQLiteDatabase db, int oldVersion) {
        // sets the "isPrepared" flag checked in onUpgrade
        super.prepareMigration(db, oldVersion);

        // SCennik
        String alterTable_SCennik_addObaly =
                "ALTER TABLE " + "SCENNIK" +
                        " ADD COLUMN " +
                        SCennikDao.Properties.Obaly.columnName +
                        " INTEGER NOT NULL DEFAULT 0 ";

        // Existing price-list rows get 0, the default SQLite requires for a NOT NULL add; an
        // existing Obaly column makes this throw.
        db.execSQL(alterTable_SCennik_addObaly);

        return toVersion();
    }

    @Override
    public Migration nextMigration() {
        return new Migration12To13();
    }

    @Override
    public int fromVersion() {
        return 13;
    }

    public int toVersion() {
        return 14;
    }
}
