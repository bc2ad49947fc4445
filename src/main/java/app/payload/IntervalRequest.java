/*
 * Requests an INTERVAL report for a date range. Both dates are formatted once with DATE_FORMAT and
 * added as datumod and datumdo to the base parameters.
 */
package app.payload;

import java.util.Date;
import java.util.Map;

import app.model8.ReportType;

/**
 * Request documents for the specified interval.
 */
public class IntervalRequest extends ReportRequest {

    private String dateFrom;
    private String dateTo;

    private IntervalRequest(String dateFrom, String dateTo) {
        super(ReportType.INTERVAL);
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    public IntervalRequest(Date dateFrom, Date dateTo) {
        this(DATE_FORMAT.format(dateFrom), DATE_FORMAT.format(dateTo));
    }

    @Override
    public Map<String, String> toParams() {
        // Both keys are always written, after the base map is filled.
        Map<String, String> params = super.toParams();
        params.put("datumod", dateFrom);
        params.put("datumdo", dateTo);
        return params;
    }
}
