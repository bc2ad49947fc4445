/*
 * Holds the ConfigStore passed to its constructor together with the "common" section, which is
 * looked up from ConfigRegistry when each instance is created.
 */
package app.session;

import config.ConfigRegistry;
import config.ConfigSection;

import storage.ConfigStore;

public final class SessionHolder {
    private final ConfigStore config;
    private final ConfigSection commonSettings = ConfigRegistry.forName("common");

    public SessionHolder(ConfigStore configStore) {
        this.config = configStore;
    }
}
