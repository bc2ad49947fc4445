package app.log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Buffers reads from the wrapped stream and passes every byte read to a TrafficLogger, ending one
 * log line per read call.
 */
public class LoggingInputStream extends BufferedInputStream {

    private final TrafficLogger logger;

    public LoggingInputStream(InputStream stream, TrafficLogger logger) {
        super(stream);
        this.logger = logger;
    }

    /**
     * Skips both a count of 0 and the -1 returned at end of stream.
     */
    private void logBytes(byte[] b, int offset, int len) {
        if (len > 0) {
            logger.writeBytes(Arrays.copyOfRange(b, offset, offset + len));
            logger.flushLine();
        }
    }

    @Override
    public synchronized int read() throws IOException {
        int res = super.read();
        if (res != -1) {
            logger.writeByte(res);
            logger.flushLine();
        }
        return res;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Calls the superclass three-argument read directly instead of this class's own, so each
        // read is logged only once.
        int len = super.read(buffer, 0, buffer.length);
        logBytes(buffer, 0, len);
        return len;
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int len) throws IOException {
        int n = super.read(buffer, offset, len);
        logBytes(buffer, offset, n);
        return n;
    }
}
