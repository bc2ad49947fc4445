/*
 * Holds the fixed settings LoggerFactory reads: the sink to write to, a size handed to every
 * writer it builds, the file used by the file sink, and whether tagged tracers are created.
 */
package app.logging;

import java.io.File;

import logging.LogTarget;

public class LogConfig {

    private final LogTarget sink;

    private final int maxSize;

    private final File file;

    private final boolean enabled;

    public LogConfig(LogTarget sink, int maxSize, File file, boolean enabled) {
        this.sink = sink;
        this.maxSize = maxSize;
        this.file = file;
        this.enabled = enabled;
    }


    File getFile() {
        return file;
    }

    int getMaxSize() {
        return maxSize;
    }

    LogTarget getSink() {
        return sink;
    }

    boolean isEnabled() {
        return enabled;
    }
}
