package sk.belvifen.valnevo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.List;

import app.contact.repo.DocumentStore;
import app.contact.repo.ItemStore;
import app.lookup.ListsData;
import order.Order;
import order.OrderItem;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.InputFormActivity;

/** Documents list of the drawer: a tap opens the document, which is sent from its screen; a long press deletes it with its items. */
@RunWith(RobolectricTestRunner.class)
public class DokladListTest {

    @After
    public void tearDown() {
        ListsData.server.stop();
    }

    private static Order tobaccoDocument() {
        Order doc = Order.create('T');
        doc.setType("T");
        DocumentStore.save(doc);
        ItemStore.save(new OrderItem(null, doc.getId(), null, "Chlieb kmeňový", "010858000000010121AB12", null, 0, 0, 0, new Date(), true));
        return doc;
    }

    private static RecyclerView documents() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_valnevo, 0);
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void documentOpenedFromTheListIsSentToTheServer() throws Exception {
        ListsData.connect();
        Order doc = tobaccoDocument();
        RecyclerView list = documents();
        list.getChildAt(0).performClick();
        Intent opened = Shadows.shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
        InputFormActivity form = Robolectric.buildActivity(InputFormActivity.class, opened).setup().get();

        Shadows.shadowOf(form).clickMenuItem(R.id.action_send);
        // Sent when the app has marked the document, after the server's answer.
        for (int i = 0; i < 2000 && !"Od.".equals(DocumentStore.findById(doc.getId()).getState()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        List<String[]> stored = ListsData.server.query("SELECT FILENAME, DATA FROM prijatesubory");
        assertEquals(1, stored.size());
        assertTrue(stored.get(0)[1], stored.get(0)[1].contains("010858000000010121AB12"));
        assertEquals("Od.", DocumentStore.findById(doc.getId()).getState());
    }

    @Test
    public void longPressDeletesTheDocumentAfterConfirmation() throws Exception {
        ListsData.connect();
        Order doc = tobaccoDocument();
        documents().getChildAt(0).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(DocumentStore.findById(doc.getId()));
        assertEquals(0, ItemStore.queryForDocument(doc.getId()).count());
    }
}
