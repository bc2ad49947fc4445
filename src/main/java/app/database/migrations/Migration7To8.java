/*
 * Adds the same four text columns, Nazov1, Nazov1_ASCII, Nazov2 and Nazov2_ASCII, to both ADRESAR
 * and Adrkontakty for version 8. Each table has its own block, with column names taken from that
 * table's v8 DAO properties, so the two sets follow separate generated constants. All eight
 * columns default to '', and none of the eight adds is guarded.
 */
package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.Property;
import sk.belvifen.valnevo.v8.dao.AdresarDao$Properties;
import sk.belvifen.valnevo.v8.dao.AdrkontaktDao$Properties;

public class Migration7To8 extends BaseMigration {

    @Override
    public int migrate(SQLiteDatabase db, int oldVersion) {
        // sets the "isPrepared" flag checked in onUpgrade
        super.prepareMigration(db, oldVersion);

        {
            // ADRESAR
            {
                // These names come from AdresarDao's properties; the Adrkontakty block below uses
                // AdrkontaktDao's, which are separate constants.
                Property nazov1 = AdresarDao$Properties.Nazov1;
                Property nazov1_ASCII = AdresarDao$Properties.Nazov1_ASCII;
                Property nazov2 = AdresarDao$Properties.Nazov2;
                Property nazov2_ASCII = AdresarDao$Properties.Nazov2_ASCII;

                // DEFAULT '' gives every existing address row an empty string in each new column
                // rather than NULL; nothing here fills them from other columns.
                String alterTable_ADRESAR_addNazov1 =
                        "ALTER TABLE " + "ADRESAR" +
                                " ADD COLUMN " +
                                nazov1.columnName +
                                " TEXT DEFAULT ''";
                String alterTable_ADRESAR_addNazov1ascii =
                        "ALTER TABLE " + "ADRESAR" +
                                " ADD COLUMN " +
                                nazov1_ASCII.columnName +
                                " TEXT DEFAULT ''";
                String alterTable_ADRESAR_addNazov2 =
                        "ALTER TABLE " + "ADRESAR" +
                                " ADD COLUMN " +
                                nazov2.columnName +
                                " TEXT DEFAULT ''";
                String alterTable_ADRESAR_addNazov2ascii =
                        "ALTER TABLE " + "ADRESAR" +
                                " ADD COLUMN " +
                                nazov2_ASCII.columnName +
                                " TEXT DEFAULT ''";

                // The statements run in this order. If a column already exists, SQLite raises a
                // duplicate-column error, execSQL throws, and the remaining adds are skipped,
                // including the whole Adrkontakty block.
                db.execSQL(alterTable_ADRESAR_addNazov1);
                db.execSQL(alterTable_ADRESAR_addNazov1ascii);
                db.execSQL(alterTable_ADRESAR_addNazov2);
                db.execSQL(alterTable_ADRESAR_addNazov2ascii);
            }
            // ADRKONTAKTY
            {
                // The same four columns as above, but named by the contact DAO.
                Property nazov1 = AdrkontaktDao$Properties.Nazov1;
                Property nazov1_ASCII = AdrkontaktDao$Properties.Nazov1_ASCII;
                Property nazov2 = AdrkontaktDao$Properties.Nazov2;
                Property nazov2_ASCII = AdrkontaktDao$Properties.Nazov2_ASCII;

                String alterTable_Adrkontakty_addNazov1 =
                        "ALTER TABLE " + "Adrkontakty" +
                                " ADD COLUMN " +
                                nazov1.columnName +
                                " TEXT DEFAULT ''";
                String alterTable_Adrkontakty_addNazov1ascii =
                        "ALTER TABLE " + "Adrkontakty" +
                                " ADD COLUMN " +
                                nazov1_ASCII.columnName +
                                " TEXT DEFAULT ''";
                String alterTable_Adrkontakty_addNazov2 =
                        "ALTER TABLE " + "Adrkontakty" +
                                " ADD COLUMN " +
                                nazov2.columnName +
                                " TEXT DEFAULT ''";
                String alterTable_Adrkontakty_addNazov2ascii =
                        "ALTER TABLE " + "Adrkontakty" +
                                " ADD COLUMN " +
                                nazov2_ASCII.columnName +
                                " TEXT DEFAULT ''";

                // The contact columns are added only after all four address columns have
                // succeeded.
                db.execSQL(alterTable_Adrkontakty_addNazov1);
                db.execSQL(alterTable_Adrkontakty_addNazov1ascii);
                db.execSQL(alterTable_Adrkontakty_addNazov2);
                db.execSQL(alterTable_Adrkontakty_addNazov2ascii);
            }
        }

        // migrate returns 8, the version this step produces.
        return toVersion();
    }

    /**
     * Links back to the 6-to-7 step.
     */
    @Override
    public Migration nextMigration() {
        return new Migration6To7();
    }

    /**
     * fromVersion 7 and toVersion 8 differ by one, as in every step of the chain.
     */
    @Override
    public int fromVersion() {
        return 7;
    }

    public int toVersion() {
        return 8;
    }
}
