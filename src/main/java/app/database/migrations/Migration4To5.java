/*
 * Adds a Prioritny integer flag to both Valnevo and Objednavky for version 5, naming each column
 * from its own v5 DAO property.
 */
package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.Property;
import sk.belvifen.valnevo.v5.dao.DokladDao$Properties;
import sk.belvifen.valnevo.v5.dao.ObjednavkaDao$Properties;

public class Migration4To5 extends BaseMigration {

    @Override
    public int migrate(SQLiteDatabase db, int oldVersion) {
        // sets the "isPrepared" flag checked in onUpgrade
        super.prepareMigration(db, oldVersion);

        // The two properties come from different DAO classes, so the column names need not match
        // even though both are called Prioritny.
        Property dokladPrioritny = DokladDao$Properties.Prioritny;
        Property objednavkaPrioritny = ObjednavkaDao$Properties.Prioritny;

        // NOT NULL DEFAULT 0 sets every existing row to 0 in both tables.
        String alterTable_Valnevo_addPrioritny =
                "ALTER TABLE " + "Valnevo" +
                        " ADD COLUMN " +
                        dokladPrioritny.columnName +
                        " INTEGER NOT NULL DEFAULT 0 ";

        String alterTable_Objednavky_addPrioritny =
                "ALTER TABLE " + "Objednavky" +
                        " ADD COLUMN " +
                        objednavkaPrioritny.columnName +
                        " INTEGER NOT NULL DEFAULT 0 ";

        // Both adds are unguarded. If the first succeeds and the second throws, Valnevo keeps its
        // new column while Objednavky lacks one.
        db.execSQL(alterTable_Valnevo_addPrioritny);
        db.execSQL(alterTable_Objednavky_addPrioritny);

        return toVersion();
    }

    /**
     * Links back to the 3-to-4 step. Following nextMigration from any step walks downward until
     * Migration1To2 returns null.
     */
    @Override
    public Migration nextMigration() {
        return new Migration3To4();
    }

    @Override
    public int fromVersion() {
        return 4;
    }

    public int toVersion() {
        return 5;
    }
}
