/*
 * Names the kinds of data that can be downloaded and processed.
 */
package app.sync.request;

public enum DownloadCategory {
    ASSORTMENT,
    USER_KEYBOARD,
    TOUCH_OPERATIONS,
    LINE,
    STOCK_DOCUMENT,
    STOCK_DOCUMENT_ITEMS
}
