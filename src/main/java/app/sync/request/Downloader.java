/*
 * Processes and stores one downloaded request for a category.
 */
package app.sync.request;

import app.model6.OperationResult;

public interface Downloader {
    OperationResult<Void> download(DownloadCategory category, DownloadRequest request);
}
