package service;

/**
 * Connection settings of the back-office server (built by AppPreferences.createConnectionConfig).
 * The callers read the same values under several names: host = server address, clientId =
 * database, retry count = the long timeout, timeout = the short timeout.
 */
public interface ServerConfig {

    String getServerAddress();

    String getHost();

    int getPort();

    String getDatabase();

    String getClientId();

    int getTimeout();

    int getRetryCount();

    int getLongTimeout();

    int getShortTimeout();
}
