/*
 * Adds a text column, ZakaznickaKarta, to both ADRESAR and Adrkontakty, taking schema version 10
 * to 11. The column names come from the v11 DAO property constants, so the SQL follows those
 * generated names.
 */
package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

import sk.belvifen.valnevo.v11.dao.AdresarDao$Properties;
import sk.belvifen.valnevo.v11.dao.AdrkontaktDao$Properties;

public class Migration10To11 extends BaseMigration {

    @Override
    public int migrate(SQLiteDatabase db, int oldVersion) {
        // sets the "isPrepared" flag checked in onUpgrade
        super.prepareMigration(db, oldVersion);

        // ADRESAR
        String alterTable_ADRESAR_addZK =
                "ALTER TABLE " + "ADRESAR" +
                        " ADD COLUMN " +
                        AdresarDao$Properties.ZakaznickaKarta.columnName +
                        " TEXT DEFAULT '' ";

        // Adrkontakty
        String alterTable_Adrkontakty_addZK =
                "ALTER TABLE " + "Adrkontakty" +
                        " ADD COLUMN " +
                        AdrkontaktDao$Properties.ZakaznickaKarta.columnName +
                        " TEXT DEFAULT '' ";

        // Neither add checks for an existing column, so if ADRESAR already has it execSQL throws
        // and Adrkontakty is left unchanged.
        db.execSQL(alterTable_ADRESAR_addZK);
        db.execSQL(alterTable_Adrkontakty_addZK);

        return toVersion();
    }

    /**
     * Links back to the 9-to-10 step.
     */
    @Override
    public Migration nextMigration() {
        return new Migration9To10();
    }

    @Override
    public int fromVersion() {
        return 10;
    }

    public int toVersion() {
        return 11;
    }
}
