/*
 * Holds a host with an optional port, parses "host:port" text and prints it back in the same form.
 */
package app.daldenor;

class Endpoint {
    final String host;
    // null when no port is given
    final Integer port;

    Endpoint(String host, Integer port) {
        this.host = host;
        this.port = port;
    }

    /**
     * Splits on the first colon only: "printer:9100" gives port 9100 and "printer" gives
     * defaultPort. A non-numeric port text makes Integer.valueOf throw NumberFormatException.
     */
    static Endpoint parse(String hostname, Integer defaultPort) {
        String[] parts = hostname.split(":", 2);
        String host = parts[0];
        Integer port = (parts.length == 2) ? Integer.valueOf(parts[1]) : defaultPort;

        return new Endpoint(host, port);
    }

    @Override
    public String toString() {
        String portString = (port != null) ? (":" + port) : "";
        return host + portString;
    }
}
