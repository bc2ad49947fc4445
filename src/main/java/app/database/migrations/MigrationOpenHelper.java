/*
 * Connects the migration steps to the app's schema open helper. On upgrade it picks one step by
 * the target version, runs it with the old version, and then requires that the step called
 * prepareMigration. The isPrepared check comes after migrate, so a step that skips preparation has
 * already run its SQL by the time the exception is thrown.
 */
package app.database.migrations;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.schema.AppSchema;
import app.util.LogUtils;

public class MigrationOpenHelper extends AppSchema.SchemaOpenHelper {

    public MigrationOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Maps a target version to the step whose toVersion equals it; for example, 15 yields
     * Migration14To15. Any version outside 2 to 15, including 1, throws IllegalStateException.
     */
    private Migration createMigration(final int newVersion) {
        switch (newVersion) {
            case 2:
                return new Migration1To2() ;
            case 3:
                return new Migration2To3();
            case 4:
                return new Migration3To4();
            case 5:
                return new Migration4To5();
            case 6:
                return new Migration5To6();
            case 7:
                return new Migration6To7();
            case 8:
                return new Migration7To8();
            case 9:
                return new Migration8To9();
            case 10:
                return new Migration9To10();
            case 11:
                return new Migration10To11();
            case 12:
                return new Migration11To12();
            case 13:
                return new Migration12To13();
            case 14:
                return new Migration13To14();
            case 15:
                return new Migration14To15();
            default:
                throw new IllegalStateException(
                        "Unknown value of 'newVersion' argument passed to database UpgradeHelper");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtils.logDebug("STORAGE:UpgradeHelper", "Upgrading database '"
                + db.getPath() + " ' from version " + oldVersion + " to "
                + newVersion);

        // Selection uses only newVersion. An upgrade from 13 to 15 picks Migration14To15, which
        // receives 13 as oldVersion.
        Migration migration = createMigration(newVersion);
        migration.migrate(db, oldVersion);

        if(!migration.isPrepared()) {
            throw new IllegalStateException("Selected migration from version " + oldVersion +
                    " to " + newVersion + " did not call prepareMigration() method.");
        }
    }
}
