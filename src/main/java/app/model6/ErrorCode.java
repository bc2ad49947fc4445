/*
 * Categories of failure carried by a failed OperationResult and returned by its getError.
 */
package app.model6;

public enum ErrorCode {

    INTERNAL_ERROR,

    DATASNAP_COMMUNICATION_ERROR,
    DATASNAP_COMMUNICATION_INTERRUPTED_ERROR,
    DATASNAP_CONNECTION_ERROR,
    NETWORK_CALL_ERROR,
    FILE_ERROR,
    DATASNAP_ALREADY_PROCESSED_DOCUMENT
}
