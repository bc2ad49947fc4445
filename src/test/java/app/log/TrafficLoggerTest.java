package app.log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import bytes.ByteFormatter;

import static org.junit.Assert.assertEquals;

/**
 * The traffic log of the device socket: each chunk read or written becomes one line of hex
 * and decoded text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrafficLoggerTest {

    @Test
    public void chunksAreLoggedAsHexAndText() throws Exception {
        List<String> lines = new ArrayList<>();
        TrafficLogger logger = new TrafficLogger(lines::add, new ByteFormatter(), new StringBuffer(),
                ByteBuffer.allocate(16), StandardCharsets.UTF_8);

        byte[] read = new byte[4];
        int n = new LoggingInputStream(new ByteArrayInputStream("AB\u0001".getBytes(StandardCharsets.UTF_8)), logger).read(read, 0, 4);
        assertEquals(3, n);
        LoggingOutputStream out = new LoggingOutputStream(new ByteArrayOutputStream(), logger);
        out.write('C');
        out.flush();

        assertEquals("[41 42 01 ] ~> [AB   ...]", lines.get(0));
        assertEquals("[43 ] ~> [C   ...]", lines.get(1));
    }

    @Test
    public void aWrittenNewlineReachesTheWrappedStream() throws Exception {
        TrafficLogger logger = new TrafficLogger(new ArrayList<String>()::add, new ByteFormatter(), new StringBuffer(),
                ByteBuffer.allocate(16), StandardCharsets.UTF_8);
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        LoggingOutputStream out = new LoggingOutputStream(sent, logger);
        out.write('C');
        out.write('\n');
        assertEquals("C\n", sent.toString("UTF-8"));
    }
}
