package sk.belvifen.valnevo.architecture.framework.ui.stock_document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.contact.repo.UserStore;
import app.dialog.KeyboardFormDialog;
import app.lookup.ListsData;
import app.prefs.PreferenceStore;
import order.UserInfo;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.keyboard.NumericKeyboard;
import sk.belvifen.valnevo.view.activity.MainActivity;
import stubs.backoffice.BackOfficeServer;

/**
 * J16: a goods receipt from the drawer's stock-document section against the back-office
 * replacement: filter, open, lock, add a quantity by keypad, save; then the locked notice unlocks.
 */
@RunWith(RobolectricTestRunner.class)
public class StockDocumentFlowTest {

    private BackOfficeServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        String agenda = ListsData.connect();
        server = ListsData.server;
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(PreferenceStore.namespacedKey(agenda) + "_ACS", 0).edit()
                .putBoolean("prijemkyvybavovanie", true).commit();
        UserStore.saveAll(Collections.singletonList(new UserInfo(7L, "amFubyA3", "1234", true, false)));
        MKValnevoApplication.getSessionManager().setSession(UserStore.findById(7L));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private Fragment screen() {
        NavHostFragment nav = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taps a row of the list or a card of the header screen. */
    private void tapRow(int position) throws InterruptedException {
        RecyclerView rows = list(screen().getView());
        rows.scrollToPosition(position);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private void tap(int viewId) throws InterruptedException {
        screen().getView().findViewById(viewId).performClick();
        idle();
    }

    private String lockOf711() throws Exception {
        return server.query("SELECT VYBAVZAMOKID FROM sdoklady WHERE ID = 711").get(0)[0];
    }

    /** From the filter form: list the receipts and open the only one, then its items (locking it). */
    private void openReceiptItems() throws Exception {
        tap(R.id.btn_search);
        assertTrue(screen() instanceof sk.belvifen.valnevo.mvc.controler.fragment.ListFragmentSimpleSearch);
        tapRow(0);
        assertTrue(screen() instanceof StockDocumentHeaderFragment);
        assertEquals(2, list(screen().getView()).getAdapter().getItemCount());
        tapRow(0);
        assertEquals("7", lockOf711());
    }

    private void openSection() throws InterruptedException {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_vybavovanie, 0);
        idle();
        assertTrue(screen() instanceof StockDocumentTypesFragment);
    }

    @Test
    public void receiptIsFilledSavedAndUnlocked() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openSection();
        tap(R.id.btn_prijemka);
        openReceiptItems();

        tapRow(0);
        KeyboardFormDialog keypad = (KeyboardFormDialog) main.getSupportFragmentManager().findFragmentByTag("KeyboardFormDialog");
        keypad.onKey(NumericKeyboard.Key.NUMBER_5);
        keypad.onKey(NumericKeyboard.Key.OK);
        idle();
        main.onBackPressed();
        idle();
        // Locked by this device: finish, save and unlock cards follow the open and info cards.
        assertEquals(5, list(screen().getView()).getAdapter().getItemCount());
        tapRow(3);
        assertEquals(5.0, Double.parseDouble(server.query("SELECT POCETVYBAVENYCH FROM spohyby WHERE ID = 7111").get(0)[0]), 0.001);
        assertEquals("", lockOf711());
        assertTrue(screen() instanceof FilterStockDocumentFormFragment);

        // Left locked: on return to receipts the filter shows the locked notice, whose unlock releases it.
        openReceiptItems();
        openSection();
        tap(R.id.btn_prijemka);
        assertTrue(screen() instanceof LockedStockDocumentFragment);
        tap(R.id.btn_unlock);
        assertEquals("", lockOf711());
        assertTrue(screen() instanceof FilterStockDocumentFormFragment);
    }
}
