package sk.belvifen.valnevo.view.activity;

import static app.lookup.ListsData.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.contact.repo.DocumentStore;
import app.contact.repo.ItemStore;
import app.dialog.KeyboardFormDialog;
import app.lookup.ListsData;
import order.Order;
import order.OrderItem;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.DetailListActivity;
import sk.belvifen.valnevo.mvc.view.keyboard.NumericKeyboard;

/**
 * Lines of a document: added from its header by searching the price list, with the quantity typed on the keypad;
 * the document is closed from its header and sent from the data screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DokladLinesTest {

    @After
    public void tearDown() {
        ListsData.server.stop();
    }

    private static void type(KeyboardFormDialog keypad, int deletes, NumericKeyboard.Key... keys) {
        for (int i = 0; i < deletes; i++) keypad.onKey(NumericKeyboard.Key.DELETE);
        for (NumericKeyboard.Key key : keys) keypad.onKey(key);
        keypad.onKey(NumericKeyboard.Key.OK);
        ShadowLooper.idleMainLooper();
    }

    private static Order document(char type) {
        Order doc = Order.create(type);
        doc.setType(String.valueOf(type));
        DocumentStore.save(doc);
        return doc;
    }

    private static ActivityController<DokladActivity> header(Order doc) {
        return Robolectric.buildActivity(DokladActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DokladActivity.class).putExtra("DOKLAD_ID", doc.getId())).setup();
    }

    private static DetailListActivity lines(DokladActivity header) {
        header.findViewById(R.id.btn_pridat_polozky).performClick();
        return Robolectric.buildActivity(DetailListActivity.class, Shadows.shadowOf(header).getNextStartedActivity()).setup().get();
    }

    /** The keypad of the single item the search finds. */
    private static KeyboardFormDialog search(DetailListActivity items, String text) {
        ((TextView) items.findViewById(R.id.txt_search)).setText(text + "\n");
        ShadowLooper.idleMainLooper();
        return (KeyboardFormDialog) items.getSupportFragmentManager().findFragmentByTag("KeyboardFormDialog");
    }

    /** The partner searched in the header and picked in the address book. */
    private static void pickPartner(DokladActivity header) {
        ((EditText) header.findViewById(R.id.txt_firma)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Shadows.shadowOf(header).receiveResult(Shadows.shadowOf(header).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("DetailListActivity.CHOSEN_ENTITY_ID", 1L));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void lineFoundBySearchTakesTheKeypadQuantityUnlessRefused() throws Exception {
        ListsData.download("scennik");
        Order doc = document('V');
        KeyboardFormDialog keypad = search(lines(header(doc).get()), "mlieko");

        // The quantity row holds "1.00", selected: typing replaces it. 100 000 000 is refused and nothing is stored.
        NumericKeyboard.Key zero = NumericKeyboard.Key.NUMBER_0;
        type(keypad, 0, NumericKeyboard.Key.NUMBER_1, zero, zero, zero, zero, zero, zero, zero, zero);
        assertEquals(0, ItemStore.queryForDocument(doc.getId()).list().size());
        type(keypad, 9, NumericKeyboard.Key.NUMBER_5);
        assertEquals(5, ItemStore.queryForDocument(doc.getId()).list().get(0).getQuantity(), 0.0);
    }

    @Test
    public void documentsWithAPartnerTakeLinesAndAreClosedThenSent() throws Exception {
        ListsData.download("scennik", "adresar");
        Order issue = document('V');
        DokladActivity header = header(issue).get();
        // The partner picked in the header leaves the document open for its lines.
        pickPartner(header);
        DetailListActivity items = lines(header);
        type(search(items, "mlieko"), 0, NumericKeyboard.Key.NUMBER_3);
        type(search(items, "chlieb"), 0, NumericKeyboard.Key.NUMBER_2, NumericKeyboard.Key.DECIMAL_POINT_OR_SIGN, NumericKeyboard.Key.NUMBER_5);
        List<OrderItem> stored = ItemStore.queryForDocument(issue.getId()).list();
        assertEquals(3, stored.get(0).getQuantity(), 0.0);
        assertEquals(2.5, stored.get(1).getQuantity(), 0.0);
        items.finish();
        ActivityController<DokladActivity> screen = header(issue);
        // The price list's prices with VAT: 3 x 0.90 + 2.5 x 1.20.
        assertEquals("5.70", ((TextView) screen.get().findViewById(R.id.txt_cena_value)).getText().toString());
        Shadows.shadowOf(screen.get()).clickMenuItem(R.id.action_check);
        assertEquals("Uk.", issue.getState());
        screen.pause();

        // An order is closed only with its partner.
        Order order = document('O');
        screen = header(order);
        Shadows.shadowOf(screen.get()).clickMenuItem(R.id.action_check);
        assertEquals(screen.get().getString(R.string.detail_label_firma_required_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals("", order.getState());
        pickPartner(screen.get());
        Shadows.shadowOf(screen.get()).clickMenuItem(R.id.action_check);
        assertEquals("Uk.", order.getState());
        screen.pause();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_data, 0);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.btn_uk_valnevo_send).performClick();
        await(() -> "Od.".equals(issue.getState()) && "Od.".equals(order.getState()));
        List<String[]> orders = ListsData.server.query("SELECT TYP, DATA FROM prijatedata");
        assertEquals(1, orders.size());
        assertEquals("prijataobjednavka", orders.get(0)[0]);
        assertTrue(orders.get(0)[1], orders.get(0)[1].contains("firmaid=\"1\""));
        List<String[]> files = ListsData.server.query("SELECT DATA FROM prijatesubory");
        assertEquals(1, files.size());
        assertTrue(files.get(0)[0], files.get(0)[0].contains("101;2.5") && files.get(0)[0].contains("102;3.0"));
    }
}
