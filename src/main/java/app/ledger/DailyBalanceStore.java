/*
 * Declares persistence for daily reports. Per-row updates are keyed by a daily id and return the
 * affected row count. Range counts and id lookups work over a Date interval. The generic
 * Repository operations for DailyReport come on top.
 */
package app.ledger;

import java.util.Date;

import app.model8.DailyReport;

import core.Repository;

public interface DailyBalanceStore extends Repository<DailyReport> {

    int addCash(long dailyId, double cashTotalDelta);

    int addCard(long dailyId, double cardTotalDelta);

    int addVoucher(long dailyId, double isaTotalDelta);

    int addOther(long dailyId, double otherTotalDelta);

    int subtractCash(long dailyId, double cardCheckCountDelta);

    int setCash(long dailyId, double totalIn);

    int setCashRefund(long dailyId, double totalOut);

    int addNote(long dailyId, double delta, String memo);

    int countBetween(Date start, Date end);

    int addTips(long dailyId, double cashAdvanceCountDelta);

    int countDaysBetween(Date start, Date end);

    int addDiscount(long dailyId, double cashAdvanceTotalDelta);

    long latestDailyId();

    int addAdvance(long dailyId, double billCountDelta);

    /**
     * Boxed Long so that a missing day can be reported as null; DailyBalanceAdapter checks for it
     * before unboxing.
     */
    Long findDailyId(Date start, Date end);
}
