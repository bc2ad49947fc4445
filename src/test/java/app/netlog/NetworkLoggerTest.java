package app.netlog;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import app.datasnap.DatasnapCommandSender;
import app.filelog.FileLog;
import app.logging.CachedLoggerFactory;
import app.logging.LogConfig;
import app.logging.LoggerProvider;
import app.network.rest.RestClient;
import app.rest.RestCaller;
import logging.LogTarget;
import server.ServerConfigImpl;
import stubs.backoffice.BackOfficeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's file log (network.log) and its upload to the back office (SaveLogData).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkLoggerTest {

    @Test
    public void fileLogIsUploaded() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        LoggerProvider.factory = new CachedLoggerFactory(new LogConfig(LogTarget.FILE, 10, dir, true));
        LoggerProvider.createLogger().info("NETWORK:Test", "spojenie ok");

        BackOfficeServer server = BackOfficeServer.start(0);
        try {
            RestCaller caller = new RestCaller(RestClient.Factory.createFromConfig(
                    new ServerConfigImpl("127.0.0.1", server.getPort(), "DEMO", 60, 10), LoggerProvider.createLogger()), 60, 10);
            NetworkLogger logger = new NetworkLogger("device-1_sk.belvifen.valnevo", new DatasnapCommandSender(caller),
                    new FileLog(dir, "network.log", 4096));
            logger.reload();

            assertTrue(logger.report().isSuccess());
            String[] row = server.query("SELECT FILENAME, DATA FROM logy").get(0);
            assertEquals("device-1_sk.belvifen.valnevo", row[0]);
            assertTrue(row[1].contains("I/NETWORK:Test: spojenie ok"));
        } finally {
            server.stop();
        }
    }
}
