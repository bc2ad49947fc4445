package dao;

import java.util.Date;

import app.model9.Measurement;
import persistence.EntityDao;

/**
 * Room DAO of the daily_balance table: one row per day with the day's running totals. Each update
 * returns the number of rows changed.
 */
public abstract class DailyBalanceDao implements EntityDao<Measurement> {
    public abstract int addCash(long dailyId, double cashTotalDelta);

    public abstract int addCard(long dailyId, double cardTotalDelta);

    public abstract int addVoucher(long dailyId, double isaTotalDelta);

    public abstract int addOther(long dailyId, double otherTotalDelta);

    public abstract int subtractCash(long dailyId, double cardCheckCountDelta);

    public abstract int setCash(long dailyId, double totalIn);

    public abstract int setCashRefund(long dailyId, double totalOut);

    public abstract int addNote(long dailyId, double delta, String memo);

    /** Receipts stored between the two dates. */
    public abstract int countBetween(Date start, Date end);

    public abstract int addTips(long dailyId, double cashAdvanceCountDelta);

    /** Daily rows dated between the two dates. */
    public abstract int countDaysBetween(Date start, Date end);

    public abstract int addDiscount(long dailyId, double cashAdvanceTotalDelta);

    /** Id of the newest daily row, 0 when there is none. */
    public abstract long latestDailyId();

    public abstract int addAdvance(long dailyId, double billCountDelta);

    /** Id of the newest daily row dated between the two dates, or null. */
    public abstract Long findDailyId(Date start, Date end);
}
