package app.client;

import android.app.Application;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import app.prefs.AppPreferences;
import dataset.DatasetCommand;
import logging.LogWriter;
import params.AppParams;
import query.DocumentFilterSpec;
import query.MainQuerySpec;
import query.QuerySpec;
import service.ApiException;
import service.SendException;
import service.ServerConfig;
import sink.LogcatLogWriter;
import stubs.backoffice.BackOfficeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The back-office client (SessionClient, RecordClient) against the replacement server, reached
 * through the agenda's server address setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackOfficeClientTest {

    private static final LogWriter LOG = new LogcatLogWriter(0);
    private BackOfficeServer server;

    @Before
    public void startServer() throws Exception {
        server = BackOfficeServer.start(0);
    }

    @After
    public void stopServer() {
        BackOfficeServer.pageSize = 100;
        server.stop();
    }

    private ServerConfig settings(String database) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test_PC", 0);
        prefs.edit().putString("pref_server_local_address", "127.0.0.1")
                .putString("pref_server_local_port", String.valueOf(server.getPort()))
                .putString("pref_server_database_name", database).commit();
        return new AppPreferences(prefs).createConnectionConfig();
    }

    private RecordClient records() {
        return new RecordClient(settings("DEMO"), "device-1", false, LOG);
    }

    private DatasetCommand query(MainQuerySpec spec) {
        return records().queryRecords(new QuerySpec[]{spec}).get(0);
    }

    @Test
    public void databaseListRegistrationAndParams() throws Exception {
        SessionClient client = new SessionClient(settings("DEMO"), "device-1", LOG);
        Map<String, String> databases = client.fetchPreferences();
        assertEquals("DEMO", databases.get("Demo s.r.o."));
        assertEquals(2, databases.size());

        client.sendAck("Tablet-sklad");
        assertEquals("Tablet-sklad", server.query("SELECT NAZOV FROM zariadenia WHERE DEVICEID = 'device-1'").get(0)[0]);

        AppParams params = client.fetchProfile();
        assertTrue(params.isOrders());
        assertEquals(48, params.getDaldenorCharacterCount());
        assertEquals("HL", params.getWarehouseFulfillment());
    }

    @Test
    public void getDataReturnsPagedRowsWithTheirDetails() {
        BackOfficeServer.pageSize = 2;
        MainQuerySpec master = new MainQuerySpec("adresar", new String[]{"adresar.ID", "aupper(adresar.X_NAZOV) as X_NAZOV_ASCII"},
                null, "adresar.ID", false, false, 0, 0);
        QuerySpec[] specs = {master, new QuerySpec("adrkontakty", new String[]{"adrkontakty.ID", "adrkontakty.FIRMAID"}, null, null)};
        RecordClient client = records();

        List<DatasetCommand> page = client.queryRecords(specs);
        assertEquals("adresar", page.get(0).getType());
        assertTrue(page.get(0).isPrimary());
        assertTrue(page.get(0).hasMoreData());
        assertEquals("X_NAZOV_ASCII", page.get(0).getColumns()[1]);
        assertEquals("POTRAVINY ZILINA S.R.O.", page.get(0).getRows().optJSONArray(0).optString(1));
        assertEquals(3, page.get(1).getRows().length());

        master.setMoreRecords(true);
        page = client.queryRecords(specs);
        assertFalse(page.get(0).hasMoreData());
        assertEquals("3", page.get(0).getRows().optJSONArray(0).optString(0));
        assertEquals(0, page.get(1).getRows().length());
    }

    @Test
    public void offlineDataAndStoredUploadsAreSeenByLaterQueries() throws Exception {
        RecordClient client = records();
        JSONArray users = client.fetchJson("uzivatelia").getJSONArray("uzivatelia");
        assertEquals("YWRtaW4gMTIzNA==", users.getJSONArray(0).getString(1));

        int order = client.insertRecord("prijataobjednavka", "<data><objednavka/></data>");
        assertTrue(order > 0);
        DatasetCommand stored = query(new MainQuerySpec("prijatedata", new String[]{"TYP", "DATA"}, "ID = " + order, null, false, false, 0, 0));
        assertEquals("prijataobjednavka", stored.getRows().optJSONArray(0).optString(0));

        client.setValue("doklad_1.txt", "OBSAH");
        stored = query(new MainQuerySpec("prijatesubory", new String[]{"DATA"}, "FILENAME = 'doklad_1.txt'", null, false, false, 0, 0));
        assertEquals("OBSAH", stored.getRows().optJSONArray(0).optString(0));

        client.deleteRecords(new DocumentFilterSpec("scennik", new String[]{"ULOZENIE"}, new String[]{"Z-09"}, "PLU = 101"));
        stored = query(new MainQuerySpec("scennik", new String[]{"scennik.ULOZENIE"}, "scennik.PLU = 101", null, false, false, 0, 0));
        assertEquals("Z-09", stored.getRows().optJSONArray(0).optString(0));
    }

    @Test
    public void serverErrorReplyReachesTheCaller() {
        try {
            new SessionClient(settings("NEZNAMA"), "device-1", LOG).fetchProfile();
            fail();
        } catch (SendException e) {
            assertEquals(-3, e.getCode());
            assertEquals("Databáza NEZNAMA neexistuje.", e.getMessage());
        }
        try {
            query(new MainQuerySpec("neznama", null, null, null, false, false, 0, 0));
            fail();
        } catch (ApiException e) {
            assertEquals(-4, e.getCode());
        }
        try {
            new SessionClient(settings(null), "device-1", LOG).fetchProfile();
            fail();
        } catch (ApiException e) {
            assertEquals(-10002, e.getCode());
        }
    }
}
