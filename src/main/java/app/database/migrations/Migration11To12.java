/*
 * Brings a database to version 12 by making sure four columns exist: PoznamkaDlha1 on Objednavky,
 * PevnaCena on PolozkyDokladu and ZakaznickaKarta on ADRESAR and Adrkontakty. The 8-to-9, 9-to-10
 * and 10-to-11 steps add these same columns without checks, so here each ALTER TABLE runs only
 * when SchemaChecker reports the column missing. Every block follows one pattern: take the column
 * name from a DAO property constant, probe for it, and add it only if it is absent.
 */
package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.Property;
import sk.belvifen.valnevo.v10.dao.PolozkaDao$Properties;
import sk.belvifen.valnevo.v11.dao.AdresarDao$Properties;
import sk.belvifen.valnevo.v11.dao.AdrkontaktDao$Properties;
import sk.belvifen.valnevo.v9.dao.ObjednavkaDao$Properties;
import sqlite.SchemaChecker;

public class Migration11To12 extends BaseMigration {

    @Override
    public int migrate(SQLiteDatabase db, int oldVersion) {
        // sets the "isPrepared" flag checked in onUpgrade
        super.prepareMigration(db, oldVersion);

        // One checker serves all four probes against the same connection.
        SchemaChecker checker = new SchemaChecker(db);

        // Objednavky
        {
            Property column = ObjednavkaDao$Properties.PoznamkaDlha1;
            // If hasColumn returns true the block does nothing, so a table that already has the
            // column is left untouched rather than making execSQL throw.
            if(!checker.hasColumn("Objednavky", column.columnName)) {
                String alterTable_Objednavky_addPoznDl =
                        "ALTER TABLE " + "Objednavky" +
                                " ADD COLUMN " +
                                column.columnName +
                                " TEXT DEFAULT ''";

                db.execSQL(alterTable_Objednavky_addPoznDl);
            }
        }

        // PolozkyDokladu
        {
            Property column = PolozkaDao$Properties.PevnaCena;
            // NOT NULL with DEFAULT 0 fills every existing item row with 0; SQLite rejects adding
            // a NOT NULL column without a non-null default.
            if(!checker.hasColumn("PolozkyDokladu", column.columnName)) {
                String alterTable_PolozkyDokladu_addPevnaCena =
                        "ALTER TABLE " + "PolozkyDokladu" +
                                " ADD COLUMN " +
                                column.columnName +
                                " INTEGER NOT NULL DEFAULT 0 ";

                db.execSQL(alterTable_PolozkyDokladu_addPevnaCena);
            }
        }

        // ADRESAR
        {
            Property column = AdresarDao$Properties.ZakaznickaKarta;
            if(!checker.hasColumn("ADRESAR", column.columnName)) {
                String alterTable_ADRESAR_addZK =
                        "ALTER TABLE " + "ADRESAR" +
                                " ADD COLUMN " +
                                column.columnName +
                                " TEXT DEFAULT '' ";

                db.execSQL(alterTable_ADRESAR_addZK);
            }
        }

        // Adrkontakty
        {
            Property column = AdrkontaktDao$Properties.ZakaznickaKarta;
            if(!checker.hasColumn("Adrkontakty", column.columnName)) {
                String alterTable_Adrkontakty_addZK =
                        "ALTER TABLE " + "Adrkontakty" +
                                " ADD COLUMN " +
                                column.columnName +
                                " TEXT DEFAULT '' ";

                db.execSQL(alterTable_Adrkontakty_addZK);
            }
        }

        return toVersion();
    }

    /**
     * Links back to the 10-to-11 step.
     */
    @Override
    public Migration nextMigration() {
        return new Migration10To11();
    }

    @Override
    public int fromVersion() {
        return 11;
    }

    public int toVersion() {
        return 12;
    }
}
