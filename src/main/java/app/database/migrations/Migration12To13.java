package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

import sk.belvifen.valnevo.v13.dao.DokladDao$Properties;

public class Migration12To13 extends BaseMigration {

    /**
     * Adds ReferenceId to Valnevo, so existing documents get '' rather than NULL. The add is
     * unguarded, so a table that already has the column makes execSQL throw.
     */
    @Override
    public int migrate(SQLiteDatabase db, int oldVersion) {
        // sets the "isPrepared" flag checked in onUpgrade
        super.prepareMigration(db, oldVersion);

        // Valnevo
        String alterTable_Valnevo_addRefId =
                "ALTER TABLE " + "Valnevo" +
                        " ADD COLUMN " +
                        DokladDao$Properties.ReferenceId.columnName +
                        " TEXT DEFAULT '' ";

        db.execSQL(alterTable_Valnevo_addRefId);

        return toVersion();
    }

    @Override
    public Migration nextMigration() {
        return new Migration11To12();
    }

    @Override
    public int fromVersion() {
        return 12;
    }

    public int toVersion() {
        return 13;
    }
}
