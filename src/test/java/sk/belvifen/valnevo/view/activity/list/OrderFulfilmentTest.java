package sk.belvifen.valnevo.view.activity.list;

import static app.lookup.ListsData.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.contact.repo.UserStore;
import app.dialog.KeyboardFormDialog;
import app.lookup.ListsData;
import app.prefs.PreferenceStore;
import order.UserInfo;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.keyboard.NumericKeyboard;
import sk.belvifen.valnevo.view.activity.MainActivity;
import sk.belvifen.valnevo.view.activity.detail.ObjednavkaDetailActivity;
import sk.belvifen.valnevo.view.fragment.ObjednavkaFilterFragment;
import sk.belvifen.valnevo.view.fragment.ObjednavkaWarningFragment;
import stubs.backoffice.BackOfficeServer;

/**
 * Order fulfilment from the drawer against the back-office replacement: filter by partner and date, list, fulfil
 * (lock), pick one item by keypad and one by a scanned EAN, close (picked counts saved, lock
 * released); then another order left locked is released from the locked-order warning.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFulfilmentTest {

    private BackOfficeServer server;
    private MainActivity main;
    private ActivityController<ObjednavkaDetailActivity> detail;

    @Before
    public void setUp() throws Exception {
        ListsData.download("adresar", "scennik");
        server = ListsData.server;
        // No auto-logout timer: it is static and would outlive this test.
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.namespacedKey(
                MKValnevoApplication.getComponent().getActiveName()) + "_ACS", 0).edit().putInt("UzivateliaAutoLogoutMinutes", 0).commit();
        UserStore.saveAll(Collections.singletonList(new UserInfo(7L, "amFubyA3", "1234", true, false)));
        MKValnevoApplication.getSessionManager().setSession(UserStore.findById(7L));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The screen the activity started, once it has started it. */
    private static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) throws Exception {
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup();
    }

    private Fragment screen() {
        NavHostFragment nav = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static RecyclerView rows(Activity activity) throws Exception {
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        return rows;
    }

    private String lockOf(int order) throws Exception {
        return server.query("SELECT VYBAVZAMOKID FROM sdoklady WHERE ID = ?", order).get(0)[0];
    }

    /** From the drawer to the order filter; the firm is searched and picked in the address book. */
    private void openFilter() throws Exception {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_vybavovanie, 0);
        ShadowLooper.idleMainLooper();
        screen().getView().findViewById(R.id.btn_objednavka).performClick();
        ShadowLooper.idleMainLooper();
    }

    private ObjednavkyListActivity listOrders(long firm) throws Exception {
        EditText name = screen().getView().findViewById(R.id.txt_firma);
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = Shadows.shadowOf(main).getNextStartedActivity();
        Shadows.shadowOf(main).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("DetailListActivity.CHOSEN_ENTITY_ID", firm));
        ShadowLooper.idleMainLooper();
        screen().getView().findViewById(R.id.btn_nacitat).performClick();
        return started(main, ObjednavkyListActivity.class).get();
    }

    private void openDetail(ObjednavkyListActivity list) throws Exception {
        rows(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        detail = started(list, ObjednavkaDetailActivity.class);
    }

    /** Fulfils the open order: it is locked and picking opens. */
    private PolozkyObjListActivity fulfil(int order) throws Exception {
        card(R.string.obj_label_vybavovat).performClick();
        PolozkyObjListActivity picking = started(detail.get(), PolozkyObjListActivity.class).get();
        detail.pause().stop();
        assertEquals("7", lockOf(order));
        return picking;
    }

    private static KeyboardFormDialog keypad(PolozkyObjListActivity picking) throws Exception {
        await(() -> picking.getSupportFragmentManager().findFragmentByTag("KeyboardFormDialog") != null);
        return (KeyboardFormDialog) picking.getSupportFragmentManager().findFragmentByTag("KeyboardFormDialog");
    }

    /** Picks an item of a filter's single-choice row. */
    private void choose(int row, int item) {
        screen().getView().findViewById(row).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        ShadowLooper.idleMainLooper();
    }

    /** The card of the detail that shows the given label. */
    private View card(int label) {
        ViewGroup cards = detail.get().findViewById(R.id.cards_container);
        for (int i = 0; i < cards.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            cards.getChildAt(i).findViewsWithText(found, detail.get().getString(label), View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return cards.getChildAt(i);
        }
        throw new AssertionError(detail.get().getString(label));
    }

    @Test
    public void orderIsPickedClosedAndAnotherUnlocked() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openFilter();
        // Delivery date by the date picker.
        choose(R.id.row_termin, 3);
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 11, 17);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // By firms: the row stands for all the firm's orders from that day, fetched by OrderIdsTask.
        choose(R.id.row_filter_type, 1);
        openDetail(listOrders(1));
        PolozkyObjListActivity picking = fulfil(701);

        // Bread by the keypad, opened by its edit button: 7 of 10, typed over the prefilled quantity.
        rows(picking).findViewHolderForAdapterPosition(0).itemView.performClick();
        KeyboardFormDialog keypad = keypad(picking);
        keypad.getDialog().findViewById(R.id.btn_edit).performClick();
        keypad.onKey(NumericKeyboard.Key.NUMBER_7);
        keypad.onKey(NumericKeyboard.Key.OK);
        ShadowLooper.idleMainLooper();

        // Milk by the camera: its EAN finds the item, whose form is confirmed as picked in full.
        picking.findViewById(5).performClick();
        Intent scan = Shadows.shadowOf(picking).getNextStartedActivity();
        Barcode code = new Barcode();
        code.rawValue = "8580000000102";
        Shadows.shadowOf(picking).receiveResult(scan, 0, new Intent().putExtra("Barcode", code));
        keypad(picking).onConfirm();
        ShadowLooper.idleMainLooper();
        picking.finish();

        // Back on the detail: close it, confirmed as one item is finished and none was counted as processed.
        detail.restart().resume();
        // A locked order offers close instead of fulfil; its preview stays.
        assertEquals(View.GONE, card(R.string.obj_label_vybavovat).getVisibility());
        assertEquals(View.VISIBLE, card(R.string.obj_label_nahlad).getVisibility());
        card(R.string.obj_label_uzavriet).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> lockOf(701).isEmpty());
        List<String[]> lines = server.query("SELECT POCETOBJ, VYBAVENY FROM spohyby WHERE DOKLADID = 701 ORDER BY PC");
        assertEquals(7.0, Double.parseDouble(lines.get(0)[0]), 0.001);
        assertEquals(24.0, Double.parseDouble(lines.get(1)[0]), 0.001);
        assertEquals("A", lines.get(1)[1]);

        // Home again; another order left locked: the filter shows the warning, whose unlock releases it.
        ActivityController<MainActivity> home = started(detail.get(), MainActivity.class);
        main = home.get();
        openFilter();
        openDetail(listOrders(2));
        // By documents, the default: the order's own detail keeps its line in the orderer card.
        ArrayList<View> line = new ArrayList<>();
        card(R.string.obj_label_objednavatel).findViewsWithText(line, "L2", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, line.size());
        fulfil(702);
        // Back on the same filter, whose view the warning replaces and which is built again after the unlock.
        home.pause().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(screen() instanceof ObjednavkaWarningFragment);
        screen().getView().findViewById(R.id.btn_unlock).performClick();
        await(() -> screen() instanceof ObjednavkaFilterFragment);
        assertEquals("", lockOf(702));
        // The firm it shows is still the one the list is filtered by.
        screen().getView().findViewById(R.id.btn_nacitat).performClick();
        assertEquals(2L, Shadows.shadowOf(main).getNextStartedActivity().getExtras().get("adresarId"));
    }
}
