package app.report;

import java.util.Date;

import app.result.ApiResult;

/**
 * Closure reports the back office prints: of a period, and of one user's day.
 */
public interface ReportSource {
    ApiResult<String> getClosureReport(Date from, Date to);

    ApiResult<String> getBalanceReport(String userId, Date day);
}
