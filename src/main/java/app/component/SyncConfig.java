/*
 * Immutable holder of sync and network settings. The component factory reads its package-private
 * fields when it builds REST clients, sync gateways and the network logger.
 */
package app.component;

import service.ServerConfig;

public class SyncConfig {

    final boolean enabled;
    final String endpoint;
    final ServerConfig settings;
    final long timeoutMillis;
    final String accountId;
    final String label;
    final int maxRetries;

    public SyncConfig(boolean enabled, String endpoint, ServerConfig settings, long timeoutMillis, String accountId, String label, int maxRetries) {
        this.enabled = enabled;
        this.endpoint = endpoint;
        this.settings = settings;
        this.timeoutMillis = timeoutMillis;
        this.accountId = accountId;
        this.label = label;
        this.maxRetries = maxRetries;
    }
}
