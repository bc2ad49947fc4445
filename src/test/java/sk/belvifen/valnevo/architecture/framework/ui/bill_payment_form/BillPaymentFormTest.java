package sk.belvifen.valnevo.architecture.framework.ui.bill_payment_form;

import static app.lookup.ListsData.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import app.daldenor.Services;
import app.lookup.ListsData;
import app.prefs.PreferenceStore;
import sk.belvifen.daldenor.architecture.framework.database.DaldenorDatabase;
import sk.belvifen.daldenor.architecture.framework.ui.invoice_form.InvoiceFormFragment;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.fragment.ListFragmentSimpleSearch;
import sk.belvifen.valnevo.architecture.framework.ui.bill_payment_list.FilterBillPaymentListFragment;
import sk.belvifen.valnevo.view.activity.MainActivity;
import stubs.backoffice.BackOfficeServer;
import stubs.terminal.CardTerminalServer;

/** Delivery bill payment from the drawer (Rozvoz), against the back-office replacement: by bill id and by company in cash
 * (fiscal emulator mode), by card on the PAPAYA terminal stand-in with a copy; the bills of a downloaded line. */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentFormTest {

    private BackOfficeServer server;

    /** Drops the ledger's Room singleton, which outlives each test's Application with its pending receipts. */
    public static void newLedger() throws Exception {
        Field instance = DaldenorDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The active agenda's server-sent (ACS) settings, to be edited. */
    private static SharedPreferences.Editor acs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.namespacedKey(
                MKValnevoApplication.getComponent().getActiveName()) + "_ACS", 0).edit();
    }

    /** The DEMO agenda with the tables (the partners) downloaded from the back-office replacement, fiscal emulator mode, no table sync on opening. */
    public static void agenda(String... tables) throws Exception {
        newLedger();
        Services.factory = null;
        ListsData.download(tables);
        acs().putString("daldenor_typchdu", "MOB_EMULATOR").putBoolean("Scennik", false).commit();
    }

    @Before
    public void setUp() throws Exception {
        agenda("adresar", "slinky");
        server = ListsData.server;
    }

    @After
    public void tearDown() throws Exception {
        newLedger();
        Services.factory = null;
        server.stop();
    }

    private static Fragment current(MainActivity main) {
        Fragment nav = main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        return nav instanceof NavHostFragment ? nav.getChildFragmentManager().getPrimaryNavigationFragment() : null;
    }

    private static DialogFragment methodDialog(Fragment form) {
        return (DialogFragment) form.getParentFragmentManager().findFragmentByTag("PaymentMethodDialog");
    }

    /** The cash documents the server holds for the bill (the ledger's Room singleton may hand on another test's pending ones). */
    private int payments(String billId) throws Exception {
        return Integer.parseInt(server.query("SELECT COUNT(*) FROM prijatedata WHERE TYP = 'daldenor_pokldoklad' AND DATA LIKE ?",
                "%<vydajkaid>" + billId + "</vydajkaid>%").get(0)[0]);
    }

    private boolean paid() {
        try {
            return payments("712") == 1;
        } catch (Exception e) {
            return false;
        }
    }

    private static void search(Fragment form, String text) {
        ((EditText) form.getView().findViewById(R.id.txt_search)).setText(text);
        form.getView().findViewById(R.id.btn_reset).performClick();
    }

    private static Fragment openForm() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_rozvoz, 0);
        await(() -> current(main) instanceof FilterBillPaymentFormFragment && current(main).getView() != null);
        return current(main);
    }

    private static void choose(Fragment form, int method) throws Exception {
        await(() -> methodDialog(form) != null);
        ListView methods = ((AlertDialog) methodDialog(form).getDialog()).getListView();
        methods.performItemClick(methods.getChildAt(method), method, method);
    }

    /** Picks the method, confirms the amount and waits for the server to record the bill's payment. */
    private void pay(Fragment screen, int method) throws Exception {
        choose(screen, method);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(this::paid);
    }

    @Test
    public void tablesDownloadedOnOpeningAreStampedAfterTheScreenIsGone() throws Exception {
        acs().putBoolean("Scennik", true).commit();
        FilterBillPaymentFormFragment.setLastUpdateTime(0);
        Field stamp = FilterBillPaymentFormFragment.class.getDeclaredField("lastUpdateTime");
        stamp.setAccessible(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((NavigationView) main.get().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_rozvoz, 0);
        await(() -> current(main.get()) instanceof FilterBillPaymentFormFragment);
        // the activity goes (as on a rotation) while the screen's table download runs
        main.pause().stop().destroy();
        await(() -> stamp.getLong(null) != 0);
    }

    @Test
    public void findsTheBillsOfACompanyAndPaysOneInCash() throws Exception {
        Fragment form = openForm();
        MainActivity main = (MainActivity) form.requireActivity();
        form.getView().findViewById(R.id.rb_filter_company).performClick();
        search(form, "Potraviny");
        await(() -> current(main) instanceof ListFragmentSimpleSearch && current(main).getView() != null
                && ((RecyclerView) current(main).getView().findViewById(R.id.recycler_view)).getChildCount() == 1);
        ((RecyclerView) current(main).getView().findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        await(() -> current(main) instanceof FilterBillPaymentListFragment && current(main).getView() != null
                && ((RecyclerView) current(main).getView().findViewById(R.id.recycler_view)).getChildCount() == 2);
        Fragment list = current(main);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        rows.getChildAt(1).performClick();
        pay(list, 0);
    }

    @Test
    public void listsTheBillsOfADownloadedLine() throws Exception {
        Fragment form = openForm();
        MainActivity main = (MainActivity) form.requireActivity();
        form.getView().findViewById(R.id.rb_filter_line).performClick();
        Spinner lines = form.getView().findViewById(R.id.spinner_line);
        await(() -> lines.getCount() == 2 && "L1".equals(lines.getSelectedItem()));
        form.getView().findViewById(R.id.btn_reset).performClick();
        // the unpaid invoice and the delivery bill of line L1
        await(() -> current(main) instanceof FilterBillPaymentListFragment && current(main).getView() != null
                && ((RecyclerView) current(main).getView().findViewById(R.id.recycler_view)).getChildCount() == 2);
    }

    @Test
    public void findsABillByIdPaysItInCashAndRefusesItThen() throws Exception {
        Fragment form = openForm();

        search(form, "712");
        pay(form, 0);

        search(form, "712");
        await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && shown.findViewById(android.R.id.message) != null
                    && ((TextView) shown.findViewById(android.R.id.message)).getText().toString().contains("už bol spracovaný");
        });
        assertEquals(1, payments("712"));
    }

    @Test
    public void findsAnInvoiceByIdAndOpensItsForm() throws Exception {
        Fragment form = openForm();
        MainActivity main = (MainActivity) form.requireActivity();
        search(form, "501");
        await(() -> current(main) instanceof InvoiceFormFragment);
    }

    /** The PAPAYA device stand-in (card terminal and fiscal part on the port the app calls), the agenda's device set to it. */
    private static CardTerminalServer papaya() throws Exception {
        acs().putString("daldenor_typchdu", "MOB_PAPAYA").putString("daldenor_port", "127.0.0.1:13083")
                .putBoolean("daldenor_posaktivny", true).putBoolean("daldenor_pospotvrdenka", true).commit();
        return CardTerminalServer.start(13083);
    }

    @Test
    public void paysByCardOnThePapayaTerminal() throws Exception {
        CardTerminalServer terminal = papaya();
        try {
            Fragment form = openForm();

            search(form, "712");
            pay(form, 1);
            await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                    && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString().equals("Vytlačiť kópiu"));
            terminal.fiscal.lastPath = null;
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            await(() -> "/print".equals(terminal.fiscal.lastPath));
            assertTrue(terminal.lastRequest, terminal.lastRequest.contains("\"amount\":\"9.00\""));
        } finally {
            terminal.stop();
        }
    }

    @Test
    public void aPaymentTheFiscalDeviceRefusedIsSentAgain() throws Exception {
        CardTerminalServer terminal = papaya();
        try {
            Fragment form = openForm();
            search(form, "712");
            choose(form, 1);
            await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            terminal.fiscal.failNext("Chyba tlačiarne");
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // the device did not confirm the document: not "Opakovať" (ask it again) but "Zrušiť", then send the pending payment
            await(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            Dialog unconfirmed = ShadowDialog.getLatestDialog();
            await(() -> ShadowDialog.getLatestDialog() != unconfirmed && ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            assertEquals(0, payments("712"));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            await(this::paid);
        } finally {
            terminal.stop();
        }
    }
}
