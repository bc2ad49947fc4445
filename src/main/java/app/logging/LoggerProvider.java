/*
 * Static access point that forwards each call to the LoggerFactory in the public factory field.
 * That field must be assigned before any method here runs, or the call throws
 * NullPointerException.
 */
package app.logging;

import android.content.Context;

import tracing.OperationTracer;

import logging.LogWriter;

import livedata.ViewModelFactory;

public class LoggerProvider {

    public static LoggerFactory factory;

    public static LogWriter createLogger() {
        return factory.createLogger();
    }

    public static OperationTracer createTaggedLogger(String name) {
        return factory.createTaggedLogger(name);
    }

    public static ViewModelFactory createMetrics(Context context) {
        return factory.createMetrics(context);
    }
}
