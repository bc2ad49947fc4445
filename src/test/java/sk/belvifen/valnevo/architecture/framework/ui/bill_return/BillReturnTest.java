package sk.belvifen.valnevo.architecture.framework.ui.bill_return;

import static app.lookup.ListsData.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import app.daldenor.Services;
import app.dialog.KeyboardFormDialog;
import app.lookup.ListsData;
import app.payment.viewmodel.PaymentViewModel;
import app.prefs.PreferenceStore;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.architecture.framework.ui.bill_payment_form.BillPaymentFormTest;
import sk.belvifen.valnevo.mvc.controler.activity.DetailListActivity;
import sk.belvifen.valnevo.mvc.view.keyboard.NumericKeyboard;
import sk.belvifen.valnevo.view.activity.MainActivity;

/** A bill return (výdajka) for a partner from the delivery form's new bill, with one item of the price list, paid in cash
 * (fiscal emulator mode): the server records the payment of its amount. */
@RunWith(RobolectricTestRunner.class)
public class BillReturnTest {

    @Before
    public void setUp() throws Exception {
        BillPaymentFormTest.agenda("adresar", "scennik");
    }

    @After
    public void tearDown() throws Exception {
        BillPaymentFormTest.newLedger();
        Services.factory = null;
        ListsData.server.stop();
    }

    private static Fragment current(MainActivity main) {
        Fragment nav = main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        return nav instanceof NavHostFragment ? nav.getChildFragmentManager().getPrimaryNavigationFragment() : null;
    }

    private int payments() throws Exception {
        return Integer.parseInt(ListsData.server.query("SELECT COUNT(*) FROM prijatedata p JOIN sdoklady s ON p.DATA LIKE CONCAT('%<vydajkaid>', s.ID, '</vydajkaid>%')"
                + " WHERE p.TYP = 'daldenor_pokldoklad' AND s.FIRMAID = 1 AND s.MEMO1 LIKE '%/%' AND p.DATA LIKE '%<spolu>0.90</spolu>%'").get(0)[0]);
    }

    /** The text of the value on the same row as the label. */
    private static String besideLabel(View root, int labelId) {
        View label = root.findViewById(labelId);
        ViewGroup row = (ViewGroup) label.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            View value = row.getChildAt(i);
            if (value != label && value instanceof TextView && value.getId() == View.NO_ID && value.getTop() == label.getTop()) {
                return ((TextView) value).getText().toString();
            }
        }
        return null;
    }

    /** From the drawer: a new bill return for partner 1 with one item of milk, confirmed; the payment methods are offered. */
    private static AlertDialog confirmReturn(MainActivity main) throws Exception {
        await(() -> current(main) != null && current(main).getView() != null);
        current(main).onOptionsItemSelected(new RoboMenuItem(R.id.action_new_bill));
        await(() -> current(main) instanceof BillReturnHeaderFragment && current(main).getView() != null);
        Fragment header = current(main);

        // the partner picked in the address book
        new ViewModelProvider(main).get(PaymentViewModel.class).requestDetail(1L);
        await(() -> ((TextView) header.getView().findViewById(R.id.txt_search)).getText().toString().startsWith("Potraviny"));
        // one item: the price list searched from the header's item list, the keypad's quantity 1 confirmed
        header.getView().findViewById(R.id.btn_add_bill_items).performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        DetailListActivity items = Robolectric.buildActivity(DetailListActivity.class, started).setup().get();
        ((TextView) items.findViewById(R.id.txt_search)).setText("mlieko\n");
        await(() -> items.getSupportFragmentManager().findFragmentByTag("KeyboardFormDialog") != null);
        ((KeyboardFormDialog) items.getSupportFragmentManager().findFragmentByTag("KeyboardFormDialog")).onKey(NumericKeyboard.Key.OK);
        items.finish();
        Shadows.shadowOf(main).receiveResult(started, Shadows.shadowOf(items).getResultCode(), Shadows.shadowOf(items).getResultIntent());
        // the header's totals stand beside their labels: the quantity beside the count, the amount beside the sum
        await(() -> "1.00".equals(besideLabel(header.getView(), R.id.txt_doklad_header_label_count)));
        assertEquals("0.90 EUR", besideLabel(header.getView(), R.id.txt_doklad_header_label_price));
        header.onOptionsItemSelected(new RoboMenuItem(R.id.submit_action));
        await(() -> main.getSupportFragmentManager().findFragmentByTag("KeyboardFormDialog") != null);
        return (AlertDialog) ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("KeyboardFormDialog")).getDialog();
    }

    /** Cash chosen and the amount confirmed: the server records one payment of the return's 0.90, and the form returns to the filter. */
    private void payInCash(MainActivity main, AlertDialog methodDialog) throws Exception {
        ListView methods = methodDialog.getListView();
        methods.performItemClick(methods.getChildAt(0), 0, 0);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> {
            try {
                return payments() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        await(() -> current(main) instanceof sk.belvifen.valnevo.architecture.framework.ui.bill_payment_form.FilterBillPaymentFormFragment);
    }

    @Test
    public void returnForAPartnerIsPaidInCash() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_rozvoz, 0);
        payInCash(main, confirmReturn(main));
        // the uploaded payment leaves no pending bill behind that the next registration would send again
        assertEquals("1", ListsData.server.query("SELECT COUNT(*) FROM prijatedata WHERE TYP = 'daldenor_pokldoklad'").get(0)[0]);
    }

    /** Revert: the payment methods closed without a choice delete the return on the server; the next return is a
     * document of its own, leaves no payment pending and pays its own total. */
    @Test
    public void revertedReturnIsDeletedAndTheNextOneIsPaid() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_rozvoz, 0);
        confirmReturn(main).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        await(() -> ListsData.server.query("SELECT ID FROM sdoklady WHERE MEMO1 LIKE '%/%'").isEmpty());
        assertTrue(ListsData.server.query("SELECT ID FROM spohyby WHERE DOKLADID NOT IN (SELECT ID FROM sdoklady)").isEmpty());

        ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_container)).getNavController().navigateUp();
        payInCash(main, confirmReturn(main));
    }
}
