/*
 * Computes a one-byte XOR of all bytes and compares it with an expected byte. An empty array gives
 * 0.
 */
package socket.envelope;

public class ChecksumCalculator {
    byte computeChecksum(byte[] bytes) {
        byte checksum = 0;
        for (byte value : bytes) {
            checksum ^= value;
        }
        return checksum;
    }

    boolean verifyChecksum(byte[] bytes, byte expected) {
        return computeChecksum(bytes) == expected;
    }
}
