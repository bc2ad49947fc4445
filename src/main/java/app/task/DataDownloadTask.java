/*
 * Imports data from up to four files in the active download directory, named fileName plus _1.bin
 * to _4.bin; fileName "sync" gives "sync_1.bin". File 1 is a parameter profile that is stored at
 * once. Files 2 to 4 hold users, address records and price list records, and they are applied
 * inside one SQLite transaction. Those three files are deleted only after the transaction commits,
 * so a failure leaves them in place. The task fails with -10011 when none of the four files
 * exists.
 */
package app.task;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.json.JSONObject;

import app.client.FileStorage;
import app.logging.LoggerProvider;
import app.sync3.AddressSyncTask;
import app.sync3.PriceListSyncTask;
import app.sync3.UserSyncParser;
import app.util.LogUtils;
import service.BaseServiceException;
import dataset.DatasetCommand;
import params.AppParams;
import sk.belvifen.valnevo.MKValnevoApplication;

public class DataDownloadTask extends CoreTask {

    private FileStorage store;
    private String fileName;

    /**
     * The storage is keyed by fileName itself, unlike BackupTask, which keys it by the Android ID.
     */
    public DataDownloadTask(Context context, final String fileName) {
        this.store = new FileStorage(context, fileName, false, LoggerProvider.createLogger());
        this.fileName = fileName;
    }

    @Override
    public Object execute() throws BaseServiceException {
        // Stays true only while no file has been found; any match sets it false.
        boolean foundAll = true;
        String downloadDirectory = MKValnevoApplication.getComponent().getActiveName();
        String fileName;

        fileName = this.fileName + "_1.bin";

        // The profile is loaded, stored and deleted before the transaction begins, so a later
        // failure does not undo it.
        if (store.exists2(downloadDirectory, fileName)) {

            AppParams appParams = store.loadProfile(downloadDirectory, fileName);
            MKValnevoApplication.getComponent().getAcsSettings().storeSnapshot(appParams);

            boolean removed = store.deleteFile(downloadDirectory, fileName);
            LogUtils.logVerbose("TASK:DataDownloadFileTask", "File " + fileName + " was " + (removed ? "" : " not ") + "deleted.");
            foundAll = false;
        }
        SQLiteDatabase database = MKValnevoApplication.getComponent().getDaoSession().getDatabase();
        database.beginTransaction();
        try {

            // The local fileName shadows the field and is rebuilt before each check.
            fileName = this.fileName + "_2.bin";

            if (store.exists2(downloadDirectory, fileName)) {
                JSONObject object = store.loadJson(downloadDirectory, fileName);
                UserSyncParser parser = new UserSyncParser();
                parser.parseUsers(object);

                foundAll = false;
            }

            fileName = this.fileName + "_3.bin";

            if (store.exists2(downloadDirectory, fileName)) {
                List<DatasetCommand> saveRecords = store.loadList(downloadDirectory, fileName);

                // run is called before processAll, the same order QueryTask uses with a fresh sync
                // task.
                AddressSyncTask addressSync = new AddressSyncTask(false);
                addressSync.run();
                addressSync.processAll(saveRecords);

                foundAll = false;
            }

            fileName = this.fileName + "_4.bin";

            if (store.exists2(downloadDirectory, fileName)) {
                List<DatasetCommand> saveRecords = store.loadList(downloadDirectory, fileName);

                PriceListSyncTask addressSync = new PriceListSyncTask(false);
                addressSync.run();
                addressSync.processAll(saveRecords);

                foundAll = false;
            }
            // Reached only when all three imports have finished. An exception skips this line,
            // endTransaction then rolls back, and the cleanup loop below never runs.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // File 1 is not in this list because it was already deleted above.
        for (String suffix : new String[]{"_2.bin", "_3.bin", "_4.bin"}) {
            fileName = this.fileName + suffix;
            if (store.exists2(downloadDirectory, fileName)) {
                boolean removed = store.deleteFile(downloadDirectory, fileName);
                LogUtils.logVerbose("TASK:DataDownloadFileTask", "File " + fileName + " was " + (removed ? "" : " not ") + "deleted.");
            }
        }
        if (foundAll) {
            throw new BaseServiceException(-10011, "Files to read was not found.");
        }

        return null;
    }
}
