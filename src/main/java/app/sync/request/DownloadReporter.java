package app.sync.request;

import app.model6.ErrorCode;
import app.model6.OperationResult;

import app.result.core.ResultHolder;

/**
 * Downloads and stores each requested category and builds a text report.
 *
 * There are two types of table data: required and optional.
 * Line and stock document data are required: their keys must be present
 * in the response, otherwise the whole report is aborted with an error.
 */
public class DownloadReporter {
    private final DownloadSource source;
    private final boolean force;
    private final Downloader downloader;

    public DownloadReporter(boolean force, DownloadSource source, Downloader downloader) {
        this.force = force;
        this.source = source;
        this.downloader = downloader;
    }

    /**
     * Only STOCK_DOCUMENT and LINE are required; every other category, including new ones, is
     * optional.
     */
    private boolean requiresData(DownloadCategory name) {
        switch(name) {
            case STOCK_DOCUMENT:
            case LINE:
                return true;

            case USER_KEYBOARD:
            case ASSORTMENT:
            case TOUCH_OPERATIONS:
            default:
                return false;
        }
    }

    /**
     * Handles categories in array order. For [LINE, ASSORTMENT] with ASSORTMENT's fetch failing,
     * the result is "Data download report: \nEntity: LINE - OK\nEntity: ASSORTMENT - failed
     * download: " plus the error and "\n".
     */
    public OperationResult<String> report(DownloadCategory[] operations) {
        StringBuilder report = new StringBuilder("Data download report: \n");
        for(DownloadCategory operation: operations) {
            report.append("Entity: ").append(operation.toString()).append(" - ");

            boolean requiresData = requiresData(operation);
            // force is passed through as the firstLaunch flag.
            ResultHolder holder = (requiresData)
                    ? source.fetchRequired(operation, force)
                    : source.fetchOptional(operation, force);

            final String status;
            if (holder.isFailure()) {
                // A fetch failure aborts only when it is the sole category; otherwise it is
                // reported and the loop goes on.
                if (operations.length == 1) {
                    // with a single category the download error is returned directly
                    return OperationResult.failure(ErrorCode.DATASNAP_COMMUNICATION_ERROR, holder.getMessage());
                } else {
                    status = "failed download: ";
                    report.append(status).append(holder.getMessage());
                }
            } else {
                DownloadRequest data = (DownloadRequest) holder.getValue();
                // Only the keys are checked. An optional category is stored even with null keys.
                if (!requiresData || data.getKeys() != null) {
                    holder = downloader.download(operation, data);
                    // A storage failure never aborts, even for a single category, and the report
                    // still comes back as success.
                    if (!holder.isFailure()) {
                        status = "OK";
                        report.append(status);
                    } else {
                        status = "failed storing: ";
                        report.append(status).append(holder.getMessage());
                    }
                } else {
                    // Aborts the whole report. Categories stored earlier in the loop stay stored,
                    // but their report lines are lost.
                    return OperationResult.failure(ErrorCode.INTERNAL_ERROR, "Required data not received from server.");
                }
            }
            report.append("\n");
        }
        return OperationResult.success(report.toString());
    }
}
