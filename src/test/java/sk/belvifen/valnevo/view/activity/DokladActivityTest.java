package sk.belvifen.valnevo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

import app.contact.repo.DocumentStore;
import app.prefs.PreferenceStore;
import app.sync4.MultiDatabaseManager;
import order.Order;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.dialog.LoadingDialog;
import sk.belvifen.valnevo.view.fragment.DokladHeaderFragment;

/** Documents: a new document is made from the type chooser and opens on its header. */
@RunWith(RobolectricTestRunner.class)
public class DokladActivityTest {

    @Test
    public void newOrderFromTypeChooserOpensItsHeader() {
        DokladActivity activity = newOrder().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(shown instanceof DokladHeaderFragment);
        List<Order> documents = DocumentStore.findAll(Collections.emptyList());
        assertEquals(1, documents.size());
        assertEquals("O", documents.get(0).getType());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.row_datum).getVisibility());
    }

    /** A second loading sheet replaces the first: once loading ends, no sheet is left covering the screen. */
    @Test
    public void replacedLoadingSheetIsClosedToo() {
        MultiDatabaseManager component = MKValnevoApplication.getComponent();
        component.selectDatabase(component.getSetting("DEMO", "Demo"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DokladActivity.class).putExtra("DOKLAD_ID", -1L);
        DokladActivity activity = Robolectric.buildActivity(DokladActivity.class, intent).setup().get();
        activity.showLoading("a", null, null);
        ShadowLooper.idleMainLooper();
        activity.showLoading("b", null, null);
        ShadowLooper.idleMainLooper();
        activity.hideLoading();
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertTrue(fragment.toString(), !(fragment instanceof LoadingDialog));
        }
    }

    @Test
    public void aTypedNoteIsSavedAfterAnotherHeaderChange() {
        ActivityController<DokladActivity> screen = newOrder();
        ((EditText) screen.get().findViewById(R.id.txt_popis)).setText("Zadnym vchodom");
        screen.get().findViewById(R.id.chb_obj_priority).performClick();
        screen.pause();
        assertEquals("Zadnym vchodom", DocumentStore.findAll(Collections.emptyList()).get(0).getNote2());
    }

    private static ActivityController<DokladActivity> newOrder() {
        MultiDatabaseManager component = MKValnevoApplication.getComponent();
        String agenda = component.getSetting("DEMO", "Demo");
        component.selectDatabase(agenda);
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.namespacedKey(agenda) + "_ACS", 0).edit()
                .putBoolean("objednavky", true).commit();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DokladActivity.class).putExtra("DOKLAD_ID", -1L);
        ActivityController<DokladActivity> screen = Robolectric.buildActivity(DokladActivity.class, intent).setup();
        View order = screen.get().findViewById(R.id.btn_objednavka);
        assertTrue(order.isEnabled());
        order.performClick();
        ShadowLooper.idleMainLooper();
        return screen;
    }
}
