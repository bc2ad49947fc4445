/*
 * Payment type read into PaymentResponse; only NORMAL and UNKNOWN exist.
 */
package app.terminal.response;

public enum PaymentType {
    NORMAL,
    UNKNOWN
}
