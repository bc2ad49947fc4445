/*
 * Fills in the summary line shown under each settings preference. updateSummaries walks a
 * preference tree depth-first and passes each leaf to updateSummary. That method shows the current
 * value of list, text and multi-select preferences, and falls back to a fixed description chosen
 * by key when the value is empty. showAppVersion separately fills a text view with version
 * details.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import java.util.Set;

import config.BuildConfig;
import sk.belvifen.valnevo.R;

public class PreferenceSummaries {

    public static void updateSummaries(Preference p) {
        if (p instanceof PreferenceGroup) {
            PreferenceGroup pg = (PreferenceGroup) p;
            int cnt = pg.getPreferenceCount();
            // Groups are recursed into, so nested categories are reached; the group itself gets no
            // summary.
            for (int i = 0; i < cnt; i++) {
                Preference preference = pg.getPreference(i);
                updateSummaries(preference);
            }
        } else
            updateSummary(p);
    }

    private static void setDefaultSummary(Preference p) {
        int resourceId;
        // Requires a non-null key, because a switch on a null String throws NullPointerException.
        switch (p.getKey()) {
            case "pref_server_local_address":
                resourceId = R.string.pref_server_address_summary_local;
                break;
            case "pref_server_local_port":
                resourceId = R.string.pref_server_port_summary_local;
                break;
            case "pref_server_remote_address":
                resourceId = R.string.pref_server_address_summary_remote;
                break;
            case "pref_server_remote_port":
                resourceId = R.string.pref_server_port_summary_remote;
                break;
            case "pref_server_database_name":
                resourceId = R.string.pref_database_choose_summary;
                break;
            case "pref_server_terminal_name":
                resourceId = R.string.pref_server_terminal_name_summary;
                break;
            case "pref_adresar_phone_default_prefix":
                resourceId = R.string.pref_adresar_phone_default_prefix_summary;
                break;
            case "pref_valnevo_grid_keyboard_default_operation":
                resourceId = R.string.pref_valnevo_grid_keyboard_default_operation_summary;
                break;
            case "prefs_cennik_using_scanner":
                resourceId = R.string.pref_display_scanner_using_scanner_summary;
                break;
            case "pref_display_general_agenda_ui_name":
                resourceId = R.string.pref_display_general_agenda_ui_name_summary;
                break;
           case "pref_display_general_top_bar_hiding":
                resourceId = R.string.pref_display_list_top_bar_hiding_summary;
                break;
            case "pref_display_general_bottom_bar_hiding":
                resourceId = R.string.pref_display_list_bottom_bar_hiding_summary;
                break;
            case "pref_display_navigation_bar_color":
                resourceId = R.string.pref_display_general_navigation_bar_color_summary;
                break;
            case "pref_display_list_continuous_search_min_length":
                resourceId = R.string.pref_display_continuous_search_min_length_summary;
                break;
            case "pref_cennik_id":
                resourceId = R.string.pref_cennik_id_summary;
                break;
            case "pref_cennik_cena":
                resourceId = R.string.pref_cennik_cena_summary;
                break;
            case "pref_cennik_stav":
                resourceId = R.string.pref_cennik_stav_summary;
                break;
            case "prefs_cennik_weight_mode":
                resourceId = R.string.pref_cennik_weight_mode_summary;
                break;
            case "pref_obj_filter_type":
                resourceId = R.string.pref_obj_filter_type_summary;
                break;
            case "pref_valnevo_auto_delete":
                resourceId = R.string.pref_valnevo_auto_delete_summary;
                break;
            default:
                // Keys with no description get an empty summary, which clears any earlier one.
                p.setSummary("");
                return;
        }
        p.setSummary(p.getContext().getString(resourceId));
    }

    public static void showAppVersion(Context context, TextView textView) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Formats about_version with the version name, the version code and the build date in
            // that order, so the string's placeholders must follow the same order.
            textView.setText(context.getString(R.string.about_version, pi.versionName,
                    pi.versionCode, BuildConfig.BUILD_DATE));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the text view keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    /**
     * Updates the summary for the preference
     */
    public static void updateSummary(Preference p) {
        // A null preference is ignored rather than causing a failure.
        if (p == null) {
            return;
        }

        // The three type checks are separate ifs, so a preference of none of these types keeps its
        // summary unchanged.
        if (p instanceof ListPreference) {
            ListPreference listPref = (ListPreference) p;
            // getEntry gives the display text of the selected value rather than the stored value,
            // and is null when nothing is selected.
            CharSequence summary = listPref.getEntry();
            if (summary == null || summary.length() == 0)
                setDefaultSummary(p);
            else
                p.setSummary(summary);
        }
        if (p instanceof EditTextPreference) {
            EditTextPreference editTextPref = (EditTextPreference) p;
            String summary = editTextPref.getText();
            if (summary == null || summary.isEmpty())
                setDefaultSummary(p);
            else
                p.setSummary(summary);
        }
        if (p instanceof MultiSelectListPreference) {
            MultiSelectListPreference multiSelPref = (MultiSelectListPreference) p;
            Set<String> valuesSet = multiSelPref.getValues();
            // An empty selection shows the default description instead of a blank summary.
            if (valuesSet.isEmpty())
                setDefaultSummary(p);
            else {
                StringBuilder values = new StringBuilder();
                for (String value : valuesSet) {
                    values.append(value);
                    values.append(", ");
                }
                // Each value was followed by ", ", so the last two characters are removed: {"a",
                // "b"} builds "a, b, " and becomes "a, b". The set is non-empty here, so the
                // buffer holds at least two characters. Values appear in the set's iteration
                // order.
                values.delete(values.length() - 2, values.length());
                p.setSummary(values.toString());
            }
        }
    }
}
