package app.model6;

/**
 * Remote record for one printable line with pages, copies and retries.
 */
public interface LineItem extends RemoteRecord {

    /**
     * Returns product name
     */
    String getProductName();

    /**
     * Returns number of pages
     */
    int getPageCount();

    /**
     * Returns package name
     */
    String getPackageName();

    /**
     * Returns number of retries
     */
    int getRetryCount();

    /**
     * Returns line number
     */
    int getLineNumber();

    /**
     * Returns format name
     */
    String getFormatName();

    /**
     * Returns number of copies
     */
    int getCopies();
}
