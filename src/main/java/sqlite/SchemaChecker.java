/*
 * Tells whether a SQLite table has a given column by reading the column names of a query that
 * returns no rows.
 */
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class SchemaChecker {
    private final SQLiteDatabase database;

    public SchemaChecker(SQLiteDatabase database) {
        this.database = database;
    }

    public boolean hasColumn(String table, String column) {
        try {
            // The limit "0" returns no rows, but the cursor still lists the table's columns, and
            // getColumnIndex gives -1 for a name that isn't among them.
            Cursor c = database.query(true, table, null, null, null, null, null, null, "0");
            try {
                return c.getColumnIndex(column) != -1;
            } finally {
                if (c != null) c.close();
            }
        } catch (SQLiteException e) {
            return false;
        }
    }
}
