/*
 * Clears the directory named by fileName in app file storage keyed by the device's Android ID, but
 * only when the app holds WRITE_EXTERNAL_STORAGE.
 */
package app.task;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import app.client.FileStorage;
import app.util.AndroidUtils;
import app.util.LogUtils;
import app.logging.LoggerProvider;
import service.BaseServiceException;

public class BackupTask extends CoreTask {

    private Context context;
    private FileStorage store;
    private String fileName;

    public BackupTask(Context context, final String fileName) {
        this.context = context;
        this.store = new FileStorage(context, AndroidUtils.getAndroidId(context), false, LoggerProvider.createLogger());
        this.fileName = fileName;
    }

    @Override
    public Object execute() {
        // Without the permission nothing happens. A storage failure is logged and swallowed, so
        // execute returns null in every case and the caller sees success.
        if (context.getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            try {
                store.clearDirectory(fileName);
            } catch (BaseServiceException e) {
                LogUtils.logException(e);
            }
        }
        return null;
    }
}
