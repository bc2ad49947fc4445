/*
 * Builds logging objects from the current LogConfig. createLogger picks a writer type by the
 * config's sink, and createTaggedLogger wraps a freshly created writer together with a class name.
 * configure swaps the config that later calls read.
 */
package app.logging;

import android.content.Context;

import tracing.OperationTracer;

import logging.LogWriter;
import log.TaggedTracer;

import livedata.ViewModelFactory;

import sink.FileLogWriter;
import sink.JavaLogWriter;
import sink.LogcatLogWriter;

public class LoggerFactory {
    private LogConfig config;
    public LoggerFactory(LogConfig logConfig) {
        config = logConfig;
    }

    LogWriter createLogger() {
        // A sink not matched by any case ends in AssertionError, and a null sink makes the switch
        // itself throw NullPointerException.
        switch(config.getSink()) {
            case FILE:
                return new FileLogWriter(config.getMaxSize(), "network.log", config.getFile());
            case LOGCAT:
                return new LogcatLogWriter(config.getMaxSize());
            case JAVA:
                return new JavaLogWriter(config.getMaxSize());
            default:
                throw new AssertionError("Unknown log type passed to getLogger()");
        }
    }

    OperationTracer createTaggedLogger(String clsName) {
        // When tracing is disabled, callers get null and must check for it; no writer is built in
        // that case.
        if (!config.isEnabled()) {
            return null;
        }
        return new TaggedTracer(createLogger(), clsName);
    }

    ViewModelFactory createMetrics(Context context) {
        return new ViewModelFactory();
    }

    public void configure(LogConfig logConfig) {
        config = logConfig;
    }
}
