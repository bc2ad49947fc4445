package sk.belvifen.valnevo.view.activity.prefs;

import static app.lookup.ListsData.await;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubs.backoffice.BackOfficeServer;

import app.component.ComponentProvider;
import app.prefs.PreferenceStore;
import prefs.MasterPrefsFragment;
import prefs.ServerSettingsFragment;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.activity.AboutActivity;
import sk.belvifen.valnevo.view.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings master list (agendas, add, about), a new agenda's screens, an agenda without a
 * server going straight to the server connection screen, and removing an agenda.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellSettingsTest {

    private static Fragment current(SettingsMasterActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    @Test
    public void masterListOpensAboutAndAgendaServerScreen() {
        String code = MKValnevoApplication.getComponent().getSetting("Predajna", "Predajňa");
        SettingsMasterActivity settings = Robolectric.buildActivity(SettingsMasterActivity.class,
                SettingsMasterActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication()))
                .setup().get();
        PreferenceFragmentCompat master = (PreferenceFragmentCompat) current(settings);
        assertTrue(master instanceof MasterPrefsFragment);
        assertNotNull(master.findPreference("pref_master_add_db"));

        master.findPreference("pref_master_about").performClick();
        android.content.Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        String version = ((android.widget.TextView) Robolectric.buildActivity(AboutActivity.class, about).setup().get()
                .findViewById(R.id.txt_version)).getText().toString();
        assertTrue(version, version.matches("Verzia 1\\.0 \\(1\\), zostavené \\d{4}-\\d{2}-\\d{2}"));

        Preference agenda = master.findPreference(code);
        assertEquals("Predajňa", agenda.getTitle().toString());
        agenda.performClick();
        // No server address, no database and no file mode: the server screen opens by itself.
        assertTrue(current(settings) instanceof ServerSettingsFragment);
    }

    @Test
    public void recreatedSectionKeepsItsTitle() {
        String code = MKValnevoApplication.getComponent().getSetting("Predajna", "Predajňa");
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.namespacedKey(code) + "_PC", 0).edit()
                .putString("pref_server_local_address", "127.0.0.1").commit();
        org.robolectric.android.controller.ActivityController<SettingsMasterActivity> controller =
                Robolectric.buildActivity(SettingsMasterActivity.class).setup();
        ((PreferenceFragmentCompat) current(controller.get())).findPreference(code).performClick();
        ((PreferenceFragmentCompat) current(controller.get())).findPreference("prefs_screen_display").performClick();
        CharSequence title = controller.get().getSupportActionBar().getTitle();
        assertTrue(title.toString(), title.toString().startsWith(controller.get().getString(R.string.label_settings_section_display)));
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(title.toString(), controller.get().getSupportActionBar().getTitle().toString());
    }

    @Test
    public void firstRunAddsAgendaThroughNameDialog() throws Exception {
        // Opened from the first-run screen, before any other screen has built the app's components.
        ComponentProvider.factory = null;
        SettingsMasterActivity settings = Robolectric.buildActivity(SettingsMasterActivity.class,
                SettingsMasterActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("CREATE_NEW_DB", true))
                .setup().get();
        ShadowLooper.idleMainLooper();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText name = findEditText(dialog.getWindow().getDecorView());
        name.setText("Predajňa 2");
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(MKValnevoApplication.getComponent().getSettingsMap().containsValue("Predajňa 2"));

        // The new agenda opens on its server screen; its grid keyboard, ticked, asks for the operations.
        assertTrue(current(settings) instanceof ServerSettingsFragment);
        settings.onBackPressed();
        ((PreferenceFragmentCompat) current(settings)).findPreference("prefs_screen_valnevo").performClick();
        androidx.preference.CheckBoxPreference grid =
                ((PreferenceFragmentCompat) current(settings)).findPreference("pref_valnevo_grid_keyboard");
        grid.setChecked(true);
        // No server is set yet: the request reports its failure and the keyboard is turned off again.
        await(() -> !grid.isChecked());
    }

    @Test
    public void removedAgendaLeavesNoSettingsAndHomeNamesTheOther() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        MKValnevoApplication.getComponent().getSetting("Sklad", "Sklad");
        String code = MKValnevoApplication.getComponent().getSetting("Predajna", "Predajňa");
        MKValnevoApplication.getComponent().selectDatabase(code);
        String prefs = PreferenceStore.namespacedKey(code);
        app.getSharedPreferences(prefs + "_PC", 0).edit().putString("pref_server_local_address", "127.0.0.1").commit();
        app.getSharedPreferences(prefs + "_ACS", 0).edit().putBoolean("vydaj", true).commit();

        SettingsMasterActivity settings = Robolectric.buildActivity(SettingsMasterActivity.class).setup().get();
        ((PreferenceFragmentCompat) current(settings)).findPreference(code).performClick();
        ((PreferenceFragmentCompat) current(settings)).findPreference("prefs_screen_resets").performClick();
        PreferenceFragmentCompat resets = (PreferenceFragmentCompat) current(settings);
        confirm();
        resets.findPreference("pref_remove_database_from_app").performClick();
        confirm();

        assertTrue(app.getSharedPreferences(prefs + "_PC", 0).getAll().isEmpty());
        assertTrue(app.getSharedPreferences(prefs + "_ACS", 0).getAll().isEmpty());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String title = ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString();
        assertTrue(title, title.endsWith(" – Sklad"));
    }

    private static void confirm() {
        ShadowLooper.idleMainLooper();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static android.widget.EditText findEditText(android.view.View view) {
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void serverScreenLoadsDatabasesAndRegistersDevice() throws Exception {
        BackOfficeServer server = BackOfficeServer.start(0);
        try {
            String code = MKValnevoApplication.getComponent().getSetting("Predajna", "Predajna");
            RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.namespacedKey(code) + "_PC", 0).edit()
                    .putString("pref_server_local_address", "127.0.0.1")
                    .putString("pref_server_local_port", String.valueOf(server.getPort())).commit();
            SettingsMasterActivity settings = Robolectric.buildActivity(SettingsMasterActivity.class).setup().get();
            ((PreferenceFragmentCompat) current(settings)).findPreference(code).performClick();
            PreferenceFragmentCompat agenda = (PreferenceFragmentCompat) current(settings);
            agenda.findPreference("prefs_screen_server_db").performClick();
            ServerSettingsFragment server2 = (ServerSettingsFragment) current(settings);

            androidx.preference.ListPreference databases = server2.findPreference("pref_server_database_name");
            server2.onPreferenceTreeClick(databases);
            await(() -> databases.getEntries() != null);
            assertTrue(java.util.Arrays.asList(databases.getEntries()).contains("Demo s.r.o."));

            // Before a database is chosen the server refuses the registration.
            Preference registration = server2.findPreference("pref_server_registration");
            registration.setSummary(null);
            registration.callChangeListener("Tablet");
            await(() -> registration.getSummary() != null && registration.getSummary().length() > 0);
            assertEquals(settings.getString(R.string.pref_server_registration_error), registration.getSummary().toString());

            registration.setSummary(null);
            databases.setValue("DEMO");
            assertEquals("Demo s.r.o.", databases.getSummary().toString());
            registration.callChangeListener("Tablet");
            await(() -> registration.getSummary() != null && registration.getSummary().length() > 0);
            assertEquals(settings.getString(R.string.pref_server_registration_success), registration.getSummary().toString());
        } finally {
            server.stop();
        }
    }
}
