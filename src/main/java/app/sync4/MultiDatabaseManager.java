/*
 * Keeps several named local databases, called agendas in these comments, and makes one of them
 * active. MasterStorage "MASTER_SP" holds the registry: names, a value for each name, UI labels
 * and the last selection. selectDatabase uses the name's value to open the AppPreferences and
 * AcsSettings stores, and opens a DaoSession plus an MkDatabase by name. The constructor and the
 * lazy getters fall back to selectDefaultDatabase. Switching agendas clears the static caches of
 * the repository stores first, so no rows leak across databases. After release the settings and
 * context fields are null, so the manager must not be used again.
 */
package app.sync4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.contact.repo.AddressBookStore;
import app.contact.repo.BalanceStore;
import app.contact.repo.ContactStore;
import app.contact.repo.DocumentStore;
import app.contact.repo.EanStore;
import app.contact.repo.ItemStore;
import app.contact.repo.LineStore;
import app.contact.repo.LocalRecordStore;
import app.contact.repo.LocalRecordValueStore;
import app.contact.repo.ObjectItemStore;
import app.contact.repo.OrderStore;
import app.contact.repo.PriceListStore;
import app.contact.repo.UserStore;
import app.database.migrations.MigrationOpenHelper;
import app.prefs.AcsSettings;
import app.prefs.AppPreferences;
import app.prefs.MasterStorage;
import app.schema.AppSchema;
import app.schema.DaoSession;
import app.util.LogUtils;
import sk.belvifen.mk_database.architecture.framework.database.MkDatabase;

import java.util.Map;

public class MultiDatabaseManager {

    // ==========================================
    // VARS
    // ==========================================

    private Context context;
    /**
     * The registry of all agendas. It stays the same whichever agenda is active.
     */
    private MasterStorage settings;
    /**
     * The AppPreferences of the active agenda. It is null until a selection succeeds.
     */
    private AppPreferences secondaryStore;
    /**
     * The AcsSettings of the active agenda. It is null until a selection succeeds.
     */
    private AcsSettings primaryStore;
    /**
     * The session on the active agenda's database. clearTables opens separate sessions of its own.
     */
    private DaoSession currentDatabase;
    /**
     * The MkDatabase instance of the active agenda, looked up by database name. release closes it.
     */
    private MkDatabase roomDatabase;

    // ==========================================
    // Constructor
    // ==========================================

    public MultiDatabaseManager(Context context) {
        this.context = context;
        // The registry must exist before selectDefaultDatabase can read the last selection.
        settings = new MasterStorage(context, "MASTER_SP");
        // With an empty registry nothing opens, and the stores and session stay null.
        selectDefaultDatabase();
    }

    // ==========================================
    // Private Helpers
    // ==========================================

    private DaoSession openSession(String name) {
        // Every call opens a new helper and a new writable connection, so the caller owns the
        // session and must close its database.
        SQLiteDatabase db = openWritableDatabase(name);
        return new AppSchema(db).newSession();
    }

    private SQLiteDatabase openWritableDatabase(String name) {
        return new MigrationOpenHelper(context, name, null).getWritableDatabase();
    }

    private void selectDefaultDatabase() {
        // For example, if the last selection "b" was removed and the registry holds only "a", then
        // hasSetting("b") is false and "a" is selected.
        String lastSelection = getActiveName();
        // A last selection whose agenda was removed counts as none.
        if (lastSelection == null || !hasSetting(lastSelection)) {
            Map<String, String> databases = getSettingsMap();
            // With no registered agendas the method returns and leaves the current fields
            // untouched.
            if (databases.size() <= 0) {
                return;
            }
            // The fallback is whichever key the map's iterator yields first.
            lastSelection = (String) databases.keySet().iterator().next();
        }
        selectDatabase(lastSelection);
    }

    /**
     * Only the static caches of the repository stores are reset here. The database connection is
     * closed separately by the callers.
     */
    private void closeAll() {
        PriceListStore.resetCache();
        EanStore.resetCache();
        AddressBookStore.resetCache();
        ContactStore.resetCache();
        BalanceStore.resetCache();
        DocumentStore.resetCache();
        ItemStore.resetCache();
        UserStore.reset();
        OrderStore.resetCache();
        ObjectItemStore.resetCache();
        LineStore.resetCache();
        LocalRecordStore.resetCache();
        LocalRecordValueStore.reset();
    }

    // ==========================================
    // Settings / Database names
    // ==========================================

    public String getSetting(String databaseName, String osGuid) {
        // Registers the database name with osGuid through MasterStorage.addDatabase and returns
        // that call's result.
        return settings.addDatabase(databaseName, osGuid);
    }

    public boolean hasSetting(String databaseName) {
        return settings.hasDatabase(databaseName);
    }

    public void clearTables(String databaseName) {
        // This uses its own session even for the active agenda. It empties each listed DAO table,
        // drops the session caches, then closes the connection.
        DaoSession session = openSession(databaseName);
        session.getSCennikDao().deleteAll();
        session.getSEanDao().deleteAll();
        session.getAdresarDao().deleteAll();
        session.getAdrkontaktDao().deleteAll();
        session.getSaldoDao().deleteAll();
        session.getDokladDao().deleteAll();
        session.getPolozkaDao().deleteAll();
        session.getUzivatelDao().deleteAll();
        session.getObjednavkaDao().deleteAll();
        session.getPolozkaObjDao().deleteAll();
        session.getLocalRecordDao().deleteAll();
        session.getLocalRecordValueDao().deleteAll();
        session.clearAllCaches();
        session.getDatabase().close();
    }

    // ==========================================
    // Active database access
    // ==========================================

    public AcsSettings getAcsSettings() {
        // This can still return null when the registry is empty.
        if (primaryStore == null) {
            selectDefaultDatabase();
        }
        return primaryStore;
    }

    public Map<String, String> getSettingsMap() {
        return settings.getDatabaseNames();
    }

    public AppPreferences getPreferences() {
        if (secondaryStore == null) {
            selectDefaultDatabase();
        }
        return secondaryStore;
    }

    public String getActiveName() {
        return settings.getLastSelection();
    }

    public String getActiveDbLabel() {
        return settings.getUiName(getActiveName());
    }

    /**
     * Unlike the getters above, this does not trigger a selection, so it can return null.
     */
    public DaoSession getDaoSession() {
        return currentDatabase;
    }

    // ==========================================
    // Queries
    // ==========================================

    public boolean isOlderThan(String serverVersion) {
        String currentVersion = getAcsSettings().getServerVersion();
        // Versions are compared as plain strings. For example, "1.10" vs "1.9" compares '1' with
        // '9' at index 2, so "1.10" counts as older. A missing stored version always counts as
        // older.
        return currentVersion == null || currentVersion.compareTo(serverVersion) < 0;
    }

    public void reloadCurrent() {
        String lastSelection = getActiveName();
        if (lastSelection != null) {
            // selectDatabase returns early when the same name is already open with both stores
            // present. So this only reopens when the session or a store is missing.
            selectDatabase(lastSelection);
        }
    }

    // ==========================================
    // Lifecycle
    // ==========================================

    public void release() {
        if (settings != null) {
            settings.release();
            settings = null;
        }
        if (secondaryStore != null) {
            secondaryStore.release();
            secondaryStore = null;
        }
        if (currentDatabase != null) {
            // Caches are reset before the connection closes, so no store keeps serving rows from a
            // closed database.
            closeAll();
            currentDatabase.getDatabase().close();
            currentDatabase = null;
        }
        MkDatabase room = roomDatabase;
        if (room != null) {
            room.close();
            roomDatabase = null;
        }
        context = null;
    }

    // ==========================================
    // Database operations
    // ==========================================

    public void deleteDatabase(String name) {
        // Tables are emptied while the name is still registered and can be opened.
        clearTables(name);
        // The agenda's settings, under the same name that selectDatabase opens them with.
        String databaseValue = settings.getDatabaseValue(name);
        new AppPreferences(context, databaseValue).clear();
        new AcsSettings(context, databaseValue).clear();
        settings.removeDatabase(name);
        // A removed selected agenda is closed and another one selected, as at start; any other
        // selection stays open as it is.
        if (name.equals(getActiveName())) {
            selectDefaultDatabase();
        }
        openWritableDatabase(name).close();
        // Context.deleteDatabase removes the database file from the app's private storage.
        context.deleteDatabase(name);
    }

    public boolean selectDatabase(String name) {
        String lastSelection = getActiveName();

        // Only a switch to a different name closes the old session and clears caches. Reselecting
        // the same name keeps them.
        if (currentDatabase != null && lastSelection != null && !lastSelection.equals(name)) {
            closeAll();
            currentDatabase.getDatabase().close();
        }

        // Returning false tells the caller nothing was opened, because the same agenda is already
        // fully open.
        if (currentDatabase != null && secondaryStore != null && primaryStore != null &&
                lastSelection != null && lastSelection.equals(name)) {
            return false;
        }

        LogUtils.logDebug("STORAGE:MultiDatabaseManager", "selecting DB: " + name);

        // Both settings stores are keyed by the registry value, while the database itself is
        // opened by name.
        String databaseValue = settings.getDatabaseValue(name);
        secondaryStore = new AppPreferences(context, databaseValue);
        primaryStore = new AcsSettings(context, databaseValue);
        currentDatabase = openSession(name);
        roomDatabase = MkDatabase.getInstance(context, name);
        // The selection is recorded only after every store and connection above opened without
        // throwing.
        settings.setLastSelection(name);
        return true;
    }

    public void saveSetting(String key, String uiName) {
        // Null or empty keys or labels are ignored without any change.
        if (key != null && !key.isEmpty() && uiName != null && !uiName.isEmpty()) {
            settings.setUiName(key, uiName);
        }
    }
}
