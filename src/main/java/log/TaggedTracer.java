package log;

import java.util.function.Supplier;

import logging.LogWriter;
import tracing.OperationTracer;

/**
 * Writes the start and the result of each traced operation to a LogWriter under a fixed tag.
 */
public class TaggedTracer implements OperationTracer {

    private final LogWriter writer;
    private final String tag;

    public TaggedTracer(LogWriter writer, String tag) {
        this.writer = writer;
        this.tag = tag;
    }

    @Override
    public <T> T trace(String message, Supplier<T> operation) {
        writer.info(tag, message);
        try {
            T result = operation.get();
            writer.info(tag, message + " -> " + result);
            return result;
        } catch (RuntimeException e) {
            writer.error(tag, message + " -> " + e);
            writer.logException(e);
            throw e;
        }
    }
}
