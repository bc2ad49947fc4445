/*
 * Settings screen for a single agenda, identified by a codename read from saved state or fragment
 * arguments. onCreatePreferences points the PreferenceManager at a preference file of its own for
 * that agenda and wraps it in AppPreferences. It then selects the agenda's database and inflates
 * preferences_bundle, either whole or from a nested screen key. While the fragment is started it
 * listens to that file and refreshes the summary of each changed preference. Subclasses build on
 * the click and change hooks and read settingsStore and getSelectedCodename().
 */
package prefs;

import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import app.prefs.AppPreferences;
import app.prefs.PreferenceStore;
import app.ui.SnackbarHelper;
import app.util.LogUtils;
import app.util.PreferenceSummaries;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;

public class AgendaPrefsFragment extends PermissionSettingsFragment implements OnSharedPreferenceChangeListener {
    private static final String LOG_TAG = "AgendaPrefsFragment";
    /**
     * The same key names the codename in the fragment arguments and in the saved instance state.
     */
    private static final String KEY_SELECTED_CODENAME = "SELECTED_CODENAME";
    /**
     * Stays null until onCreatePreferences runs with a codename; subclasses read agenda settings
     * through it.
     */
    protected AppPreferences settingsStore;

    private String selectedCodename;

    /**
     * Saved state wins over the arguments, so a recreated fragment keeps the agenda it was
     * showing. With neither bundle present it returns null, and onCreatePreferences then builds no
     * screen.
     */
    private String readSelectedCodename(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            final Bundle arguments = getArguments();
            if (arguments != null) {
                return arguments.getString(KEY_SELECTED_CODENAME);
            } else {
                return null;
            }
        }
        return savedInstanceState.getString(KEY_SELECTED_CODENAME);
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        LogUtils.logDebug(LOG_TAG, "Clicked Pref: " + preference.getKey());
        // Only logs the click; returning false reports it as not handled here.
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The restored fragment reads this value back in readSelectedCodename instead of the
        // arguments.
        outState.putString(KEY_SELECTED_CODENAME, getSelectedCodename());
    }

    @Override
    public void onStart() {
        // Registration in onStart is paired with removal in onStop, so change callbacks arrive
        // only while the fragment is started.
        super.onStart();
        // Setup the preference change listener
        getPreferenceManager()
                .getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregister the preference change listener
        getPreferenceManager()
                .getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        selectedCodename = readSelectedCodename(savedInstanceState);
        if (selectedCodename != null) {
            // The file name is the agenda's namespaced key with "_PC" appended, which gives each
            // agenda its own preference file.
            final String namespace = PreferenceStore.namespacedKey(getSelectedCodename()) + "_PC";
            // The namespace is set before settingsStore reads getPreferenceManager().getSharedPreferences(), so the store sees this
            // agenda's values.
            getPreferenceManager().setSharedPreferencesName(namespace);
            settingsStore = new AppPreferences(getPreferenceManager().getSharedPreferences());
            // The agenda's database is selected before the screen is inflated and before its
            // summaries are filled.
            MKValnevoApplication.getComponent().selectDatabase(selectedCodename);

            PreferenceManager.setDefaultValues(getActivity(), R.xml.preferences_bundle, false);
            String screenKey = rootKey;
            // A rootKey equal to the codename is the agenda header key itself and not a screen
            // inside the bundle, so a null screenKey inflates the whole bundle. Any other rootKey
            // opens that nested screen.
            if (selectedCodename.equals(rootKey)) {
                screenKey = null;
            }
            setPreferencesFromResource(R.xml.preferences_bundle, screenKey);

            PreferenceSummaries.updateSummaries(getPreferenceScreen());

            // Only on the agenda's top screen: with an empty server address, no database name and
            // file mode off, the server/database subscreen opens at once.
            if (getSelectedCodename().equals(rootKey)) {
                if (TextUtils.isEmpty(settingsStore.getActiveServerAddress()) && settingsStore.getDatabaseName() == null) {
                    if (!settingsStore.isFileMode()) {
                        findPreference("prefs_screen_server_db").performClick();
                    }
                }
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        LogUtils.logDebug(LOG_TAG, "Changed Pref: " + key);
        // The key may belong to a preference not on this screen, so pref can be null here. A
        // cleared file (the agenda removed) reports a null key, which names no preference.
        final Preference pref = key != null ? findPreference(key) : null;
        PreferenceSummaries.updateSummary(pref);
    }

    /**
     * Null before onCreatePreferences has run, or when no codename was supplied.
     */
    public String getSelectedCodename() {
        return selectedCodename;
    }

    /**
     * messageRes gives the headline and message the detail text.
     */
    void showSnackbar(@StringRes int messageRes, String message) {
        new SnackbarHelper.SnackbarBuilder(getActivity())
                .setBackgroundType(1)
                .setMessageRes(messageRes)
                .setInfoText(message)
                .show();
    }
}
