/*
 * Adapts a Room database to CallableRunner: every callable passed to executeCallable runs inside
 * one database transaction, and its value is returned to the caller.
 */
package app.db;

import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import livedata.CallableRunner;

public class RoomTransactionRunner implements CallableRunner {

    private final RoomDatabase db;

    public RoomTransactionRunner(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public <T> T executeCallable(Callable<T> callable) {
        return db.runInTransaction(callable);
    }
}
