package sk.belvifen.valnevo.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.contact.repo.DocumentStore;
import app.contact.repo.ItemStore;
import app.dialog.KeyboardFormDialog;
import app.lookup.ListsData;
import order.Order;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.DetailListActivity;
import sk.belvifen.valnevo.mvc.view.keyboard.NumericKeyboard;

/** Lines of a document (J14): added from its header by searching the price list, with the quantity typed on the keypad. */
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

    @Test
    public void lineFoundBySearchTakesTheKeypadQuantityUnlessRefused() throws Exception {
        ListsData.download("scennik");
        Order doc = Order.create('V');
        doc.setOwnerName2("V");
        DocumentStore.save(doc);
        DokladActivity header = Robolectric.buildActivity(DokladActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DokladActivity.class).putExtra("DOKLAD_ID", doc.getId())).setup().get();
        header.findViewById(R.id.btn_pridat_polozky).performClick();
        DetailListActivity items = Robolectric.buildActivity(DetailListActivity.class,
                Shadows.shadowOf(header).getNextStartedActivity()).setup().get();
        ((TextView) items.findViewById(R.id.txt_search)).setText("mlieko\n");
        ShadowLooper.idleMainLooper();
        KeyboardFormDialog keypad = (KeyboardFormDialog) items.getSupportFragmentManager().findFragmentByTag("KeyboardFormDialog");

        // The quantity row holds "1.00", selected: typing replaces it. 100 000 000 is refused and nothing is stored.
        NumericKeyboard.Key zero = NumericKeyboard.Key.NUMBER_0;
        type(keypad, 0, NumericKeyboard.Key.NUMBER_1, zero, zero, zero, zero, zero, zero, zero, zero);
        assertEquals(0, ItemStore.queryForDocument(doc.getId()).list().size());
        type(keypad, 9, NumericKeyboard.Key.NUMBER_5);
        assertEquals(5, ItemStore.queryForDocument(doc.getId()).list().get(0).getQuantity(), 0.0);
    }
}
