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
     * Static, so it is built once from the first activity that needs it and shared by all
     * instances.
     */
    private static ContextThemeWrapper themeWrapper;

    private Preference createHeaderPreference(final String key, final String title, final String summary,
                                              final @DrawableRes int icon) {
        if (themeWrapper == null) {
            ensureThemeWrapper();
        }

        Preference preference = new Preference(themeWrapper);
        preference.E0(key);
        preference.O0(title);
        preference.L0(summary);
        preference.C0(d.a_2.d(themeWrapper, icon));
        // Every header routes clicks to onPreferenceClick, including agenda entries whose keys are
        // codenames.
        preference.setOnPreferenceClickListener(this);
        return preference;
    }

    /**
     * Screen order is agendas, then "add" (only with permission), then "about".
     */
    private PreferenceScreen buildScreen() {
        PreferenceScreen preferenceScreen = e2().a(J());

        Preference agendaPreference;
        String activeDatabase = MKValnevoApplication.getAgendaManager().getCurrentCodename();
        Map<String, String> databases = MKValnevoApplication.getAgendaManager().getAgendas();
        for (Map.Entry<String, String> entry : databases.entrySet()) {
            // The active agenda gets the filled icon. A null codename is never treated as active.
            agendaPreference = buildDatabasePreference(entry.getKey(), entry.getValue(),
                    entry.getKey() != null && entry.getKey().equals(activeDatabase) ? R.drawable.ic_settings_gray_36_vec : R.drawable.ic_settings_outline_gray_36_vec);
            preferenceScreen.W0(agendaPreference);
        }
        if (MKValnevoApplication.getPermissions().canManageDatabases()) {
            agendaPreference = createHeaderPreference("pref_master_add_db", k0(R.string.prefs_header_add_db),
                    k0(R.string.prefs_header_add_db_summary), R.drawable.ic_add_circle_gray_36_vec);
            preferenceScreen.W0(agendaPreference);
        }

        Preference aboutPreference =
                createHeaderPreference("pref_master_about", k0(R.string.prefs_header_about),
                        k0(R.string.prefs_header_about_summary), R.drawable.ic_info_outline_gray_36_vec);
        preferenceScreen.W0(aboutPreference);

        return preferenceScreen;
    }

    private void ensureThemeWrapper() {
        // The header preferences are created in the activity's preference theme
        TypedValue typedValue = new TypedValue();
        J().getTheme().resolveAttribute(R.attr.preferenceTheme, typedValue, true);

        final int preferenceThemeId = typedValue.resourceId;

        // A theme without preferenceTheme gives no resource id and fails here instead of building
        // unthemed headers.
        if (preferenceThemeId <= 0) {
            throw new IllegalStateException("Must specify preferenceTheme in theme");
        }

        themeWrapper = new ContextThemeWrapper(J(), preferenceThemeId);
    }

    private void showScreen() {
        PreferenceScreen preferenceScreen = buildScreen();
        q2(preferenceScreen);
    }

    private void showNewDbDialog() {
        final EditText dbNameEditText = new EditText(J());
        dbNameEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        final Dialog dialog = new AlertDialog.Builder(J())
                .t(R.string.dialog_new_db_title)
                .g(R.string.dialog_new_db_message)
                .v(dbNameEditText)
                .j(android.R.string.cancel, null)
                .o(R.string.dialog_new_db_btn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final Editable newDbName = dbNameEditText.getText();
                        // An empty name closes the dialog without creating anything.
                        if (newDbName.length() > 0) {
                            String name = newDbName.toString();
                            // The codename returned by addAgenda, not the stripped name, becomes
                            // the preference key.
                            String dbName = resolveDatabaseName(name);
                            Preference pref = buildDatabasePreference(dbName, name, R.drawable.ic_settings_outline_gray_36_vec);
                            f2().W0(pref);
                            // Goes straight to the superclass click handling, skipping
                            // onPreferenceClick and its resetAndReload.
                            MasterPrefsFragment.super.onPreferenceTreeClick(pref);
                        }
                    }
                })
                .a();

        // Show the keyboard for the name field together with the dialog
        dialog
                .getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }

    private void clickPreference(String key) {
        // The key must be on the screen just built; otherwise pref is null and n0() throws.
        Preference pref = m(key);
        pref.n0();
    }

    /**
     * The key is the codename and the title is the display name.
     */
    private Preference buildDatabasePreference(String codename, String title, int imageRes) {
        Preference agendaPreference = createHeaderPreference(codename, title,
                l0(R.string.label_setting_database, title), imageRes);
        agendaPreference.A0(AgendaPrefsFragment.class.getName());
        return agendaPreference;
    }

    private String resolveDatabaseName(String name) {
        String codename = FormatUtils.stripDiacritics(name);
        return MKValnevoApplication.getAgendaManager().addAgenda(codename, name);
    }

    @Override
    public void g1() {
        super.g1();

        // The screen is rebuilt on every g1 so added or removed agendas appear. It must exist
        // before clickPreference looks keys up.
        showScreen();
        FragmentActivity activity = J();
        if (activity.getIntent().getBooleanExtra("CREATE_NEW_DB", false)) {
            // Each extra is cleared before acting, so the one-shot request is not repeated the
            // next time g1 runs.
            activity.getIntent().putExtra("CREATE_NEW_DB", false);
            clickPreference("pref_master_add_db");
        }
        String selectedCodename = activity.getIntent().getStringExtra("SELECTED_CODENAME");
        if (selectedCodename != null) {
            activity.getIntent().putExtra("SELECTED_CODENAME", (String) null);
            clickPreference(selectedCodename);
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (preference.B()) {
            case "pref_master_about":
                IntentLauncher.openAbout(J());
                return true;
            case "pref_master_add_db":
                showNewDbDialog();
                return true;
            // Any other key is an agenda codename. The host must be a BaseActivity, or the cast
            // throws ClassCastException.
            default:
                ((BaseActivity) H1())
                        .resetAndReload();
                super.onPreferenceTreeClick(preference);
                return true;
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Only the root builds the header list; a non-null rootKey leaves the screen empty.
        if (rootKey == null) {
            PreferenceScreen preferenceScreen = buildScreen();
            q2(preferenceScreen);
        }
    }
}
