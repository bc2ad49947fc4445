package app.result.core;

public enum ResultStatus {
    SUCCESS,
    FAILURE
}
