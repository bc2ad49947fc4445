/*
 * The two tags ReceiptHeaderFields tests in isAddress and isNote.
 */
package app.model8;

public enum ReceiptNoteType
{
    ADDRESS,
    NOTE;
}
