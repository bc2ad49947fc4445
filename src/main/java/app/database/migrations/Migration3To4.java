/*
 * Adds TypSkupiny to SCENNIK and MasterId to PolozkyObjednavky for version 4; PolozkyObjednavky is
 * the table the 2-to-3 step creates.
 */
package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

import sk.belvifen.valnevo.v4.dao.PolozkaObjDao$Properties;
import sk.belvifen.valnevo.v4.dao.SCennikDao$Properties;

public class Migration3To4 extends BaseMigration {

    @Override
    public int migrate(SQLiteDatabase db, int oldVersion) {
        // sets the "isPrepared" flag checked in onUpgrade
        super.prepareMigration(db, oldVersion);

        // SCennik
        String alterTable_SCennik_addTypSkupiny =
                "ALTER TABLE " + "SCENNIK" +
                        " ADD COLUMN " +
                        SCennikDao$Properties.TypSkupiny.columnName +
                        " INTEGER NOT NULL DEFAULT 0";

        // PolozkyObjednavky
        String alterTable_PolozkyObjednavky_addMasterId =
                "ALTER TABLE " + "PolozkyObjednavky" +
                        " ADD COLUMN " +
                        PolozkaObjDao$Properties.MasterId.columnName +
                        " INTEGER ";

        // TypSkupiny is NOT NULL, so it carries DEFAULT 0. MasterId is a plain nullable INTEGER
        // with no default, so every existing order item gets NULL there.
        db.execSQL(alterTable_SCennik_addTypSkupiny);
        db.execSQL(alterTable_PolozkyObjednavky_addMasterId);

        return toVersion();
    }

    /**
     * Links back to the 2-to-3 step.
     */
    @Override
    public Migration nextMigration() {
        return new Migration2To3();
    }

    @Override
    public int fromVersion() {
        return 3;
    }

    public int toVersion() {
        return 4;
    }
}
