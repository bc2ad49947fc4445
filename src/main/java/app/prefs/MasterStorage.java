/*
 * Keeps a registry of databases in one preference store. Each added database gets a unique
 * internal codename built from a counter that only ever rises. The store keeps the set of
 * codenames, a user-interface name per codename, and a key under keyPrefix that maps each codename
 * to itself. The last selection is stored separately. addDatabase and removeDatabase each change
 * the codename set on a copy, and write their changes in a single beginTransaction/commit pair.
 */
package app.prefs;

import android.content.Context;

import app.util.AndroidUtils;
import app.util.LogUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class MasterStorage extends PreferenceStore {

  /**
   * The namespaced prefix is computed once and reused for every per-database mapping key.
   */
  private static final String keyPrefix = namespacedKey("MasterStorage");

  public MasterStorage(Context context, String name) {
    super(context, name);
  }

  private Set<String> getInternalCodenames() {
    return getStringSet("DATABASE_INTERNAL_CODENAMES");
  }

  public void setLastSelection(String value) {
    putString("LAST_SELECTION", value);
  }

  public void setUiName(String codeName, String uiName) {
    putString("UI_NAME_" + codeName, uiName);
  }

  /**
   * Builds the codename from the current counter and then stores the counter plus one. For
   * example, counter 3 and name "shop" give "DB_3_shop" and leave the counter at 4. Adding the
   * same name again therefore gives a new codename rather than a duplicate.
   */
  public String addDatabase(String databaseName, String uiName) {
    int codenameUniqueCode = getInt("DATABASE_CODENAME_UNIQUE_CODE");
    String internalCodename = "DB_" + codenameUniqueCode + "_" + databaseName;
    LogUtils.logDebug("STORAGE:MasterStorage", "adding DB: " + databaseName + "(" + internalCodename + ") : " + uiName);
    Set<String> codenames = new HashSet<>(getInternalCodenames());
    codenames.add(internalCodename);
    beginTransaction();
    putStringSet("DATABASE_INTERNAL_CODENAMES", codenames);
    setUiName(internalCodename, uiName);
    putString(keyPrefix + internalCodename, internalCodename);
    putInt("DATABASE_CODENAME_UNIQUE_CODE", codenameUniqueCode + 1);
    commit();
    return internalCodename;
  }

  public boolean hasDatabase(String key) {
    return getInternalCodenames().contains(key);
  }

  /**
   * The map is keyed by internal codename rather than by UI name. The TreeMap uses a
   * case-insensitive comparator, so iteration follows codenames in alphabetical order without
   * regard to case.
   */
  public Map<String, String> getDatabaseNames() {
    LogUtils.logDebug("STORAGE:MasterStorage", "getting DB names");
    Map<String,String> databases = new TreeMap<>(AndroidUtils.caseInsensitiveComparator);
    Set<String> internalCodenames = getInternalCodenames();
    for (String internalCodeName: internalCodenames)
      databases.put(internalCodeName, getString("UI_NAME_" + internalCodeName));
    return databases;
  }

  public String getDatabaseValue(String key) {
    // Looks up the codename stored under keyPrefix plus the key, then passes that result through
    // namespacedKey.
    return namespacedKey(getString(keyPrefix + key));
  }

  public String getLastSelection() {
    return getString("LAST_SELECTION");
  }

  public String getUiName(String databaseName) {
    return getString("UI_NAME_" + databaseName);
  }

  /**
   * Drops the codename from the set and writes null for its UI name and its mapping key. The
   * unique-code counter is left as it is, so codenames are never reused.
   */
  public void removeDatabase(String databaseName) {
    LogUtils.logDebug("STORAGE:MasterStorage", "removing DB: " + databaseName);
    Set<String> codenames = new HashSet<>(getInternalCodenames());
    codenames.remove(databaseName);
    beginTransaction();
    putStringSet("DATABASE_INTERNAL_CODENAMES", codenames);
    setUiName(databaseName, null);
    putString(keyPrefix + databaseName, null);
    commit();
  }
}
