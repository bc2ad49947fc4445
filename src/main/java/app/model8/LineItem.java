/*
 * Extends ReceiptInfo with a copy count, a note and a timestamp.
 */
package app.model8;

public interface LineItem extends ReceiptInfo {
    int getCopies();

    String getNote();

    long getTimestamp();
}
