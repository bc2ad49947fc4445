package app.datasnap;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.SecureRandom;

import app.model6.ErrorCode;
import app.model6.OperationResult;
import app.network.ExtendedRestCaller;
import app.network.rest.RestClient;
import app.sync.request.DownloadCategory;
import app.sync.request.DownloadRequest;
import server.ServerConfigImpl;
import sink.LogcatLogWriter;
import stubs.backoffice.BackOfficeServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The stock side's DataSnap calls (api/* through ExtendedRestCaller): table downloads and
 * the stock document procedures, with the server's error codes mapped to the app's errors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatasnapStockGatewayTest {

    private BackOfficeServer server;

    @Before
    public void startServer() throws Exception {
        server = BackOfficeServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private DatasnapStockGateway gateway(long userId) {
        ExtendedRestCaller caller = new ExtendedRestCaller(RestClient.Factory.createFromConfig(
                new ServerConfigImpl("127.0.0.1", server.getPort(), "DEMO", 60, 10), new LogcatLogWriter(0)),
                60, 10, "device-1", "DEMO");
        return new DatasnapStockGateway(caller, caller, new SecureRandom(), () -> userId, null, null,
                () -> "HL", () -> "3", 0);
    }

    @Test
    public void tablesAreDownloaded() {
        OperationResult<DownloadRequest> lines = gateway(7).fetchRequired(DownloadCategory.LINE, false);
        assertArrayEquals(new String[]{"POPIS", "LINKA"}, lines.getData().getKeys());
        assertEquals(2, lines.getData().getData().length());

        OperationResult<DownloadRequest> assortment = gateway(7).fetchOptional(DownloadCategory.ASSORTMENT, false);
        assertEquals("Mliečne výrobky", assortment.getData().getData().optJSONArray(0).optString(0));
    }

    @Test
    public void documentLockedByAnotherUserIsAlreadyProcessed() throws Exception {
        OperationResult<Void> first = gateway(7).closeInvoice("711");
        assertTrue(String.valueOf(first), first.isSuccess());
        assertEquals("7", server.query("SELECT VYBAVZAMOKID FROM sdoklady WHERE ID = 711").get(0)[0]);

        OperationResult<Void> second = gateway(8).closeInvoice("711");
        assertEquals(ErrorCode.DATASNAP_ALREADY_PROCESSED_DOCUMENT, second.getError());
        assertEquals(" Doklad 711 spracúva iný používateľ.", second.getMessage());

        assertTrue(gateway(7).deleteInvoice("711").isSuccess());
        assertEquals("", server.query("SELECT VYBAVZAMOKID FROM sdoklady WHERE ID = 711").get(0)[0]);
    }
}
