package sk.belvifen.valnevo.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.lookup.ListsData;
import app.sync4.MultiDatabaseManager;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.activity.MainActivity;
import stubs.backoffice.BackOfficeServer;

/**
 * The data screen from the drawer fetches the access settings and users, counts the tables,
 * asks, and downloads them into the agenda's database.
 */
@RunWith(RobolectricTestRunner.class)
public class DataDownloadScreenTest {
    BackOfficeServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static AlertDialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 2000; i++) {
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) return (AlertDialog) dialog;
            Thread.sleep(5);
        }
        throw new AssertionError("no dialog");
    }

    @Test
    public void downloadsTablesFromTheScreen() throws Exception {
        ListsData.connect();
        server = ListsData.server;
        MultiDatabaseManager component = MKValnevoApplication.getComponent();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_data, 0);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.chb_data_cennik).performClick();
        main.findViewById(R.id.chb_data_adresar).performClick();
        main.findViewById(R.id.btn_data_download).performClick();

        AlertDialog confirm = awaitDialog();
        assertEquals(main.getString(R.string.data_dialog_btn_confirmation),
                confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        String counts = ((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText().toString();
        assertTrue(counts, counts.contains("Cenník: 4") && counts.contains("Adresár: 3") && counts.contains("Linky: 2"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Done when the screen has marked the data as downloaded (its last step), so nothing is left running.
        for (int i = 0; i < 2000 && !component.getPreferences().hasDataInDb(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertEquals(2, component.getDaoSession().getUzivatelDao().count());
        assertEquals(4, component.getDaoSession().getSCennikDao().count());
        assertEquals(3, component.getDaoSession().getAdresarDao().count());
        assertEquals(2, component.getDaoSession().getLinkaDao().count());
        assertTrue(component.getAcsSettings().isCatalogEnabled());

        // A user the server sent logs in with the password of its row.
        sk.belvifen.valnevo.view.activity.LoginActivity login =
                Robolectric.buildActivity(sk.belvifen.valnevo.view.activity.LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.txt_login_user)).setText("admin");
        ((android.widget.EditText) login.findViewById(R.id.txt_login_password)).setText("1234");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(Long.valueOf(1L), MKValnevoApplication.getSessionManager().getUserId());
    }
}
