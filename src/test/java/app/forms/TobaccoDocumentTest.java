package app.forms;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

import app.contact.repo.DocumentStore;
import app.contact.repo.ItemStore;
import app.lookup.ListsData;
import app.prefs.PreferenceStore;
import documents.DocumentType;
import order.Order;
import order.OrderItem;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.DetailListActivity;
import sk.belvifen.valnevo.mvc.controler.activity.InputFormActivity;
import sk.belvifen.valnevo.view.activity.DokladActivity;

/** Tobacco document: made from the type chooser, its lines added by scanning codes. */
@RunWith(RobolectricTestRunner.class)
public class TobaccoDocumentTest {

    @After
    public void tearDown() {
        ListsData.server.stop();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void scan(Activity screen, String code) {
        ((TextView) screen.findViewById(R.id.txt_search)).setText(code + "\n");
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scannedCodesFoundInThePriceListBecomeLines() throws Exception {
        ListsData.download("scennik", "adresar");
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.namespacedKey(
                MKValnevoApplication.getComponent().getActiveName()) + "_ACS", 0).edit().putBoolean("Tabak", true).commit();
        DokladActivity chooser = start(DokladActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DokladActivity.class).putExtra("DOKLAD_ID", -1L));
        chooser.findViewById(R.id.btn_tabak).performClick();
        InputFormActivity form = start(InputFormActivity.class, Shadows.shadowOf(chooser).getNextStartedActivity());
        // The partner typed in the firm row is looked up in the address book and the pick is stored.
        EditText firm = form.findViewById(1111);
        firm.setText("Potraviny");
        firm.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Intent picker = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals("Potraviny", picker.getStringExtra("KEY_DEFAULT_SEARCH"));
        Shadows.shadowOf(form).receiveResult(picker, 2,
                new Intent().putExtra("KEY_TYPE", (Parcelable) DocumentType.Adresar).putExtra("KEY_ITEM_ID", 1L));
        form.findViewById(R.id.button).performClick();
        DetailListActivity items = start(DetailListActivity.class, Shadows.shadowOf(form).getNextStartedActivity());

        // GS1 code: 01 + 14-digit article number (the EAN of bread with a leading zero) + 21 + serial.
        scan(items, "010858000000010121AB12");
        scan(items, "0108580000009999" + "21CD34");
        scan(items, "0199999999999999");

        List<Order> documents = DocumentStore.findAll(Collections.emptyList());
        assertEquals(1, documents.size());
        assertEquals("T", documents.get(0).getType());
        assertEquals(Long.valueOf(1), documents.get(0).getFirmId());
        List<OrderItem> lines = documents.get(0).getItems();
        assertEquals(1, lines.size());
        assertEquals("Chlieb kmeňový", lines.get(0).getName());
        assertEquals("010858000000010121AB12", lines.get(0).getCode());

        // A long click asks before deleting the line: going back keeps it listed, confirming deletes it.
        RecyclerView rows = items.findViewById(R.id.recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ItemStore.queryForDocument(documents.get(0).getId()).list().size());
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
