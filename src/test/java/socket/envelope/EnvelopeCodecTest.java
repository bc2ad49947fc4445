package socket.envelope;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.SequenceInputStream;

import org.junit.Test;

/**
 * The FiskalPro frame codec: 01 01 | length | data | XOR on the way out, length | data | XOR on the
 * way back, with the checksum checked.
 */
public class EnvelopeCodecTest {

    private final Randomizer randomizer = new Randomizer();
    private final EnvelopeCodec codec = new EnvelopeCodec(randomizer, new ChecksumCalculator());

    @Test
    public void writesPrefixLengthDataAndXor() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new EnvelopeOutputStream(bytes).writeEnvelope(codec.wrap("FRSTAT".getBytes("Cp1250")));

        byte xor = 0;
        for (byte b : "FRSTAT".getBytes("Cp1250")) {
            xor ^= b;
        }
        byte[] expected = {1, 1, 0, 6, 'F', 'R', 'S', 'T', 'A', 'T', xor};
        assertArrayEquals(expected, bytes.toByteArray());
    }

    @Test
    public void readsReplyAndChecksItsXor() throws Exception {
        byte[] reply = new byte[300];
        reply[0] = 1;
        reply[1] = 40;
        for (int i = 0; i < 296; i++) {
            reply[2 + i] = (byte) ('a' + i % 26);
        }
        byte xor = 0;
        for (int i = 2; i < 298; i++) {
            xor ^= reply[i];
        }
        reply[298] = xor;
        Envelope envelope = new EnvelopeInputStream(new ByteArrayInputStream(reply, 0, 299), randomizer).readEnvelope();
        codec.verify(envelope);
        assertEquals(296, envelope.getData().length);

        reply[298] = (byte) (xor ^ 1);
        Envelope broken = new EnvelopeInputStream(new ByteArrayInputStream(reply, 0, 299), randomizer).readEnvelope();
        try {
            codec.verify(broken);
            fail();
        } catch (EnvelopeException e) {
            assertEquals(-80004, e.getCode());
        }
    }

    @Test
    public void readsAFrameThatArrivesInPieces() throws Exception {
        byte[] reply = new byte[299];
        reply[0] = 1;
        reply[1] = 40;
        for (int i = 2; i < 298; i++) {
            reply[i] = 'x';
        }
        Envelope envelope = new EnvelopeInputStream(new SequenceInputStream(new ByteArrayInputStream(reply, 0, 1),
                new SequenceInputStream(new ByteArrayInputStream(reply, 1, 100), new ByteArrayInputStream(reply, 101, 198))),
                randomizer).readEnvelope();
        codec.verify(envelope);
        assertEquals(296, envelope.getData().length);
    }

    @Test
    public void shortFrameIsAnError() {
        try {
            new EnvelopeInputStream(new ByteArrayInputStream(new byte[]{0, 5, 'a'}), randomizer).readEnvelope();
            fail();
        } catch (EnvelopeException e) {
            assertEquals(-80004, e.getCode());
        }
    }
}
