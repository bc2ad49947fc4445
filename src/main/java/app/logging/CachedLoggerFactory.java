/*
 * Keeps the LogWriter built by LoggerFactory.createLogger and hands back that same instance on
 * later calls, until configure replaces the settings.
 */
package app.logging;

import logging.LogWriter;

public class CachedLoggerFactory extends LoggerFactory {

    private LogWriter cachedLogger;

    public CachedLoggerFactory(LogConfig logConfig) {
        super(logConfig);
    }

    private void clearCache() {
        cachedLogger = null;
    }

    @Override
    LogWriter createLogger() {
        if (cachedLogger == null) {
            cachedLogger = super.createLogger();
        }
        return cachedLogger;
    }

    @Override
    public void configure(LogConfig logConfig) {
        // The cache is dropped before the new config is stored, so the next createLogger builds a
        // writer from the new settings.
        clearCache();
        super.configure(logConfig);
    }
}
