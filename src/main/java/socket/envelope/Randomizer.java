package socket.envelope;

/**
 * The two length bytes of a FiskalPro frame: the data length as an unsigned 16-bit big-endian
 * number. EnvelopeCodec writes them before the data, and EnvelopeInputStream reads the data length
 * back from them.
 */
public class Randomizer {

    byte[] generate(int dataLength) {
        return new byte[]{(byte) (dataLength >> 8), (byte) dataLength};
    }

    int dataLength(byte[] lengthBytes) {
        return ((lengthBytes[0] & 0xff) << 8) | (lengthBytes[1] & 0xff);
    }
}
