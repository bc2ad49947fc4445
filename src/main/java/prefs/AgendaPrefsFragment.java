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
    private static final String KEY_SELECTED_CODENAME = "SELECTED_CODENAME";
    protected AppPreferences settingsStore;

    private String selectedCodename;

    /**
     * Saved state takes precedence over fragment arguments. Arguments are only read on first
     * creation, when there is no saved state.
     */
    private String readSelectedCodename(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            final Bundle arguments = O();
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
        LogUtils.logDebug(LOG_TAG, "Clicked Pref: " + preference.B());
        return false;
    }

    @Override
    public void f1(Bundle outState) {
        super.f1(outState);
        // Stored under the same key readSelectedCodename reads back, so the selected agenda
        // survives recreation.
        outState.putString(KEY_SELECTED_CODENAME, getSelectedCodename());
    }

    @Override
    public void g1() {
        super.g1();
        // Setup the preference change listener
        e2()
                .l()
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void h1() {
        super.h1();
        // Unregister the preference change listener
        e2()
                .l()
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Without a codename nothing is built and settingsStore stays null, which every later
        // settingsStore access relies on.
        selectedCodename = readSelectedCodename(savedInstanceState);
        if (selectedCodename != null) {
            // Each agenda gets its own namespace from its codename plus "_PC".
            final String namespace = PreferenceStore.namespacedKey(getSelectedCodename()) + "_PC";
            // The namespace is set before settingsStore reads e2().l(), so the store sees this
            // agenda's values.
            e2().v(namespace);
            settingsStore = new AppPreferences(e2().l());
            MKValnevoApplication.getAgendaManager().setCurrentAgenda(selectedCodename);

            PreferenceManager.setDefaultValues(J(), R.xml.preferences_bundle, false);
            String screenKey = rootKey;
            // The codename doubles as the key of the agenda's top screen. A null screen key then
            // inflates the whole bundle.
            if (selectedCodename.equals(rootKey)) {
                screenKey = null;
            }
            r2(R.xml.preferences_bundle, screenKey);

            PreferenceSummaries.updateSummaries(f2());

            // This check runs only on the agenda's top screen, and only when no server address and
            // no database name are set and file mode is off.
            if (getSelectedCodename().equals(rootKey)) {
                if (TextUtils.isEmpty(settingsStore.getActiveServerAddress()) && settingsStore.getDatabaseName() == null) {
                    if (!settingsStore.isFileMode()) {
                        m("prefs_screen_server_db").n0();
                    }
                }
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        LogUtils.logDebug(LOG_TAG, "Changed Pref: " + key);
        // The key may belong to a preference not on this screen, so pref can be null here.
        final Preference pref = m(key);
        PreferenceSummaries.updateSummary(pref);
    }

    public String getSelectedCodename() {
        return selectedCodename;
    }

    void showSnackbar(@StringRes int messageRes, String message) {
        new SnackbarHelper.SnackbarBuilder(J())
                .setBackgroundType(1)
                .setMessageRes(messageRes)
                .setInfoText(message)
                .show();
    }
}
