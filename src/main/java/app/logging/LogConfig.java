package app.logging;

import java.io.File;

import sink.LogSink;

/**
 * Fixed after construction; getters are package-private, so only app.logging reads them. maxSize
 * and file are passed on unchecked.
 */
public class LogConfig {

    private final LogSink sink;

    private final int maxSize;

    private final File file;

    private final boolean enabled;

    public LogConfig(LogSink sink, int maxSize, File file, boolean enabled) {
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

    LogSink getSink() {
        return sink;
    }

    boolean isEnabled() {
        return enabled;
    }
}
