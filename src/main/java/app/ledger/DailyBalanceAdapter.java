/*
 * Applies amount updates to the daily balance row for the current day and counts today's rows,
 * exposing one DailyBalanceStore through several workflow interfaces. Each update method first
 * resolves a daily id with todayIdOrCreate. That lookup searches a start-of-day to end-of-day
 * range and otherwise takes the store's latest id. The method then makes one store call and
 * requires exactly one affected row. Each public method is tied to one store method, often under a
 * different name: for example, addCard writes through setCash and subtractCash through addCard.
 * The same store is also handed to the RepositoryDelegate base, so both share it.
 */
package app.ledger;

import java.util.Date;

import app.model8.DailyReport;

import app.payment2.PaymentTotalsAccumulator;
import fiscal.PaymentDisplay;
import workflow.ConfigProvider;
import workflow.SequenceProvider;
import transfer.TransferAmounts;
import util.ValueUtils;
import core.RepositoryDelegate;

public class DailyBalanceAdapter extends RepositoryDelegate<DailyReport>
        implements ConfigProvider, SequenceProvider, PaymentTotalsAccumulator, PaymentDisplay, TransferAmounts {

    /**
     * Typed reference to the store also given to the base class, kept so the
     * DailyBalanceStore-specific calls can be made.
     */
    private DailyBalanceStore store;

    public DailyBalanceAdapter(DailyBalanceStore store) {
        super(store);
        this.store = store;
    }

    /**
     * Both bounds come from one Date, so they always describe the same day; the result is null
     * when the store finds no row in that range.
     */
    private Long todayDailyId() {
        Date now = new Date();
        return store.findDailyId(ValueUtils.startOfDay(now), ValueUtils.endOfDay(now));
    }

    /**
     * Falls back to store.latestDailyId when today has no row, so the update then lands on the
     * most recent existing row; no row is inserted here. The Long is unboxed only after the null
     * check, which keeps a missing row from becoming a NullPointerException.
     */
    private long todayIdOrCreate() {
        Long daily = todayDailyId();
        if (daily != null) {
            return daily;
        }
        return store.latestDailyId();
    }

    /**
     * Guards every update. A count of 0 (no row for the id) or more than 1 throws
     * IllegalStateException with the count, e.g. a result of 2 gives "... Actual count was: 2".
     */
    private void checkSingleRowUpdate(int result) {
        if (result != 1) {
            throw new IllegalStateException("Update of daily balance did not affect only one row. Actual count was: " + result);
        }
    }

    @Override
    public int countToday() {
        // Uses countBetween over today's range; countTodayRows uses countDaysBetween over the same
        // range.
        Date now = new Date();
        return store.countBetween(ValueUtils.startOfDay(now), ValueUtils.endOfDay(now));
    }

    @Override
    public void addCard(double amount) {
        // The amount goes to store.setCash on the resolved row.
        long dailyId = todayIdOrCreate();
        checkSingleRowUpdate(store.setCash(dailyId, amount));
    }

    @Override
    public void addCustomerCard(double amount) {
        long dailyId = todayIdOrCreate();
        checkSingleRowUpdate(store.setCashRefund(dailyId, amount));
    }

    @Override
    public void subtractCheck(double amount) {
        long dailyId = todayIdOrCreate();
        checkSingleRowUpdate(store.addCash(dailyId, amount));
    }

    @Override
    public int countTodayRows() {
        Date now = new Date();
        return store.countDaysBetween(ValueUtils.startOfDay(now), ValueUtils.endOfDay(now));
    }

    @Override
    public void showAmount(double amount, String memo) {
        // The memo travels with the amount into store.addNote on the same row.
        long dailyId = todayIdOrCreate();
        checkSingleRowUpdate(store.addNote(dailyId, amount, memo));
    }

    @Override
    public void addCash(double count) {
        long dailyId = todayIdOrCreate();
        checkSingleRowUpdate(store.addAdvance(dailyId, count));
    }

    @Override
    public void addCheck2(double amount) {
        long dailyId = todayIdOrCreate();
        checkSingleRowUpdate(store.subtractCash(dailyId, amount));
    }

    @Override
    public void subtractCard(double amount) {
        long dailyId = todayIdOrCreate();
        checkSingleRowUpdate(store.addOther(dailyId, amount));
    }

    @Override
    public void subtractCash(double amount) {
        long dailyId = todayIdOrCreate();
        checkSingleRowUpdate(store.addCard(dailyId, amount));
    }

    @Override
    public void addCheck(double count) {
        long dailyId = todayIdOrCreate();
        checkSingleRowUpdate(store.addTips(dailyId, count));
    }

    @Override
    public void addCard2(double amount) {
        long dailyId = todayIdOrCreate();
        checkSingleRowUpdate(store.addVoucher(dailyId, amount));
    }

    @Override
    public void addCash2(double amount) {
        long dailyId = todayIdOrCreate();
        checkSingleRowUpdate(store.addDiscount(dailyId, amount));
    }
}
