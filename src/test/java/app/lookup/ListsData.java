package app.lookup;

import android.app.Application;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.contact2.Counter;
import app.prefs.PreferenceStore;
import app.sync4.MultiDatabaseManager;
import app.sync4.TableSyncManager;
import service.BaseServiceException;
import sk.belvifen.valnevo.MKValnevoApplication;
import stubs.backoffice.BackOfficeServer;

/** The agenda after a download from the back-office replacement, as a new user gets it. */
public class ListsData {

    public static BackOfficeServer server;

    /** Starts the replacement and selects a new DEMO agenda whose server setting points at it; returns the agenda's code. */
    public static String connect() throws Exception {
        server = BackOfficeServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        MultiDatabaseManager component = MKValnevoApplication.getComponent();
        String agenda = component.getSetting("DEMO", "Demo");
        component.selectDatabase(agenda);
        app.getSharedPreferences(PreferenceStore.namespacedKey(agenda) + "_PC", 0).edit()
                .putString("pref_server_local_address", "127.0.0.1")
                .putString("pref_server_local_port", String.valueOf(server.getPort()))
                .putString("pref_server_database_name", "DEMO")
                .commit();
        return agenda;
    }

    /** Starts the replacement, selects the DEMO agenda and downloads the given tables through TableSyncManager. */
    public static MultiDatabaseManager download(String... tables) throws Exception {
        connect();
        Application app = RuntimeEnvironment.getApplication();
        MultiDatabaseManager component = MKValnevoApplication.getComponent();
        List<Counter> counters = new ArrayList<>();
        for (String table : tables) {
            Counter counter = new Counter(table, 0);
            counter.setDone(true);
            counters.add(counter);
        }
        final Object[] result = new Object[1];
        TableSyncManager manager = new TableSyncManager(app);
        manager.fetchSettings(callback(result));
        await(result);
        result[0] = null;
        manager.syncTables(false, counters, callback(result));
        await(result);
        result[0] = null;
        manager.downloadTables(false, counters, callback(result));
        await(result);
        return component;
    }

    public static void prefs(String key, String value) {
        MultiDatabaseManager component = MKValnevoApplication.getComponent();
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.namespacedKey(component.getActiveName()) + "_PC", 0)
                .edit().putString(key, value).commit();
    }

    /** Runs the main looper until the condition holds (up to about 15 s, for the app's background work); fails if it never does. */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 3000; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                ShadowLooper.idleMainLooper();
                return;
            }
            Thread.sleep(5);
        }
        throw new AssertionError("condition not met");
    }

    private static Callback callback(Object[] result) {
        return new Callback(result);
    }

    private static void await(Object[] result) throws InterruptedException {
        for (int i = 0; i < 2000 && result[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        if (result[0] instanceof BaseServiceException) throw new AssertionError((BaseServiceException) result[0]);
    }

    static class Callback implements TableSyncManager.ProgressListener, TableSyncManager.SyncCallback {
        final Object[] result;
        Callback(Object[] result) { this.result = result; }
        public void onSuccess(int rowCount) { result[0] = rowCount; }
        public void onLoaded(List<Counter> loaded) { result[0] = loaded; }
        public void onError(BaseServiceException e) { result[0] = e; }
        public void onProgress(int limit, int pageSize, int page, int total) { }
    }
}
