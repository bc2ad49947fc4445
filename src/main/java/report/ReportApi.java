package report;

import app.result.ApiResult;

/**
 * Asks the device for its state; a failure carries the device's error.
 */
public interface ReportApi {
    ApiResult<Void> getState();
}
