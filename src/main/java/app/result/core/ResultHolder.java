package app.result.core;

/**
 * Common base of the result types (app.result.ApiResult, app.model6.OperationResult): a status,
 * an optional value and an optional message.
 */
public abstract class ResultHolder<T> {

    protected final ResultStatus status;
    protected final T value;
    protected final String message;

    protected ResultHolder(ResultStatus status, T value, String message) {
        this.status = status;
        this.value = value;
        this.message = message;
    }

    public ResultStatus getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return status == ResultStatus.SUCCESS;
    }

    public boolean isFailure() {
        return status == ResultStatus.FAILURE;
    }

    public T getValue() {
        return value;
    }

    public T getData() {
        return value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public boolean hasData() {
        return value != null;
    }

    public String getMessage() {
        return message;
    }

    public boolean hasMessage() {
        return message != null;
    }
}
