/*
 * Adds ServerId and Dirty to Adrkontakty and ADRESAR, plus Druh to ADRESAR, for version 7, and
 * seeds each new ServerId from the row's own Id. In each table's block the adds run before the
 * UPDATE, because the UPDATE writes the column the first ALTER creates. Adrkontakty is handled
 * completely before ADRESAR.
 */
package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.Property;
import sk.belvifen.valnevo.v7.dao.AdresarDao$Properties;
import sk.belvifen.valnevo.v7.dao.AdrkontaktDao$Properties;

public class Migration6To7 extends BaseMigration {

    @Override
    public int migrate(SQLiteDatabase db, int oldVersion) {
        // sets the "isPrepared" flag checked in onUpgrade
        super.prepareMigration(db, oldVersion);

        // ServerId and Dirty columns
        {
            // ADRKONTAKTY
            {
                Property sIdProp = AdrkontaktDao$Properties.ServerId;
                Property dirtyProp = AdrkontaktDao$Properties.Dirty;

                // This ALTER leaves ServerId at 0 on every existing contact until the UPDATE below
                // overwrites it.
                String alterTable_Adrkontakty_addServerId =
                        "ALTER TABLE " + "Adrkontakty" +
                                " ADD COLUMN " +
                                sIdProp.columnName +
                                " INTEGER NOT NULL DEFAULT 0 ";

                String alterTable_Adrkontakty_addDirty =
                        "ALTER TABLE " + "Adrkontakty" +
                                " ADD COLUMN " +
                                dirtyProp.columnName +
                                " INTEGER NOT NULL DEFAULT 0 ";

                // With no WHERE clause this touches every row; for example, a contact with Id 42
                // gets ServerId 42.
                String update_Adrkontakty_server_id =
                        "UPDATE " + "Adrkontakty" +
                                " SET " + sIdProp.columnName +
                                " = " + AdrkontaktDao$Properties.Id.columnName +
                                " ";

                // Order matters here: running the UPDATE before the ALTER would fail, because the
                // ServerId column would not exist yet.
                db.execSQL(alterTable_Adrkontakty_addServerId);
                db.execSQL(alterTable_Adrkontakty_addDirty);
                db.execSQL(update_Adrkontakty_server_id);
            }

            // ADRESAR
            {
                Property sIdProp = AdresarDao$Properties.ServerId;
                Property dirtyProp = AdresarDao$Properties.Dirty;

                // Druh is nullable text with default '', so existing address rows read an empty
                // string.
                String alterTable_ADRESAR_addDruh =
                        "ALTER TABLE " + "ADRESAR" +
                            " ADD COLUMN " +
                                AdresarDao$Properties.Druh.columnName +
                                " TEXT DEFAULT ''";

                String alterTable_ADRESAR_addServerId =
                        "ALTER TABLE " + "ADRESAR" +
                            " ADD COLUMN " +
                                sIdProp.columnName +
                                " INTEGER NOT NULL DEFAULT 0 ";

                String alterTable_ADRESAR_addDirty =
                        "ALTER TABLE " + "ADRESAR" +
                            " ADD COLUMN " +
                                dirtyProp.columnName +
                                " INTEGER NOT NULL DEFAULT 0 ";

                // Copies Id into ServerId for every ADRESAR row, the same way as for Adrkontakty.
                String update_ADRESAR_server_id =
                        "UPDATE " + "ADRESAR" +
                            " SET " + sIdProp.columnName +
                            " = " + AdresarDao$Properties.Id.columnName +
                            " ";


                // These run in sequence, and the Adrkontakty statements above have already been
                // issued if an ADRESAR add throws.
                db.execSQL(alterTable_ADRESAR_addDruh);
                db.execSQL(alterTable_ADRESAR_addServerId);
                db.execSQL(alterTable_ADRESAR_addDirty);
                db.execSQL(update_ADRESAR_server_id);
            }
        }

        return toVersion();
    }

    /**
     * Links back to the 5-to-6 step.
     */
    @Override
    public Migration nextMigration() {
        return new Migration5To6();
    }

    @Override
    public int fromVersion() {
        return 6;
    }

    public int toVersion() {
        return 7;
    }
}
