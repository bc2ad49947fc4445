/*
 * Pages records from the server into a SyncTask. Subclasses supply the specs, and execute repeats
 * the query until the sync task reports no more records. All pages run inside one SQLite
 * transaction, progress is reported after each page, and the result is the sync task's last count.
 */
package app.task;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import app.sync3.SyncTask;
import service.ServerConfig;
import dataset.DatasetCommand;
import query.MainQuerySpec;
import query.QuerySpec;
import sk.belvifen.valnevo.MKValnevoApplication;

public abstract class QueryTask extends ConnectedTask {

    protected abstract QuerySpec[] buildQuerySpecs();

    private SyncTask updater;
    private ProgressListener progressListener;

    protected QueryTask(ServerConfig serviceConfig, String stationId, SyncTask updater) {
        super(serviceConfig, stationId);
        this.updater = updater;
    }

    public interface ProgressListener {

        void onProgress(int totalCount, int incrementCount);
    }

    /**
     * Passes the sync task's last count first and its total count second; CoreAsyncTask publishes
     * them in that order.
     */
    private void notifyProgress() {
        if(progressListener!=null)
            progressListener.onProgress(updater.getLastCount(), updater.getTotalCount());
    }

    @Override
    public Integer execute() {
        QuerySpec[] specs = buildQuerySpecs();
        // An empty array, or a first spec that is not a MainQuerySpec, fails before any network or
        // database work.
        if (specs.length < 1 || !(specs[0] instanceof MainQuerySpec)) {
            throw new IllegalStateException("Array of QuerySpecs objects from getQuerySpecs() method is invalid.");
        }

        // Count-only is cleared on every spec, since these queries ask for the rows themselves.
        for (QuerySpec spec : specs) {
            spec.setCountOnly(false);
        }

        notifyProgress();
        boolean moreRecords;

        SQLiteDatabase database = MKValnevoApplication.getComponent().getDaoSession().getDatabase();
        database.beginTransaction();

        try {
            do {
                checkCancelled();

                List<DatasetCommand> records = getLoader().queryRecords(specs);
                checkCancelled();

                // run is skipped on any pass where the sync task's total count is already nonzero.
                if (updater.getTotalCount() == 0) {
                    updater.run();
                }

                // processAll's answer decides whether the loop repeats, and it is also written
                // into the first spec, so the next queryRecords call carries it.
                moreRecords = updater.processAll(records);

                notifyProgress();
                ((MainQuerySpec) specs[0]).setMoreRecords(moreRecords);

            } while (moreRecords);
            // A cancel or failure on any pass skips this line, so endTransaction rolls back every
            // page, not just the last one.
            database.setTransactionSuccessful();

        }finally {
            database.endTransaction();
        }

        return updater.getLastCount();
    }

    public SyncTask getUpdater() {
        return updater;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}
