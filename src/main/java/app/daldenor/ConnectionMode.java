/*
 * Maps connection codes held as strings to a fixed set of modes, each carrying a host, an optional
 * port, a timeout and a secure flag that other code reads through the getters.
 */
package app.daldenor;

public enum ConnectionMode {
    /**
     * Emulator has a null port, so its Endpoint prints as plain "localhost".
     */
    Emulator("MOB_EMULATOR", "localhost", null, 0, true),
    QR_CODE("MOB_QRCODE", "localhost", 12412, 7500, true),
    FISKAL_PRO("MOB_GARVITOR", "localhost", 6090, 0, false),
    PAPAYA("MOB_PAPAYA", "localhost", 13083, 13083, true);

    private final String code;
    private final String host;
    private final Integer port;
    private final int timeout;
    private final boolean secure;

    ConnectionMode(String code, String host, Integer port, int timeout, boolean secure) {
        this.code = code;
        this.host = host;
        this.port = port;
        this.timeout = timeout;
        this.secure = secure;
    }

    /**
     * Linear search over all modes. A code that matches none, including null, falls back to
     * Emulator: "MOB_PAPAYA" gives PAPAYA and "MOB_X" gives Emulator.
     */
    public static ConnectionMode fromCode(String code) {
        for (ConnectionMode value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return Emulator;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Builds a new Endpoint on each call, e.g. QR_CODE gives "localhost:12412".
     */
    public Endpoint getEndpoint() {
        return new Endpoint(host, port);
    }

    public boolean isSecure() {
        return secure;
    }
}
