/*
 * Adds the integer column PevnaCena to PolozkyDokladu for version 10.
 */
package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

import sk.belvifen.valnevo.v10.dao.PolozkaDao$Properties;

public class Migration9To10 extends BaseMigration {

    @Override
    public int migrate(SQLiteDatabase db, int oldVersion) {
        // sets the "isPrepared" flag checked in onUpgrade
        super.prepareMigration(db, oldVersion);

        // PolozkyDokladu
        String alterTable_PolozkyDokladu_addPevnaCena =
                "ALTER TABLE " + "PolozkyDokladu" +
                        " ADD COLUMN " +
                        PolozkaDao$Properties.PevnaCena.columnName +
                        " INTEGER NOT NULL DEFAULT 0 ";

        // NOT NULL requires the DEFAULT 0, which fills every existing item row; the 11-to-12 step
        // adds the same column again only if it is absent.
        db.execSQL(alterTable_PolozkyDokladu_addPevnaCena);

        return toVersion();
    }

    /**
     * Links back to the 8-to-9 step.
     */
    @Override
    public Migration nextMigration() {
        return new Migration8To9();
    }

    @Override
    public int fromVersion() {
        return 9;
    }

    public int toVersion() {
        return 10;
    }
}
