package app.daldenor;

import static app.lookup.ListsData.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.model8.PrintMode;
import args.ActivityArgs;
import server.ServerConfigImpl;
import sk.belvifen.daldenor.architecture.framework.ui.DaldenorTestActivity;
import sk.belvifen.valnevo.R;
import stubs.backoffice.BackOfficeServer;

/**
 * The cash register module as the drawer opens it: the activity with its navigation graph, the
 * home sections, and a deposit through the transfer form, in emulator mode.
 */
@RunWith(RobolectricTestRunner.class)
public class DaldenorScreensTest {

    private BackOfficeServer backOffice;
    private final List<String> printed = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backOffice = BackOfficeServer.start(0);
        Services.factory = new AppModule(new AppConfig(1, "T1", new ServerConfigImpl("127.0.0.1", backOffice.getPort(), "DEMO", 60, 10),
                40, null, ConnectionMode.Emulator, ResultCode.OK, PrintMode.DISABLED, "DEMO", BalanceMode.BALANCE, android.R.color.black));
        Services.factory.getTitle().observeForever(printed::add);
    }

    @After
    public void tearDown() {
        Services.factory = null;
        backOffice.stop();
    }

    /** A deposit or withdrawal through its form from the home screen, printed by the emulator. */
    private void transfer(DaldenorTestActivity activity, NavController navigation, int section, int form, String amount, String printedAs) throws Exception {
        activity.findViewById(section).performClick();
        await(() -> navigation.getCurrentDestination().getId() == form);
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.first_id_input)).setText(amount);
        ((EditText) activity.findViewById(R.id.second_id_input)).setText("Pohyb v pokladni");
        int before = printed.size();
        shadowOf(activity).clickMenuItem(R.id.submit_action);

        await(() -> printed.size() > before && printed.get(printed.size() - 1).contains(printedAs));
        await(() -> navigation.getCurrentDestination().getId() == R.id.home_destination);
    }

    @Test
    public void depositsAndAWithdrawalShowInTheBalanceForm() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DaldenorTestActivity.class)
                .putExtras(new ActivityArgs.Builder().setTransferTracking(true).build().toBundle());
        DaldenorTestActivity activity = Robolectric.buildActivity(DaldenorTestActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navigation = host.getNavController();
        assertEquals(R.id.home_destination, navigation.getCurrentDestination().getId());

        transfer(activity, navigation, R.id.deposit, R.id.deposit_destination, "30", "VKLAD");
        assertTrue(printed.get(printed.size() - 1).contains("30.00"));
        transfer(activity, navigation, R.id.deposit, R.id.deposit_destination, "12.40", "VKLAD");
        transfer(activity, navigation, R.id.withdrawal, R.id.withdrawal_destination, "15.25", "VÝBER");

        // the balance form reads the day's cash from the back office
        activity.findViewById(R.id.balance).performClick();
        await(() -> navigation.getCurrentDestination().getId() == R.id.transfer_destination);
        await(() -> ((EditText) activity.findViewById(R.id.balance_current_cash)).getText().toString().equals("27.15"));
        assertEquals("0.00", ((EditText) activity.findViewById(R.id.balance_current_card)).getText().toString());
    }

    @Test
    public void eachSectionOpensItsForm() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DaldenorTestActivity.class)
                .putExtras(new ActivityArgs.Builder().setTransferTracking(true).build().toBundle());
        DaldenorTestActivity activity = Robolectric.buildActivity(DaldenorTestActivity.class, intent).setup().get();
        NavController navigation = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();

        int[][] sections = {{R.id.withdrawal, R.id.withdrawal_destination}, {R.id.invoice, R.id.invoice_destination},
                {R.id.location, R.id.location_destination}, {R.id.balance, R.id.transfer_destination}};
        for (int[] section : sections) {
            activity.findViewById(section[0]).performClick();
            await(() -> navigation.getCurrentDestination().getId() == section[1]);
            shadowOf(Looper.getMainLooper()).idle();
            navigation.navigateUp();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
