package sk.belvifen.valnevo.mvc.controler.fragment;

import static app.lookup.ListsData.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import app.contact.repo.DocumentStore;
import app.contact.repo.ItemStore;
import app.dialog.KeyboardFormDialog;
import app.keypad.KeypadAdapter;
import app.lookup.ListsData;
import documents.DocumentType;
import order.Order;
import order.OrderItem;
import prefs.GridKeyboardPrefsFragment;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.DetailListActivity;
import sk.belvifen.valnevo.mvc.view.keyboard.NumericKeyboard;
import sk.belvifen.valnevo.view.activity.prefs.SettingsMasterActivity;

/**
 * The grid keyboard prefs download the keyboards from the back-office replacement; with the
 * grid keyboard on, the item search of a document's lines opens the default touch operation's
 * page, a key opens a sub-page, and a PLU key there opens the item's keypad dialog, whose OK adds
 * it to the document.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardSearchFragmentTest {

    @After
    public void tearDown() {
        ListsData.server.stop();
    }

    private static Fragment current(SettingsMasterActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private static RecyclerView findGrid(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager() instanceof GridLayoutManager) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findGrid(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Lays the grid out, taps the key and returns its text. */
    private static String tapKey(RecyclerView grid, int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        View key = grid.findViewHolderForAdapterPosition(position).itemView;
        key.performClick();
        return ((TextView) key.findViewById(R.id.key_label)).getText().toString();
    }

    @Test
    public void pluKeyOfASubPageAddsTheItemToTheDocument() throws Exception {
        ListsData.download("scennik");
        String agenda = MKValnevoApplication.getComponent().getActiveName();
        // Settings, the agenda, its grid keyboard section: the default operation's list downloads the keyboards.
        SettingsMasterActivity settings = Robolectric.buildActivity(SettingsMasterActivity.class).setup().get();
        ((PreferenceFragmentCompat) current(settings)).findPreference(agenda).performClick();
        ((PreferenceFragmentCompat) current(settings)).findPreference("prefs_screen_valnevo").performClick();
        GridKeyboardPrefsFragment prefs = (GridKeyboardPrefsFragment) current(settings);
        ListPreference operation = prefs.findPreference("pref_valnevo_grid_keyboard_default_operation");
        prefs.onPreferenceTreeClick(operation);
        await(() -> operation.getEntries() != null && Arrays.asList(operation.getEntries()).contains("PREDAJ"));
        operation.setValue("PREDAJ");
        ((CheckBoxPreference) prefs.findPreference("pref_valnevo_grid_keyboard")).setChecked(true);
        Application app = RuntimeEnvironment.getApplication();
        Order document = Order.create('V');
        document.setType("V");
        DocumentStore.save(document);

        // The items list as the bill return screen opens it: search in the price list, grid keyboard on.
        Intent intent = DetailListActivity.createIntent(app, "Položky", DocumentType.PolozkyDokladuVratenie, document.getId(),
                "", false, true, DetailListActivity.SearchMode.SECONDARY_SEARCH, null, null);
        DetailListActivity screen = Robolectric.buildActivity(DetailListActivity.class, intent).setup().get();
        RecyclerView keys = findGrid(screen.getWindow().getDecorView());
        await(() -> keys.getAdapter() != null && "HLAVNA".equals(((KeypadAdapter) keys.getAdapter()).getLabel()));

        assertEquals("Nápoje", tapKey(keys, 0));
        await(() -> "NAPOJE".equals(((KeypadAdapter) keys.getAdapter()).getLabel()));
        // Back returns to the page the sub-page was opened from.
        screen.onBackPressed();
        assertEquals("HLAVNA", ((KeypadAdapter) keys.getAdapter()).getLabel());
        tapKey(keys, 0);
        await(() -> "NAPOJE".equals(((KeypadAdapter) keys.getAdapter()).getLabel()));
        // An AUTOTEXT key shows the name of its PLU's item.
        assertEquals("Voda minerálna 1,5l", tapKey(keys, 0));
        ShadowLooper.idleMainLooper();

        KeyboardFormDialog keypad = (KeyboardFormDialog) screen.getSupportFragmentManager().findFragmentByTag("KeyboardFormDialog");
        keypad.onKey(NumericKeyboard.Key.OK);
        ShadowLooper.idleMainLooper();
        OrderItem line = ItemStore.queryForDocument(document.getId()).list().get(0);
        assertEquals("Voda minerálna 1,5l", line.getName());
        assertEquals(1.0, line.getQuantity(), 0.001);
    }
}
