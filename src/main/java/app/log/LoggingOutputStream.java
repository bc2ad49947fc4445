package app.log;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Buffers writes and copies each written byte to a TrafficLogger. A log line ends on flush and
 * after a single-byte write of '\n'.
 */
public class LoggingOutputStream extends BufferedOutputStream {

    private final TrafficLogger logger;

    public LoggingOutputStream(OutputStream stream, TrafficLogger logger) {
        super(stream);
        this.logger = logger;
    }

    private void flushOnNewline(int b) throws IOException {
        if (b == '\n') {
            flush();
        }
    }

    @Override
    public void flush() throws IOException {
        // Ends the log line before passing the flush on.
        logger.flushLine();
        super.flush();
    }

    @Override
    public void write(int b) throws IOException {
        logger.writeByte(b);
        super.write(b);
        flushOnNewline(b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        logger.writeBytes(b);
        // Calls the superclass three-argument write directly, so these bytes are not logged a
        // second time.
        super.write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // Array writes never end a log line, even when they contain '\n'; the line waits for
        // flush.
        byte[] bytes = Arrays.copyOfRange(b, off, off + len);
        logger.writeBytes(bytes);
        super.write(b, off, len);
    }
}
