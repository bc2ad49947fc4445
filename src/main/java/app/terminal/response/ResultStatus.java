/*
 * Outcome of a transaction, stored as resultStatus in TransactionResult.
 */
package app.terminal.response;

public enum ResultStatus {
    SUCCESS,
    FAILURE
}
