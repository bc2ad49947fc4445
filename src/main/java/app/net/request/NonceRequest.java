package app.net.request;

/**
 * The client's random number of the security-code handshake (GET /SetSecurityCode/<id>/<n>).
 */
public class NonceRequest {

    private final int securityCode;

    public NonceRequest(int securityCode) {
        this.securityCode = securityCode;
    }

    public int getSecurityCode() {
        return securityCode;
    }
}
