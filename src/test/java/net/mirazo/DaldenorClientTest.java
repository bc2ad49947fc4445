package net.mirazo;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.SecureRandom;

import app.model8.EitherHolder;
import app.payment.model.ValidationStatus;
import app.network.ExtendedRestCaller;
import app.network.rest.RestClient;
import app.payload.XmlRequestBuilder;
import app.payload.XmlWriter;
import app.result.ApiResult;
import app.result.ErrorCode;
import server.ServerConfigImpl;
import sink.LogcatLogWriter;
import stubs.backoffice.BackOfficeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The daldeNor functions of the back office, called through SetData with XML
 * parameters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaldenorClientTest {

    private BackOfficeServer server;
    private DaldenorClient client;

    @Before
    public void startServer() throws Exception {
        server = BackOfficeServer.start(0);
        client = clientAt(server.getPort(), 60, 10);
    }

    /** The client as the app builds it, on a server at this machine's port, with the long and short timeouts in seconds. */
    private static DaldenorClient clientAt(int port, int longTimeout, int shortTimeout) {
        ExtendedRestCaller caller = new ExtendedRestCaller(RestClient.Factory.createFromConfig(
                new ServerConfigImpl("127.0.0.1", port, "DEMO", longTimeout, shortTimeout), new LogcatLogWriter(0)),
                longTimeout, shortTimeout, "device-1", "DEMO");
        return new DaldenorClient(caller, new SecureRandom(), new XmlRequestBuilder(new XmlWriter()));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void statusAndBillAreRead() {
        assertEquals(ValidationStatus.OK, client.getStatus().getValue());

        EitherHolder bill = client.getBill(712, 1, null).getValue();
        assertNotNull(bill.getLeft());
        assertNull(bill.getRight());
    }

    @Test
    public void replyWithoutBodyBecomesCommunicationError() throws Exception {
        com.sun.net.httpserver.HttpServer empty = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> { exchange.sendResponseHeaders(204, -1); exchange.close(); });
        empty.start();
        try {
            assertEquals(ErrorCode.DATASNAP_COMMUNICATION_ERROR, clientAt(empty.getAddress().getPort(), 60, 10).getStatus().getError());
        } finally {
            empty.stop(0);
        }
    }

    /** A server that takes the call and never answers: the read timeout (3 s for a 1 s request timeout) is told as one. */
    @Test
    public void silentServerReadsAsTimedOut() throws Exception {
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            ApiResult<ValidationStatus> status = clientAt(silent.getLocalPort(), 1, 1).getStatus();
            assertEquals(ErrorCode.DATASNAP_COMMUNICATION_INTERRUPTED, status.getError());
            assertEquals("Datasnap call failed: (-40009) - Network connection timed out", status.getMessage().substring(0, 61));
        }
    }

    @Test
    public void serverErrorBecomesCommunicationError() {
        ApiResult<EitherHolder> missing = client.getBill(999, 1, null);
        assertEquals(ErrorCode.DATASNAP_COMMUNICATION_ERROR, missing.getError());
        assertEquals("Doklad 999 neexistuje.", missing.getMessage());
    }
}
