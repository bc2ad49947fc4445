/*
 * Builds a nonce through a round trip. generateNonce draws a random value, sends it in a
 * NonceRequest through the injected ResponseFetcher, XORs the returned value with it, and
 * scrambles the 16 bits into a decimal string. The random source and the transport are fixed at
 * construction and shared by every call.
 */
package app.net.client;

import java.security.SecureRandom;

import app.net.request.NonceRequest;

public class NonceGenerator {
    private final SecureRandom random;
    private final ResponseFetcher transport;

    protected NonceGenerator(final ResponseFetcher transport, final SecureRandom random) {
        this.transport = transport;
        this.random = random;
    }

    // XORs both values and reorders the 16 bits of the result in a fixed pattern.
    private int permuteXorBits(final int nonce, final int ck) {
        final int contentKey = nonce ^ ck;
        // Left-pads the binary form to 16 characters with zeros. For example, 5 becomes
        // 0000000000000101; its 1s at indexes 13 and 15 land at indexes 15 and 10, giving
        // 0000000000100001, which parses to 33. A value wider than 16 bits gives a longer string,
        // and only its first 16 characters are read.
        String s = String.format("%1$16s", Integer.toBinaryString(contentKey))
                .replaceAll("\\s", "0");
        final char[] permuted = new char[16];
        permuted[0] = s.charAt(14);
        permuted[1] = s.charAt(5);
        permuted[2] = s.charAt(9);
        permuted[3] = s.charAt(4);
        permuted[4] = s.charAt(0);
        permuted[5] = s.charAt(3);
        permuted[6] = s.charAt(6);
        permuted[7] = s.charAt(7);
        permuted[8] = s.charAt(11);
        permuted[9] = s.charAt(8);
        permuted[10] = s.charAt(15);
        permuted[11] = s.charAt(10);
        permuted[12] = s.charAt(2);
        permuted[13] = s.charAt(12);
        permuted[14] = s.charAt(1);
        permuted[15] = s.charAt(13);
        s = String.valueOf(permuted);
        return Integer.parseInt(s, 2);
    }

    protected String generateNonce() throws ProtocolException {
        // nextInt(0xFFFF) yields 0 to 65534, so ck always fits the 16-bit width the permutation
        // reads.
        final int ck = this.random.nextInt(0xFFFF);
        final NonceRequest request = new NonceRequest(ck);
        final int translatedOriginalNonce = this.transport.fetch(request).getValue();
        return Integer.toString(permuteXorBits(ck, translatedOriginalNonce));
    }
}
