/*
 * Agenda settings screen that also keeps the agenda's display name in step. On creation it fills
 * the name field from the active database label. When the name changes to a non-empty value, it is
 * stored with saveSetting under the current codename. A change of the navigation bar colour is
 * passed to the host activity when that host is a SettingsMasterActivity.
 */
package prefs;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.EditTextPreference;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.view.activity.prefs.SettingsMasterActivity;

public class AgendaUiNamePrefsFragment extends AgendaPrefsFragment {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The super call must come first, because it switches to the agenda's preference file and
        // inflates the screen that findPreference searches.
        super.onCreatePreferences(savedInstanceState, rootKey);

        String agendaName = MKValnevoApplication.getComponent().getActiveDbLabel();
        // A null or empty label leaves the field with its stored value.
        if (agendaName != null && !agendaName.isEmpty()) {
            final EditTextPreference namePref = (EditTextPreference) findPreference("pref_display_general_agenda_ui_name");
            namePref.setSummary(agendaName);
            namePref.setText(agendaName);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The super call first refreshes the changed preference's summary.
        super.onSharedPreferenceChanged(sharedPreferences, key);
        if ("pref_display_general_agenda_ui_name".equals(key)) {
            String value = sharedPreferences.getString(key, null);
            // An empty name is not saved, so the label keeps its last non-empty value.
            if (value != null && !value.isEmpty()) {
                MKValnevoApplication.getComponent().saveSetting(getSelectedCodename(), value);
            }
        } else if ("pref_display_navigation_bar_color".equals(key)) {
            FragmentActivity activity = getActivity();
            if (activity instanceof SettingsMasterActivity) {
                ((SettingsMasterActivity) activity).applyNavigationBarColor();
            }
        }
    }
}
