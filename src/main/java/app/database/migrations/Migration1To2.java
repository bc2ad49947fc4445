/*
 * Opens the chain at schema version 1 and produces version 2 by adding three columns and one
 * table. All four statements run in a fixed order on the same connection, and a failure in any one
 * of them stops the rest.
 */
package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

import sk.belvifen.valnevo.v2.dao.AdresarDao$Properties;
import sk.belvifen.valnevo.v2.dao.DokladDao$Properties;

public class Migration1To2 extends BaseMigration {

    /**
     * Adds StavOrder and FakturaHotovost to Valnevo and SposobUhrady to ADRESAR, and creates the
     * Uzivatelia table.
     */
    @Override
    public int migrate(SQLiteDatabase db, int oldVersion) {
        // sets the "isPrepared" flag checked in onUpgrade
        prepareMigration(db, oldVersion);

        // ADD NEW COLUMNS
        {
            // StavOrder is NOT NULL, so the DEFAULT 0 is what lets SQLite add it to a table that
            // already has rows.
            String alterTable_Valnevo_addStavOrder =
                    "ALTER TABLE " + "Valnevo" +
                            " ADD COLUMN " +
                            DokladDao$Properties.StavOrder.columnName +
                            " INTEGER NOT NULL DEFAULT 0";

            // FakturaHotovost and SposobUhrady default to '', so old rows read an empty string
            // instead of NULL.
            String alterTable_Valnevo_addFakturaHotovost =
                    "ALTER TABLE " + "Valnevo" +
                        " ADD COLUMN " +
                            DokladDao$Properties.FakturaHotovost.columnName +
                            " TEXT DEFAULT ''";

            String alterTable_ADRESAR_addSposobUhr =
                    "ALTER TABLE " + "ADRESAR" +
                        " ADD COLUMN " +
                            AdresarDao$Properties.SposobUhrady.columnName +
                            " TEXT DEFAULT ''";

            // Quoted identifiers keep the exact upper-case names, and _id declared INTEGER PRIMARY
            // KEY becomes SQLite's rowid alias. There is no IF NOT EXISTS, so an existing
            // Uzivatelia table makes this throw.
            String createTable_Uzivatelia =
                    "CREATE TABLE \"Uzivatelia\" (\"_id\" INTEGER PRIMARY KEY ,\"PIN\" TEXT,\"MENO\" TEXT,\"PRAVO_NA_ZMENU_PARAMETROV\" INTEGER,\"PRAVO_NA_DOUCTOVANIE\" INTEGER);";

            db.execSQL(alterTable_Valnevo_addStavOrder);
            db.execSQL(alterTable_Valnevo_addFakturaHotovost);
            db.execSQL(alterTable_ADRESAR_addSposobUhr);
            db.execSQL(createTable_Uzivatelia);
        }

        return toVersion();
    }

    @Override
    public Migration nextMigration() {
        // first migration in the chain, nothing precedes it
        return null;
    }

    @Override
    public int fromVersion() {
        return 1;
    }

    public int toVersion() {
        return 2;
    }
}
