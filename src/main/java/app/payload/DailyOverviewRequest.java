/*
 * Report request whose only setting is the DAILY_OVERVIEW report type.
 */
package app.payload;

import app.model8.ReportType;

/**
 * Request daily overview report.
 */
public class DailyOverviewRequest extends ReportRequest {
    public DailyOverviewRequest() {
        super(ReportType.DAILY_OVERVIEW);
    }
}
