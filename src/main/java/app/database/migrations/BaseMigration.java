package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Base of the schema steps. prepareMigration brings a database that is older than this step's
 * fromVersion up to it first, by running the previous step (nextMigration), which walks back the
 * same way until oldVersion is reached.
 */
public abstract class BaseMigration implements Migration {

    private boolean prepared;

    protected void prepareMigration(SQLiteDatabase db, int oldVersion) {
        prepared = true;
        if (oldVersion < fromVersion()) {
            Migration previous = nextMigration();
            if (previous == null) {
                throw new IllegalStateException("No migration from version " + oldVersion
                        + " to version " + fromVersion());
            }
            previous.migrate(db, oldVersion);
        }
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }
}
