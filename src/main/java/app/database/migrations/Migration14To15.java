/*
 * Adds the integer column Predvoleny to Adrkontakty for version 15, the highest step that
 * MigrationOpenHelper can select.
 */
package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

import sk.belvifen.valnevo.dao.AdrkontaktDao;

public class Migration14To15 extends BaseMigration {

    @Override
    public int migrate(SQLiteDatabase db, int oldVersion) {
        // sets the "isPrepared" flag checked in onUpgrade
        super.prepareMigration(db, oldVersion);

        // Adrkontakty
        String alterTable_Adrkontakty_addPredvoleny =
                "ALTER TABLE " + "Adrkontakty" +
                        " ADD COLUMN " +
                        AdrkontaktDao.Properties.Predvoleny.columnName +
                        " INTEGER NOT NULL DEFAULT 0 ";

        // DEFAULT 0 sets Predvoleny to 0 on every existing contact and lets SQLite accept the NOT
        // NULL constraint on an added column.
        db.execSQL(alterTable_Adrkontakty_addPredvoleny);

        return toVersion();
    }

    @Override
    public Migration nextMigration() {
        return new Migration13To14();
    }

    @Override
    public int fromVersion() {
        return 14;
    }

    public int toVersion() {
        return 15;
    }
}
