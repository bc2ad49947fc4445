package app.network.request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sink.LogcatLogWriter;

import static org.junit.Assert.assertEquals;

/**
 * The handshake: the server's reply is XORed with the client's number and its 16 bits permuted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SecurityCodeRequestTest {

    private String unscramble(int xorWithNonce) {
        SecurityCodeRequest request = new SecurityCodeRequest("device-1", 10, new LogcatLogWriter(0));
        String path = request.getPath();
        int nonce = Integer.parseInt(path.substring("/SetSecurityCode/device-1/".length()));
        return request.parse("{\"result\":[{\"code\":0,\"data\":\"" + (nonce ^ xorWithNonce) + "\"}]}");
    }

    @Test
    public void replyIsUnscrambled() {
        // bit 15 (last binary digit) moves to position 10, bit 0 to position 4
        assertEquals("32", unscramble(1));
        assertEquals("2048", unscramble(0x8000));
        assertEquals("0", unscramble(0));
    }
}
