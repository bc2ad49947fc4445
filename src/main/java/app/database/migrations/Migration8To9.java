/*
 * Adds the text column PoznamkaDlha1 to Objednavky for version 9, defaulting to '' so existing
 * orders read an empty string.
 */
package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.Property;
import sk.belvifen.valnevo.v9.dao.ObjednavkaDao$Properties;

public class Migration8To9 extends BaseMigration {

    @Override
    public int migrate(SQLiteDatabase db, int oldVersion) {
        // sets the "isPrepared" flag checked in onUpgrade
        super.prepareMigration(db, oldVersion);

        {
            //Objednavky
            {
                Property poznamkadlha = ObjednavkaDao$Properties.PoznamkaDlha1;
                String alterTable_Objednavky_addPoznamkadlha =
                        "ALTER TABLE " + "Objednavky" +
                                " ADD COLUMN " +
                                poznamkadlha.columnName +
                                " TEXT DEFAULT ''";

                // This add is unguarded, unlike the 11-to-12 step, which checks for the same
                // column before adding it; here an existing column makes execSQL throw.
                db.execSQL(alterTable_Objednavky_addPoznamkadlha);
            }
        }

        return toVersion();
    }

    /**
     * Links back to the 7-to-8 step.
     */
    @Override
    public Migration nextMigration() {
        return new Migration7To8();
    }

    @Override
    public int fromVersion() {
        return 8;
    }

    public int toVersion() {
        return 9;
    }
}
