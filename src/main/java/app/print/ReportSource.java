package app.print;

import app.model8.CountedAmount;
import app.result.ApiResult;

/**
 * Supplies the totals for the daily closing and for the informational report.
 */
public interface ReportSource {
    ApiResult<CountedAmount> getInfoData();
    ApiResult<CountedAmount> getDailyData();
}
