/*
 * Fetches a category's download request, separately for required and optional data.
 */
package app.sync.request;

import app.model6.OperationResult;

public interface DownloadSource {
    OperationResult<DownloadRequest> fetchRequired(DownloadCategory name, boolean firstLaunch);
    OperationResult<DownloadRequest> fetchOptional(DownloadCategory name, boolean firstLaunch);
}
