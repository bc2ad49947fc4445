package server;

import service.ServerConfig;

public class ServerConfigImpl implements ServerConfig {

    private final String address;
    private final int port;
    private final String database;
    private final int timeoutLong;
    private final int timeoutShort;

    public ServerConfigImpl(String address, int port, String database, int timeoutLong, int timeoutShort) {
        this.address = address;
        this.port = port;
        this.database = database;
        this.timeoutLong = timeoutLong;
        this.timeoutShort = timeoutShort;
    }

    @Override
    public String getServerAddress() {
        return address;
    }

    @Override
    public String getHost() {
        return address;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public String getDatabase() {
        return database;
    }

    @Override
    public String getClientId() {
        return database;
    }

    @Override
    public int getTimeout() {
        return timeoutShort;
    }

    @Override
    public int getRetryCount() {
        return timeoutLong;
    }

    @Override
    public int getLongTimeout() {
        return timeoutLong;
    }

    @Override
    public int getShortTimeout() {
        return timeoutShort;
    }
}
