package sk.belvifen.valnevo.architecture.framework.ui.stock_document;

import static app.lookup.ListsData.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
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
 * A goods receipt from the drawer's stock-document section against the back-office
 * replacement: filter, open, lock, add quantities by keypad and by a scanned pack code, save; then the
 * locked notice unlocks and the document is finished.
 */
@RunWith(RobolectricTestRunner.class)
public class StockDocumentFlowTest {

    private BackOfficeServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        String agenda = ListsData.download("scennik").getActiveName();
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

    private int rowCount() {
        RecyclerView rows = screen().getView() == null ? null : list(screen().getView());
        return rows == null || rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
    }

    /** Taps a row of the list or a card of the header screen, once it is shown. */
    private void tapRow(int position) throws Exception {
        await(() -> rowCount() > position);
        RecyclerView rows = list(screen().getView());
        rows.scrollToPosition(position);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private void tap(int viewId) {
        screen().getView().findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The item's keypad, once another than the given one is shown. */
    private KeyboardFormDialog keypad(KeyboardFormDialog previous) throws Exception {
        await(() -> main.getSupportFragmentManager().findFragmentByTag("KeyboardFormDialog") instanceof KeyboardFormDialog
                && main.getSupportFragmentManager().findFragmentByTag("KeyboardFormDialog") != previous);
        return (KeyboardFormDialog) main.getSupportFragmentManager().findFragmentByTag("KeyboardFormDialog");
    }

    private String lockOf711() throws Exception {
        return server.query("SELECT VYBAVZAMOKID FROM sdoklady WHERE ID = 711").get(0)[0];
    }

    /** From the filter form: list the receipts and open the only one, then its items (locking it). */
    private void openReceiptItems() throws Exception {
        tap(R.id.btn_search);
        await(() -> screen() instanceof sk.belvifen.valnevo.mvc.controler.fragment.ListFragmentSimpleSearch);
        tapRow(0);
        await(() -> screen() instanceof StockDocumentHeaderFragment && rowCount() > 0);
        assertEquals(2, rowCount());
        tapRow(0);
        await(() -> screen() instanceof sk.belvifen.valnevo.mvc.controler.fragment.ListFragmentSimpleSearch);
        assertEquals("7", lockOf711());
    }

    private void openSection() throws Exception {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_vybavovanie, 0);
        await(() -> screen() instanceof StockDocumentTypesFragment);
    }

    /** Back from the items to the document's header, its cards rebuilt with those for this device. */
    private void backToHeader() throws Exception {
        main.onBackPressed();
        await(() -> screen() instanceof StockDocumentHeaderFragment && rowCount() == 5);
    }

    @Test
    public void receiptIsFilledSavedUnlockedAndFinished() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openSection();
        tap(R.id.btn_prijemka);
        openReceiptItems();

        tapRow(0);
        KeyboardFormDialog keypad = keypad(null);
        keypad.onLongKey(NumericKeyboard.Key.DELETE);
        keypad.onKey(NumericKeyboard.Key.NUMBER_5);
        keypad.onKey(NumericKeyboard.Key.OK);
        // Water by the camera: its pack code finds the line, whose keypad counts in packs of 6.
        tap(5);
        Intent scan = Shadows.shadowOf(main).getNextStartedActivity();
        Barcode code = new Barcode();
        code.rawValue = "8580000002103";
        Shadows.shadowOf(main).receiveResult(scan, 0, new Intent().putExtra("Barcode", code));
        keypad = keypad(keypad);
        keypad.onLongKey(NumericKeyboard.Key.DELETE);
        keypad.onKey(NumericKeyboard.Key.NUMBER_1);
        keypad.onKey(NumericKeyboard.Key.OK);
        ShadowLooper.idleMainLooper();
        // Locked by this device: finish, save and unlock cards follow the open and info cards.
        backToHeader();
        tapRow(3);
        await(() -> lockOf711().isEmpty());
        assertEquals(5.0, Double.parseDouble(server.query("SELECT POCETVYBAVENYCH FROM spohyby WHERE ID = 7111").get(0)[0]), 0.001);
        assertEquals(6.0, Double.parseDouble(server.query("SELECT POCETVYBAVENYCH FROM spohyby WHERE ID = 7112").get(0)[0]), 0.001);
        await(() -> screen() instanceof FilterStockDocumentFormFragment);

        // Left locked: on return to receipts the filter shows the locked notice, whose unlock releases it.
        openReceiptItems();
        openSection();
        tap(R.id.btn_prijemka);
        await(() -> screen() instanceof LockedStockDocumentFragment);
        tap(R.id.btn_unlock);
        await(() -> screen() instanceof FilterStockDocumentFormFragment);
        assertEquals("", lockOf711());

        // Finished with lines still open: confirmed, then the server gets the counts marked as done.
        openReceiptItems();
        backToHeader();
        tapRow(2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> lockOf711().isEmpty());
        String sent = server.query("SELECT DATA FROM prijatedata WHERE TYP = 'PV_VYBAVENIE_STOP' ORDER BY ID DESC").get(0)[0];
        assertTrue(sent, sent.contains("<linky>A</linky>"));
        assertEquals(6.0, Double.parseDouble(server.query("SELECT POCETVYBAVENYCH FROM spohyby WHERE ID = 7112").get(0)[0]), 0.001);
        await(() -> screen() instanceof FilterStockDocumentFormFragment);
    }
}
