package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.contact.repo.ObjectItemStore;
import app.contact.repo.UserStore;
import app.prefs.PreferenceStore;
import app.sync4.MultiDatabaseManager;
import order.PreparationItem;
import order.UserInfo;
import sk.belvifen.valnevo.MKValnevoApplication;
import stubs.backoffice.BackOfficeServer;

/**
 * The XML the order detail sends to lock (OP_VYBAVENIESTART) and to release
 * (OP_VYBAVENIESTOP) orders, as the back-office replacement receives and applies it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderXmlSyncTaskTest {

    private BackOfficeServer server;
    private MultiDatabaseManager component;

    @Before
    public void setUp() throws Exception {
        server = BackOfficeServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        component = MKValnevoApplication.getComponent();
        String agenda = component.getSetting("DEMO", "Demo");
        component.selectDatabase(agenda);
        app.getSharedPreferences(PreferenceStore.namespacedKey(agenda) + "_PC", 0).edit()
                .putString("pref_server_local_address", "127.0.0.1")
                .putString("pref_server_local_port", String.valueOf(server.getPort()))
                .putString("pref_server_database_name", "DEMO").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String lastXml(String operation) throws Exception {
        List<String[]> rows = server.query("SELECT DATA FROM prijatedata WHERE TYP = ? ORDER BY ID DESC", operation);
        return rows.get(0)[0];
    }

    @Test
    public void startSendsBareIdsWithTheUserAndStopSendsPickedItems() throws Exception {
        UserStore.saveAll(Collections.singletonList(new UserInfo(7L, "amFubyA3", "1234", true, false)));
        MKValnevoApplication.getSessionManager().setSession(UserStore.findById(7L));
        ObjectItemStore.saveAll(Arrays.asList(
                new PreparationItem(7011L, 1, 701, 101, "Chlieb kmeňový", "ks", 10, 4, false, null),
                new PreparationItem(7012L, 1, 701, 102, "Mlieko polotučné 1l", "ks", 24, 24, true, null)));

        OrderXmlSyncTask.startSale(component.getPreferences().createConnectionConfig(), "device-1", new long[]{701, 702}).execute();
        String start = lastXml("OP_VYBAVENIESTART");
        assertTrue(start, start.contains("vydajka=\"0\"") && start.contains("uzivatelid=\"7\""));
        assertTrue(start, start.contains("<objednavka id=\"701\"/>") && !start.contains("pohyb"));
        assertEquals("7", server.query("SELECT VYBAVZAMOKID FROM sdoklady WHERE ID = 702").get(0)[0]);

        MKValnevoApplication.getSessionManager().logout();
        OrderXmlSyncTask.stopSale(component.getPreferences().createConnectionConfig(), "device-1", new long[]{701}, true, true).execute();
        String stop = lastXml("OP_VYBAVENIESTOP");
        assertTrue(stop, stop.contains("vydajka=\"1\"") && !stop.contains("uzivatelid"));
        List<String[]> lines = server.query("SELECT POCETOBJ, VYBAVENY FROM spohyby WHERE DOKLADID = 701 ORDER BY PC");
        assertEquals(4.0, Double.parseDouble(lines.get(0)[0]), 0.001);
        assertEquals("", lines.get(0)[1]);
        assertEquals("A", lines.get(1)[1]);
        assertEquals("", server.query("SELECT VYBAVZAMOKID FROM sdoklady WHERE ID = 701").get(0)[0]);
    }
}
