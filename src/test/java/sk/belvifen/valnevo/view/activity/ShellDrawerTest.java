package sk.belvifen.valnevo.view.activity;

import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.prefs.PreferenceStore;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Drawer sections refused without their server flag, the chosen section reopened on the next
 * start, the agenda switch and the local/remote server switch.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellDrawerTest {

    private static void select(MainActivity main, int menuId) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(menuId, 0);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sectionNeedsItsFlagAndIsReopened() {
        String code = ShellStartTest.addAgenda("Predajna");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        select(main, R.id.nav_adresar);
        android.app.Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertEquals(main.getString(R.string.detail_label_forbidden_dialog_message),
                ((android.widget.TextView) refused.findViewById(android.R.id.message)).getText().toString());

        ShellStartTest.setFlags(code, "Adresar");
        select(main, R.id.nav_adresar);
        assertEquals(4, MKValnevoApplication.getComponent().getPreferences().getLastAppSection());

        MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
        String title = ((Toolbar) reopened.findViewById(R.id.toolbar)).getTitle().toString();
        assertTrue(title, title.startsWith(reopened.getString(R.string.label_adresar)));
    }

    @Test
    public void agendaSwitchAndServerSwitch() {
        String second = MKValnevoApplication.getComponent().getSetting("Sklad", "Sklad");
        String first = ShellStartTest.addAgenda("Predajna");
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.namespacedKey(first) + "_PC", 0).edit()
                .putString("pref_server_local_address", "127.0.0.1")
                .putString("pref_server_remote_address", "localhost").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        SwitchCompat online = main.findViewById(R.id.chb_online_mode);
        assertEquals(android.view.View.VISIBLE, online.getVisibility());
        online.setChecked(true);
        assertTrue(MKValnevoApplication.getComponent().getPreferences().isServerLocality());

        Spinner agendas = main.findViewById(R.id.spn_databases);
        agendas.setSelection(first.compareToIgnoreCase(second) < 0 ? 1 : 0);
        ShadowLooper.idleMainLooper();
        assertEquals(second, MKValnevoApplication.getComponent().getActiveName());
    }
}
