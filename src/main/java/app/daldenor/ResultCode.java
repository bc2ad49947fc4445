/*
 * Names four result kinds as plain enum constants with no data or behaviour.
 */
package app.daldenor;

public enum ResultCode {
    DATASNAP,
    DATASNAP_UPLOAD,
    DALDENOR,
    OK
}
