package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Interface definition for database migration object.
 */
public interface Migration {

    /**
     * Makes database migration.
     * @param db database connection object
     * @param oldVersion current database version
     * @return new database version
     */
    int migrate(SQLiteDatabase db, int oldVersion);
    /**
     * Returns the step whose target is this one's fromVersion, or null for the first step.
     */
    Migration nextMigration();
    int fromVersion();
    /**
     * onUpgrade throws if this is still false after migrate.
     */
    boolean isPrepared();
}
