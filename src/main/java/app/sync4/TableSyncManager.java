/*
 * Starts server synchronization work as CoreAsyncTask jobs and reports results through listener
 * interfaces. Every job builds a fresh connection config from the application preferences and uses
 * the device's Android ID as the database name. downloadTables chains one download per table
 * through TableDownloadRunner, and syncTables fetches table record counts. The remaining methods
 * each wrap one task and forward its Integer result or error. At most one runner and one count
 * task are tracked, and cancel stops both.
 */
package app.sync4;

import android.content.Context;

import app.contact2.Counter;
import app.forms.RecordSaver;
import service.BaseServiceException;
import service.SendException;
import service.ServerConfig;
import app.task.AddressBookTask;
import app.task.CoreAsyncTask;
import app.task.DataDownloadTask;
import app.task.InvoiceListTask;
import app.task.ItemSendTask;
import app.task.ItemStatesTask;
import app.task.LinkedItemsTask;
import app.task.OpenItemsTask;
import app.task.ParamsTask;
import app.task.PriceListTask;
import app.task.QueryTask;
import app.task.RecordCountTask;
import app.task.UsersTask;
import app.util.AndroidUtils;
import order.LocalRecord;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TableSyncManager {

    // ==========================================
    // VARS
    // ==========================================

    private TableDownloadRunner downloadRunner;
    /**
     * Set while a syncTables task runs and cleared in its callbacks, so cancel can reach it.
     */
    private RecordCountTask activeTask;
    /**
     * The context used to resolve the Android ID and to run DataDownloadTask.
     */
    private final Context context;

    // ==========================================
    // Inner classes
    // ==========================================

    public interface ResultListener {
        /**
         * fetchSettings and uploadPending always report 0 here. The other jobs pass the Integer
         * their task returns.
         */
        public void onSuccess(int rowCount);
        public void onError(BaseServiceException error);
    }

    public interface ProgressListener extends ResultListener {
        /**
         * The download runner passes, in order, the counter's limit, the task's progress, the
         * task's max and the counter's count.
         */
        public void onProgress(int limit, int pageSize, int page, int total);
    }

    public interface SyncCallback {
        void onLoaded(List<Counter> tables);
        void onError(BaseServiceException error);
    }

    // ==========================================
    // Constructor
    // ==========================================

    public TableSyncManager(Context context) {
        this.context = context;
    }

    // ==========================================
    // Private Helpers
    // ==========================================

    private String resolveDatabaseName() {
        // The device's Android ID serves as the database name for every request.
        return AndroidUtils.getAndroidId(context);
    }

    private ServerConfig resolveDataSource() {
        // Resolved per task, so changed connection settings apply to the next job.
        return MKValnevoApplication.getComponent().getPreferences().createConnectionConfig();
    }

    // ==========================================
    // Default Data
    // ==========================================

    public static List<Counter> defaultTables() {
        // Both default counters are marked done. The runner downloads only counters whose isDone
        // is true, so both tables are fetched.
        List<Counter> tables = new ArrayList<>();
        Counter priceList = new Counter("scennik", R.string.label_cennik);
        priceList.setDone(true);
        tables.add(priceList);

        Counter addressBook = new Counter("adresar", R.string.label_adresar);
        addressBook.setDone(true);
        tables.add(addressBook);

        return tables;
    }

    // ==========================================
    // Public API
    // ==========================================

    public void cancel() {
        if (downloadRunner != null) {
            downloadRunner.cancelTask();
            downloadRunner = null;
        }
        if (activeTask != null) {
            activeTask.cancel();
            activeTask = null;
        }
    }

    public void downloadTables(boolean forceRefresh, List<Counter> tables, ResultListener resultListener) {
        // Starting a new chain cancels the running step of any previous runner before it is
        // replaced.
        if (downloadRunner != null) {
            downloadRunner.cancelTask();
        }
        TableDownloadRunner runner = new TableDownloadRunner(tables, forceRefresh);
        downloadRunner = runner;
        runner.start(resultListener);
    }

    public void syncTables(boolean includeHidden, List<Counter> tables, SyncCallback callback) {
        RecordCountTask task = new RecordCountTask(resolveDataSource(), resolveDatabaseName(), tables, includeHidden);
        activeTask = task;
        new CoreAsyncTask(task) {
            @Override
            protected void onSuccess(Object result) {
                // The task's result is cast to List<Counter>. Any other type fails in this
                // callback.
                callback.onLoaded((List<Counter>) result);
                activeTask = null;
            }

            @Override
            protected void onError(BaseServiceException error) {
                callback.onError(error);
                activeTask = null;
            }
        }.execute(new Void[0]);
    }

    public void submitDocument(boolean force, Date date, Long customerId, String param, String column, char charCode, ResultListener finishListener) {
        OpenItemsTask task = new OpenItemsTask(resolveDataSource(), resolveDatabaseName(), force, date, customerId, param, column, charCode);
        new CoreAsyncTask(task) {
            @Override
            protected void onSuccess(Object result) {
                finishListener.onSuccess((Integer) result);
            }

            @Override
            protected void onError(BaseServiceException error) {
                finishListener.onError(error);
            }
        }.execute(new Void[0]);
    }

    public void fetchSettings(ResultListener listener) {
        ParamsTask task = new ParamsTask(resolveDataSource(), resolveDatabaseName());
        new CoreAsyncTask(task) {
            @Override
            protected void onSuccess(Object result) {
                // The task's result is ignored, and success is reported as 0 rows.
                listener.onSuccess(0);
            }

            @Override
            protected void onError(BaseServiceException error) {
                listener.onError(error);
            }
        }.execute(new Void[0]);
    }

    public void deleteItems(long[] itemIds, ResultListener listener) {
        ItemStatesTask task = new ItemStatesTask(resolveDataSource(), resolveDatabaseName(), itemIds);
        new CoreAsyncTask(task) {
            @Override
            protected void onSuccess(Object result) {
                listener.onSuccess((Integer) result);
            }

            @Override
            protected void onError(BaseServiceException error) {
                listener.onError(error);
            }
        }.execute(new Void[0]);
    }

    public void fetchCounters(ResultListener listener) {
        UsersTask task = new UsersTask(resolveDataSource(), resolveDatabaseName());
        new CoreAsyncTask(task) {
            @Override
            protected void onSuccess(Object result) {
                listener.onSuccess((Integer) result);
            }

            @Override
            protected void onError(BaseServiceException error) {
                listener.onError(error);
            }
        }.execute(new Void[0]);
    }

    public void uploadPending(ResultListener listener) {
        new CoreAsyncTask() {
            @Override
            protected Object runCoreTask() throws BaseServiceException {
                // DataDownloadTask runs inside runCoreTask, so its exceptions are routed through
                // the CoreAsyncTask callbacks.
                new DataDownloadTask(context, resolveDatabaseName()).execute();
                return null;
            }

            @Override
            protected void onSuccess(Object result) {
                listener.onSuccess(0);
            }

            @Override
            protected void onError(BaseServiceException error) {
                listener.onError(error);
            }
        }.execute(new Void[0]);
    }

    /**
     * Sends local records with ItemSendTask. Only when afterSave is non-empty, it runs those query
     * tasks in order and then deletes records that never got a server id but belong to a parent.
     * For example, a record with sourceId null and parentId 5 is deleted. A record with sourceId
     * 12, or with parentId 0, is kept. The send result is returned either way.
     */
    public void saveAndUpload(final List<LocalRecord> records, final boolean processAll, final QueryTask[] afterSave, ResultListener listener) {
        new CoreAsyncTask() {
            @Override
            protected Integer runCoreTask() throws SendException {
                ServerConfig dataSource = resolveDataSource();
                Integer result = new ItemSendTask(dataSource, resolveDatabaseName(), records, processAll).execute();
                if (afterSave != null && afterSave.length != 0) {
                    for (QueryTask task : afterSave) {
                        task.execute();
                    }

                    for (LocalRecord record : records) {
                        if ((record.getSourceId() == null || record.getSourceId().longValue() == 0L) && record.getParentId() != 0L) {
                            // RecordSaverFactory picks the saver for the record's table type and
                            // parent id.
                            RecordSaver saver = RecordSaver.RecordSaverFactory.create(record.getTableType(), record.getParentId());
                            saver.delete(record);
                        }
                    }
                }

                return result;
            }

            @Override
            protected void onSuccess(Object result) {
                listener.onSuccess((Integer) result);
            }

            @Override
            protected void onError(BaseServiceException error) {
                listener.onError(error);
            }
        }.execute(new Void[0]);
    }

    // ==========================================
    // Download runner (internal)
    // ==========================================

    private class TableDownloadRunner {
        /**
         * The CoreAsyncTask currently downloading. It is null between steps and before start.
         */
        private CoreAsyncTask task;
        /**
         * The position in tables of the next counter to process.
         */
        private int tableIndex = 0;
        private boolean forceRefresh;
        private List<Counter> tables;
        private ResultListener listener;
        /**
         * The Integer results of all completed downloads, added together.
         */
        private int successCount = 0;

        public TableDownloadRunner(List<Counter> tables, boolean forceRefresh) {
            this.forceRefresh = forceRefresh;
            this.tables = tables;
        }

        /**
         * Maps a counter name to its download task. An unknown name throws
         * IllegalArgumentException synchronously, from start or from the previous step's
         * onSuccess.
         */
        private QueryTask createTableTask(Counter counter) {
            ServerConfig dataSource = resolveDataSource();
            String dbName = resolveDatabaseName();

            switch (counter.getName()) {
                case "scennik":
                    return new PriceListTask(dataSource, dbName, forceRefresh);
                case "adresar":
                    return new AddressBookTask(dataSource, dbName, forceRefresh);
                case "slinky":
                    return new LinkedItemsTask(dataSource, dbName, forceRefresh);
                case "usdoklady":
                    return new InvoiceListTask(dataSource, dbName, forceRefresh);
                default:
                    throw new IllegalArgumentException("Unknown table type to download");
            }
        }

        private void downloadNext() {
            // An empty list reports onSuccess(0) at once and detaches the runner from the manager.
            if (tableIndex >= tables.size()) {
                listener.onSuccess(successCount);
                downloadRunner = null;
                return;
            }

            final Counter counter = tables.get(tableIndex);
            // The task is built even for counters that are skipped, because its updater is still
            // needed.
            final QueryTask queryTask = createTableTask(counter);

            if (!counter.isDone()) {
                // A counter not marked done only runs its updater on this thread. Then the next
                // counter is handled recursively.
                queryTask.getUpdater().run();
                tableIndex++;
                downloadNext();
            } else {
                task = new CoreAsyncTask(queryTask) {
                    @Override
                    protected Object runCoreTask() {
                        return queryTask.execute();
                    }

                    @Override
                    protected void onProgress(int progress, int max) {
                        if (listener instanceof ProgressListener) {
                            ((ProgressListener) listener).onProgress(counter.getLimit(), progress, max, counter.getCount());
                        }
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        // For example, results of 120 for scennik and 30 for adresar end the chain
                        // with onSuccess(150).
                        successCount += (Integer) result;
                        task = null;
                        tableIndex++;
                        downloadNext();
                    }

                    @Override
                    protected void onError(BaseServiceException error) {
                        // An error stops the chain. tableIndex is not advanced, and downloadRunner
                        // stays set until cancel or the next downloadTables call.
                        listener.onError(error);
                    }
                };
                task.execute(new Void[0]);
            }
        }

        public void cancelTask() {
            if (task != null) {
                // Only the in-flight step is cancelled. Steps already finished keep their effects.
                task.cancel(true);
            }
        }

        public void start(ResultListener listener) {
            this.listener = listener;
            // Resetting the index, count and task lets one runner start a fresh chain.
            tableIndex = 0;
            successCount = 0;
            task = null;
            downloadNext();
        }
    }
}
