package app.log;

import bytes.ByteFormatter;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Collects one line's bytes twice, raw in a ByteBuffer and formatted in a StringBuffer; flushLine
 * sends both to the sink as one message and then empties them. The ByteBuffer needs a backing
 * array with room for a whole line, since put throws BufferOverflowException when it is full.
 */
public class TrafficLogger {

    public interface LogSink {
        void log(String message);
    }

    private final LogSink sink;
    private final ByteFormatter formatter;
    private final StringBuffer buffer;
    private final ByteBuffer bytes;
    private final Charset charset;

    public TrafficLogger(LogSink sink, ByteFormatter formatter, StringBuffer buffer, ByteBuffer byteBuf, Charset encoding) {
        this.sink = sink;
        this.formatter = formatter;
        this.buffer = buffer;
        this.bytes = byteBuf;
        this.charset = encoding;
    }

    private void appendByte(byte b) {
        bytes.put(b);

        String s = formatter.format(b);
        buffer.append(s).append(" ");
    }

    void flushLine() {
        // decoded bytes
        String str = new String(bytes.array(), charset);
        str = str.replaceAll("[\\p{Cntrl}&&[^\r\n\t ]]", " ");
        // replace only trailing spaces
        str = str.replaceAll(" +$", "   ...");

        // formatted bytes
        final String data = buffer.toString();
        sink.log("[" + data + "] ~> [" + str + "]");
        // reset the position and zero the whole backing array
        ((Buffer) bytes).clear();
        Arrays.fill(bytes.array(), (byte) 0);
        buffer.delete(0, data.length());
    }

    void writeByte(int b) {
        appendByte((byte) (b & 0xff));
    }

    void writeBytes(byte[] bytes) {
        this.bytes.put(bytes);

        // Unlike appendByte, no space is added after the formatted block.
        String s = formatter.format(bytes);
        buffer.append(s);
    }
}
