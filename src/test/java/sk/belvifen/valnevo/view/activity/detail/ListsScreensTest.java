package sk.belvifen.valnevo.view.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.contact.repo.AddressBookStore;
import app.contact.repo.BalanceStore;
import app.contact.repo.LocalRecordStore;
import app.contact.repo.PriceListStore;
import app.entity.handler.EntityHandler;
import app.lookup.ListsData;
import documents.DocumentType;
import order.LocalRecord;
import order.SaldoItem;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.DetailListActivity;
import sk.belvifen.valnevo.mvc.controler.activity.InputFormActivity;
import sk.belvifen.valnevo.view.activity.list.CennikListActivity;
import sk.belvifen.valnevo.view.activity.list.SaldoListActivity;

/**
 * One pass per job through the screens the app opens: quick search, address book,
 * partner form, price list, receivables and local change records, on an
 * agenda filled by a download from the back-office replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsScreensTest {

    @After
    public void tearDown() {
        ListsData.server.stop();
    }

    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Intent detail(Class<?> cls, long id) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("DETAIL_ITEM_ID", id);
    }

    private static RecyclerView list(Activity activity) {
        return activity.getWindow().getDecorView().findViewById(R.id.recycler_view);
    }

    @Test
    public void quickSearchFiltersThePriceList() throws Exception {
        ListsData.download("scennik");
        CennikListActivity screen = start(CennikListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CennikListActivity.class).putExtra("DetailListActivity.SEARCH_INPUT", "mlieko"));
        assertTrue(text(screen.getWindow().getDecorView()).contains("Mlieko polotučné 1l"));
    }

    @Test
    public void priceListDetailScanOfAnUnknownCodeShowsTheMessage() throws Exception {
        ListsData.download("scennik");
        CennikDetailActivity screen = start(CennikDetailActivity.class, detail(CennikDetailActivity.class, 101));
        screen.findViewById(R.id.fab).performClick();
        Intent scan = Shadows.shadowOf(screen).getNextStartedActivity();
        com.google.android.gms.vision.barcode.Barcode code = new com.google.android.gms.vision.barcode.Barcode();
        code.rawValue = "999";
        Shadows.shadowOf(screen).receiveResult(scan, 0, new Intent().putExtra("Barcode", code));
        ShadowLooper.idleMainLooper();
        assertTrue(text(screen.getWindow().getDecorView()).contains(screen.getString(R.string.label_search_nothing)));
    }

    @Test
    public void priceListDetailClosesWhenItsItemIsGoneOnReturn() throws Exception {
        ListsData.download("scennik");
        ActivityController<CennikDetailActivity> screen =
                Robolectric.buildActivity(CennikDetailActivity.class, detail(CennikDetailActivity.class, 101)).setup();
        screen.pause().stop();
        PriceListStore.deleteAll();
        screen.restart();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void homeSearchLineEndOpensTheSingleMatch() throws Exception {
        ListsData.download("scennik");
        sk.belvifen.valnevo.view.activity.MainActivity main = start(sk.belvifen.valnevo.view.activity.MainActivity.class, null);
        ((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_cennik, 0);
        ShadowLooper.idleMainLooper();
        // Typed text and Enter: the field takes the line end, the text goes to the search history and the search runs.
        android.widget.AutoCompleteTextView search = main.findViewById(R.id.txt_search);
        search.requestFocus();
        search.setText("mlieko");
        search.setSelection(6);
        search.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        ShadowLooper.idleMainLooper();
        assertOpened102(main);
        // a pick from the search history searches again
        ((ViewGroup) main.findViewById(R.id.til_search_layout).getParent()).findViewById(4).performClick();
        ShadowLooper.idleMainLooper();
        // the history is shared by all search fields, the latest entry comes last
        int latest = search.getAdapter().getCount() - 1;
        assertEquals("mlieko\n", search.getAdapter().getItem(latest));
        search.setListSelection(latest);
        search.performCompletion();
        ShadowLooper.idleMainLooper();
        assertOpened102(main);
    }

    private static void assertOpened102(Activity screen) {
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(CennikDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(102L, opened.getLongExtra("DETAIL_ITEM_ID", 0));
    }

    @Test
    public void partnerDetailShowsBranchesAndContacts() throws Exception {
        ListsData.download("adresar");
        AdresarDetailActivity screen = start(AdresarDetailActivity.class, detail(AdresarDetailActivity.class, 1));
        String shown = text(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Potraviny Žilina") && shown.contains("31333001") && shown.contains("041/5000001"));

        Intent branches = DetailListActivity.createIntent(screen, "", DocumentType.Branch, 1, null, false, false,
                DetailListActivity.SearchMode.SIMPLE_SEARCH, null, null);
        screen.initSearchServices();
        DetailListActivity list = start(DetailListActivity.class, branches);
        assertEquals(2, list(list).getAdapter().getItemCount());
        assertTrue(text(list(list)).contains("Predajňa Centrum"));
    }

    @Test
    public void partnerFormSavesALocalRecordAndDeletingItRestoresTheOriginal() throws Exception {
        ListsData.download("adresar");
        InputFormActivity form = start(InputFormActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InputFormActivity.class)
                        .putExtra("KEY_TYPE", (android.os.Parcelable) DocumentType.Adresar).putExtra("KEY_ITEM_ID", 1L));
        TextView name = findEdit(form.getWindow().getDecorView(), "Potraviny Žilina");
        assertNotNull(name);
        name.requestFocus();
        name.setText("Potraviny Centrum");
        Shadows.shadowOf(form).clickMenuItem(R.id.action_check);
        assertEquals("Potraviny Centrum", AddressBookStore.findById(1).getName1());

        List<LocalRecord> records = LocalRecordStore.findAll();
        assertEquals(1, records.size());
        LocalRecord record = records.get(0);
        // The record list's swipe-delete goes through the handler, which restores the originals
        EntityHandler.Factory.create(DocumentType.LocalRecord, 0).delete(record);
        assertEquals("Potraviny Žilina", AddressBookStore.findById(1).getName1());
        assertEquals(0, LocalRecordStore.findAll().size());
    }

    private static TextView findEdit(View view, String text) {
        if (view instanceof android.widget.EditText && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findEdit(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void priceListDetailShowsCodesAndPrices() throws Exception {
        ListsData.download("scennik");
        CennikDetailActivity screen = start(CennikDetailActivity.class, detail(CennikDetailActivity.class, 101));
        String shown = text(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("CH-01") && shown.contains("8580000000101") && shown.contains("1.20"));

        // the price tag goes to the server procedure cennik_etiketa
        screen.initSearchServices();
        TextView info = findText(screen.getWindow().getDecorView(), "Informácie");
        ((ViewGroup) info.getParent()).findViewById(R.id.img_card_icon).performClick();
        String sql = "SELECT COUNT(*) FROM prijatedata WHERE TYP = 'cennik_etiketa'";
        for (int i = 0; i < 400 && "0".equals(ListsData.server.query(sql).get(0)[0]); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertEquals("1", ListsData.server.query(sql).get(0)[0]);

        // storage place form
        InputFormActivity form = start(InputFormActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InputFormActivity.class)
                        .putExtra("KEY_TYPE", (android.os.Parcelable) DocumentType.CennikStoragePlace).putExtra("KEY_ITEM_ID", 101L));
        TextView place = findEdit(form.getWindow().getDecorView(), "A-01");
        place.requestFocus();
        place.setText("Z-99");
        Shadows.shadowOf(form).clickMenuItem(R.id.action_check);
        assertEquals("Z-99", app.contact.repo.PriceListStore.findByPlu(101).getStorageLocation());
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void receivablesListAndDetail() throws Exception {
        ListsData.download("adresar");
        java.util.Date due = new java.util.Date();
        BalanceStore.saveAll(java.util.Arrays.asList(
                new SaldoItem(501L, "P", "260501", 1L, "P1", due, due, null, 120.5, 120.5, "Faktúra za tovar", "FAKTURA ZA TOVAR"),
                new SaldoItem(502L, "P", "260502", 1L, "P2", due, due, due, 80, 0, "Faktúra uhradená", "FAKTURA UHRADENA"),
                new SaldoItem(503L, "Z", "260503", 3L, null, due, due, null, 45.9, 20, "Dodávka", "DODAVKA")));
        SaldoListActivity list = start(SaldoListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaldoListActivity.class).putExtra("SALDO_NEUHRADENE", false));
        assertEquals(3, list(list).getAdapter().getItemCount());
        SaldoDetailActivity detail = start(SaldoDetailActivity.class, detail(SaldoDetailActivity.class, 501));
        assertTrue(text(detail.getWindow().getDecorView()).contains("260501"));
    }
}
