/*
 * Adds three order-related tables, Objednavky, PolozkyObjednavky and Linky, moving the schema from
 * version 2 to 3; no existing table is altered.
 */
package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

public class Migration2To3 extends BaseMigration {

    @Override
    public int migrate(SQLiteDatabase db, int oldVersion) {
        // sets the "isPrepared" flag checked in onUpgrade
        super.prepareMigration(db, oldVersion);

        // CREATE NEW TABLES
        {
            // POLOZKYVYBAVIT and POLOZKYPRIPRAVENE are NOT NULL with no default, so every insert
            // must supply both.
            String createTable_Objednavky =
                    "CREATE TABLE \"Objednavky\" (\"_id\" INTEGER PRIMARY KEY ,\"FIRMAID\" INTEGER,\"PREVADZKA_ID\" INTEGER,\"X_DOKLAD\" TEXT,\"LINKA\" TEXT,\"DATUMDODANIA\" INTEGER,\"POZNAMKA\" TEXT,\"POLOZKYVYBAVIT\" INTEGER NOT NULL ,\"POLOZKYPRIPRAVENE\" INTEGER NOT NULL ,\"SERVER_ITEMS_IDS\" TEXT);";

            // Every column except _id, NAZOV and MJ is NOT NULL without a default.
            String createTable_PolozkyObjednavky =
                    "CREATE TABLE \"PolozkyObjednavky\" (\"_id\" INTEGER PRIMARY KEY ,\"DOKLADID\" INTEGER NOT NULL ,\"SERVER_DOKLAD_ID\" INTEGER NOT NULL ,\"PLU\" INTEGER NOT NULL ,\"NAZOV\" TEXT,\"MJ\" TEXT,\"POCETOBJEDNANE\" REAL NOT NULL ,\"POCETPRIPRAVENE\" REAL NOT NULL ,\"UKONCENE\" INTEGER NOT NULL );";

            String createTable_Linky =
                    "CREATE TABLE \"Linky\" (\"_id\" INTEGER PRIMARY KEY ,\"LINKA\" TEXT,\"POPIS\" TEXT);";

            // The tables are created in this order and none references another. A table that
            // already exists makes its CREATE throw and stops the ones after it.
            db.execSQL(createTable_Objednavky);
            db.execSQL(createTable_PolozkyObjednavky);
            db.execSQL(createTable_Linky);
        }

        return toVersion();
    }

    @Override
    public Migration nextMigration() {
        return new Migration1To2();
    }

    @Override
    public int fromVersion() {
        return 2;
    }

    public int toVersion() {
        return 3;
    }
}
