package app.result;

import app.result.core.ResultHolder;
import app.result.core.ResultStatus;

/**
 * Holds either a success with an optional value or a failure carrying an ErrorCode. Both kinds may
 * have a message.
 */
public final class ApiResult<T> extends ResultHolder<T> {

    /**
     * Null on every success, since the factories pass null there. Set on failures created with a
     * code.
     */
    private ErrorCode error;

    private ApiResult(ResultStatus status, T value, ErrorCode error, String message) {
        super(status, value, message);
        this.error = error;
    }

    /**
     * Creates a instance of failed result, with specified errorCode
     *
     * @param errorCode error information
     * @param <T>         return type of API result
     * @return  instance of failed API result with specified errorCode
     */
    public static <T> ApiResult<T> failure(final ErrorCode errorCode) {
        return failureWithMessage(errorCode, null);
    }


    /**
     * Creates a instance of failed result, with specified errorCode and message
     *
     * @param errorCode error information encoded as error code
     * @param message     error message
     * @param <T>         return type of API result
     * @return  instance of failed API result with specified errorCode and message
     */
    public static <T> ApiResult<T> failureWithMessage(final ErrorCode errorCode, final String message) {
        return new ApiResult<>(ResultStatus.FAILURE, null, errorCode, message);
    }

    /**
     * Creates a instance of successful result
     *
     * @param value wrapped value
     * @param <T>     return type of API result
     * @return  value wrapped in successful result
     */
    public static <T> ApiResult<T> success(T value) {
        return successWithMessage(value, null);
    }

    /**
     * Creates a instance of successful result with message
     *
     * @param value wrapped value
     * @param message message of the result
     * @param <T>     return type of API result
     * @return  instance of successful API result with supplied message and value
     */
    public static <T> ApiResult<T> successWithMessage(final T value, final String message) {
        return new ApiResult<>(ResultStatus.SUCCESS, value, null, message);
    }

    /**
     * Converts this failed result into a failed result of another type.
     *
     * @return failed result with the same error and message
     */
    public <R> ApiResult<R> toFailure() {
        // A failure holds no value, so it can be retyped to any R keeping only the error and
        // message. A success cannot be converted.
        if (isFailure() && error != null)
            return ApiResult.failureWithMessage(error, message);
        else
            throw new AssertionError("Cannot convert success to FAILURE result. Please check result with 'isFailure()' first.");
    }

    /**
     * Calling this on a success throws AssertionError rather than returning null.
     */
    public ErrorCode getError() {
        if (isSuccess() || error == null)
            throw new AssertionError("Cannot return failure error from SUCCESS result. Please check result with 'getStatus()' first.");
        return error;
    }

    @Override
    public String toString() {
        // Produces "[status(value):message]" for a success or "[status(error):message]" for a
        // failure. Missing parts are omitted.
        String valueString = isSuccess() && hasValue() ? "(" + getValue().toString() + ")" : "";
        String errorString = isFailure() ? "(" + getError() + ")" : "";
        String message = hasMessage() ? (":" + getMessage()) : "";
        return "[" + getStatus() + valueString + errorString + message + "]";
    }
}
