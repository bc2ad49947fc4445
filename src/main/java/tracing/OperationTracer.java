package tracing;

import java.util.function.Supplier;

/**
 * Logs an operation of the payment/print/transfer services with its outcome.
 */
public interface OperationTracer {

    <T> T trace(String message, Supplier<T> operation);

    default <T> T track(String message, Supplier<T> operation) {
        return trace(message, operation);
    }
}
