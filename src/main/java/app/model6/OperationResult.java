/*
 * Wraps an operation's outcome as a ResultHolder plus an ErrorCode on failure, and is built only
 * through the static factories. Callers check isFailure or getStatus before calling getError or
 * toFailure. Both of those throw AssertionError when no failure error is present.
 */
package app.model6;

import app.result.core.ResultHolder;
import app.result.core.ResultStatus;

/**
 * Represents operation call result.
 *
 * @param <T> the type of data returned by the operation
 */
public class OperationResult<T> extends ResultHolder<T> {

    /**
     * Set only by failure(); null for every success.
     */
    private ErrorCode error;

    private OperationResult(ResultStatus status, T data, ErrorCode error, String message) {
        super(status, data, message);
        this.error = error;
    }

    public static <T> OperationResult<T> failure(ErrorCode errorCode, String errorMessage) {
        return new OperationResult<>(ResultStatus.FAILURE, null, errorCode, errorMessage);
    }

    public static <T> OperationResult<T> success(T data) {
        return successWithMessage(data, null);
    }

    public static <T> OperationResult<T> successWithMessage(T data, String message) {
        return new OperationResult<>(ResultStatus.SUCCESS, data, null, message);
    }

    /**
     * Re-types a failure so it can be returned from a method with a different data type, keeping
     * the error and message; a failure built with a null ErrorCode also throws here.
     */
    public <R> OperationResult<R> toFailure() {
        if (isFailure() && error != null) {
            return failure(error, getMessage());
        }

        throw new AssertionError("Cannot convert success to FAILURE result. " +
                "Please check result with 'isFailure()' first.");
    }

    public ErrorCode getError() {
        if (isSuccess() || error == null) {
            throw new AssertionError("Cannot return failure error from SUCCESS result. " +
                    "Please check result with 'getStatus()' first.");
        }

        return error;
    }

    @Override
    public String toString() {
        // Data is shown only for successes that carry data, the error only for failures, and the
        // message after a colon when present.
        String dataString = isSuccess() && hasData() ? "(" + getData().toString() + ")" : "";
        String errorCode = isFailure() ? "(" + getError() + ")" : "";
        String errorMessage = hasMessage() ? ":" + getMessage() : "";

        return "[" + getStatus() + dataString + errorCode + errorMessage + "]";
    }
}
