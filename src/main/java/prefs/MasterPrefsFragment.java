/*
 * Top-level settings list built in code rather than from XML. It holds one header per agenda from
 * the component's settings map (key is the codename, title is the label), an add-agenda header for
 * full-access sessions, and an about header. Each header sends its clicks to onPreferenceClick. An
 * agenda header calls resetAndReload on the activity before its click goes on to tree-click
 * handling, and the add header opens a name dialog that creates and opens a new header. onStart
 * rebuilds the screen and consumes the one-shot intent extras CREATE_NEW_DB and SELECTED_CODENAME,
 * clicking the matching header itself.
 */
package prefs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.Map;

import app.activity.BaseActivity;
import app.ui.IntentLauncher;
import app.util.FormatUtils;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;

public class MasterPrefsFragment extends PermissionSettingsFragment implements Preference.OnPreferenceClickListener {
    /**
     * Built once per fragment instance from the activity that hosts it.
     */
    private ContextThemeWrapper themeWrapper;

    /**
     * The theme wrapper is built lazily on first use. Setting this fragment as click listener
     * routes every header's clicks through onPreferenceClick.
     */
    private Preference createHeaderPreference(final String key, final String title, final String summary,
                                              final @DrawableRes int icon) {
        if (themeWrapper == null) {
            ensureThemeWrapper();
        }

        Preference preference = new Preference(themeWrapper);
        preference.setKey(key);
        preference.setTitle(title);
        preference.setSummary(summary);
        preference.setIcon(AppCompatResources.getDrawable(themeWrapper, icon));
        preference.setOnPreferenceClickListener(this);
        return preference;
    }

    /**
     * Each call returns a fresh screen: agenda headers in the map's iteration order, then the add
     * header, then about.
     */
    private PreferenceScreen buildScreen() {
        PreferenceScreen preferenceScreen = getPreferenceManager().createPreferenceScreen(getActivity());

        Preference agendaPreference;
        String activeDatabase = MKValnevoApplication.getComponent().getActiveName();
        Map<String, String> databases = MKValnevoApplication.getComponent().getSettingsMap();
        for (Map.Entry<String, String> entry : databases.entrySet()) {
            // The filled icon marks the active agenda and the outline icon marks the others; a
            // null key never counts as active.
            agendaPreference = buildDatabasePreference(entry.getKey(), entry.getValue(),
                    entry.getKey() != null && entry.getKey().equals(activeDatabase) ? R.drawable.ic_settings_gray_36_vec : R.drawable.ic_settings_outline_gray_36_vec);
            preferenceScreen.addPreference(agendaPreference);
        }
        if (MKValnevoApplication.getSessionManager().hasFullAccess()) {
            agendaPreference = createHeaderPreference("pref_master_add_db", getString(R.string.prefs_header_add_db),
                    getString(R.string.prefs_header_add_db_summary), R.drawable.ic_add_circle_gray_36_vec);
            preferenceScreen.addPreference(agendaPreference);
        }

        Preference aboutPreference =
                createHeaderPreference("pref_master_about", getString(R.string.prefs_header_about),
                        getString(R.string.prefs_header_about_summary), R.drawable.ic_info_outline_gray_36_vec);
        preferenceScreen.addPreference(aboutPreference);

        return preferenceScreen;
    }

    private void ensureThemeWrapper() {
        // The header preferences are created in the activity's preference theme
        TypedValue typedValue = new TypedValue();
        getActivity().getTheme().resolveAttribute(R.attr.preferenceTheme, typedValue, true);

        final int preferenceThemeId = typedValue.resourceId;

        // resourceId is 0 when the theme has no preferenceTheme reference, and the method then
        // fails rather than building unthemed headers.
        if (preferenceThemeId <= 0) {
            throw new IllegalStateException("Must specify preferenceTheme in theme");
        }

        themeWrapper = new ContextThemeWrapper(getActivity(), preferenceThemeId);
    }

    private void showScreen() {
        PreferenceScreen preferenceScreen = buildScreen();
        setPreferenceScreen(preferenceScreen);
    }

    private void showNewDbDialog() {
        final EditText dbNameEditText = new EditText(getActivity());
        dbNameEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        final Dialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_new_db_title)
                .setMessage(R.string.dialog_new_db_message)
                .setView(dbNameEditText)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.dialog_new_db_btn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final Editable newDbName = dbNameEditText.getText();
                        // An empty name does nothing, and the dialog still closes as the button is
                        // pressed.
                        if (newDbName.length() > 0) {
                            String name = newDbName.toString();
                            // The typed name passes through FormatUtils.stripDiacritics and is
                            // then given to getSetting together with the original name. The
                            // returned string becomes the header key.
                            String dbName = resolveDatabaseName(name);
                            Preference pref = buildDatabasePreference(dbName, name, R.drawable.ic_settings_outline_gray_36_vec);
                            // The header is added only to the screen being shown; the next rebuild
                            // lists it only if the settings map then contains it.
                            getPreferenceScreen().addPreference(pref);
                            // Opened like a click on an existing agenda, through
                            // onPreferenceClick and its resetAndReload.
                            onPreferenceClick(pref);
                        }
                    }
                })
                .create();

        // Show the keyboard for the name field together with the dialog
        dialog
                .getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The soft-input mode is set on the window before the dialog appears.
        dialog.show();
    }

    private void clickPreference(String key) {
        // The key must be on the screen just built; otherwise pref is null and nothing is clicked.
        Preference pref = findPreference(key);
        if (pref != null) {
            pref.performClick();
        }
    }

    private Preference buildDatabasePreference(String codename, String title, int imageRes) {
        Preference agendaPreference = createHeaderPreference(codename, title,
                getString(R.string.label_setting_database, title), imageRes);
        // Clicks on this header carry the AgendaPrefsFragment class name, and its key is the
        // codename that AgendaPrefsFragment compares with rootKey.
        agendaPreference.setFragment(AgendaPrefsFragment.class.getName());
        return agendaPreference;
    }

    private String resolveDatabaseName(String name) {
        String codename = FormatUtils.stripDiacritics(name);
        return MKValnevoApplication.getComponent().getSetting(codename, name);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The list is rebuilt on every start, so it reflects agendas added or removed on other
        // screens.
        showScreen();
        FragmentActivity activity = getActivity();
        if (activity.getIntent().getBooleanExtra("CREATE_NEW_DB", false)) {
            // The extra is reset so that a later onStart, such as a return from an agenda screen,
            // does not open the dialog again.
            activity.getIntent().putExtra("CREATE_NEW_DB", false);
            clickPreference("pref_master_add_db");
        }
        String selectedCodename = activity.getIntent().getStringExtra("SELECTED_CODENAME");
        if (selectedCodename != null) {
            // Cleared the same way; clicking the header with that codename key opens the agenda
            // directly.
            activity.getIntent().putExtra("SELECTED_CODENAME", (String) null);
            clickPreference(selectedCodename);
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (preference.getKey()) {
            case "pref_master_about":
                IntentLauncher.openAbout(getActivity());
                return true;
            case "pref_master_add_db":
                showNewDbDialog();
                return true;
            // Any other key is an agenda codename. The activity is reset before the click is
            // handed to the superclass's tree-click handling.
            default:
                ((BaseActivity) requireActivity())
                        .resetAndReload();
                super.onPreferenceTreeClick(preference);
                return true;
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Only the root key builds the header list here; onStart replaces the screen anyway.
        if (rootKey == null) {
            PreferenceScreen preferenceScreen = buildScreen();
            setPreferenceScreen(preferenceScreen);
        }
    }
}
