package mappers;

/**
 * Mapper handed to the daily balance repository; the daily_balance row is only changed through
 * the DAO's updates, so nothing is converted yet.
 */
public class DailyReportMapper {
}
