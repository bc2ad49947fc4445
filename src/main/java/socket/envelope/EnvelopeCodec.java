/*
 * Wraps outgoing data in an envelope with a fixed two-byte prefix, a nonce that the randomizer
 * generates from the data length, and an XOR checksum of the data. It also checks that checksum on
 * incoming envelopes.
 */
package socket.envelope;

public class EnvelopeCodec {
    private static final byte[] CONTROL_PREFIX = new byte[]{1, 1};
    private ChecksumCalculator checksummer;
    private Randomizer randomizer;

    public EnvelopeCodec(Randomizer randomizer, ChecksumCalculator checksummer) {
        this.randomizer = randomizer;
        this.checksummer = checksummer;
    }

    Envelope wrap(byte[] data) {
        return new Envelope(CONTROL_PREFIX, this.randomizer.generate(data.length), data, this.checksummer.computeChecksum(data));
    }

    void verify(Envelope envelope) throws EnvelopeException {
        if (!this.checksummer.verifyChecksum(envelope.getData(), envelope.getChecksum())) {
            // Code -80004 is the same code EnvelopeInputStream uses for malformed frames.
            throw new EnvelopeException(-80004, "Envelope does not contain correct control code", null);
        }
    }
}
