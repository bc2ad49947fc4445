package sk.belvifen.valnevo.view.activity;

import android.content.Intent;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.PreferenceStore;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.activity.prefs.SettingsMasterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The real application boots and the launcher opens the first-run screen for a new user, or
 * the home screen with its drawer once an agenda exists; the drawer shows the sections the
 * server flags (AcsSettings) allow.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellStartTest {

    static String addAgenda(String name) {
        String code = MKValnevoApplication.getComponent().getSetting(name, name);
        MKValnevoApplication.getComponent().selectDatabase(code);
        return code;
    }

    static void setFlags(String code, String... trueKeys) {
        android.content.SharedPreferences.Editor e = RuntimeEnvironment.getApplication()
                .getSharedPreferences(PreferenceStore.namespacedKey(code) + "_ACS", 0).edit();
        for (String key : trueKeys) e.putBoolean(key, true);
        e.commit();
    }

    @Test
    public void newUserSeesFirstRunScreen() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertFalse(launch.isFinishing());

        launch.findViewById(R.id.btn_add_agenda).performClick();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(SettingsMasterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("CREATE_NEW_DB", false));
    }

    @Test
    public void agendaOpensHomeWithDrawerGatedByFlags() {
        String code = addAgenda("Predajna");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(launch.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(launch).getNextStartedActivity().getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        assertTrue(menu.findItem(R.id.nav_valnevo).isVisible());
        // Without the DaldeNor flags the cash-register sections are hidden.
        assertFalse(menu.findItem(R.id.nav_daldenor).isVisible());
        assertFalse(menu.findItem(R.id.nav_rozvoz).isVisible());

        setFlags(code, "vydaj");
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.namespacedKey(code) + "_ACS", 0)
                .edit().putString("daldenor_typchdu", "E").commit();
        main.onStartHook();
        assertTrue(menu.findItem(R.id.nav_daldenor).isVisible());
    }
}
