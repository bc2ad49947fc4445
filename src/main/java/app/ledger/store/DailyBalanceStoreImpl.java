/*
 * Implements DailyBalanceStore by forwarding every call unchanged to the DailyBalanceDao method of
 * the same name and returning its result. Generic repository work for DailyReport is left to the
 * DaoRepository base. That base gets the same DAO and the DailyReportMapper, and uses Measurement
 * as its stored type. No values are checked or converted here. Row counts and nullable ids
 * therefore reach the caller exactly as the DAO reports them, and DailyBalanceAdapter applies its
 * one-row check on top.
 */
package app.ledger.store;

import java.util.Date;

import app.ledger.DailyBalanceStore;
import app.model8.DailyReport;
import app.model9.Measurement;

import dao.DailyBalanceDao;
import mappers.DailyReportMapper;
import persistence.DaoRepository;

public class DailyBalanceStoreImpl extends DaoRepository<DailyReport, Measurement> implements DailyBalanceStore {

    /**
     * Same DAO the base class holds, kept typed so the daily-specific queries can be called.
     */
    private DailyBalanceDao database;

    public DailyBalanceStoreImpl(DailyBalanceDao database, DailyReportMapper mapper) {
        super(database, mapper);
        this.database = database;
    }

    @Override
    public int addCash(long dailyId, double cashTotalDelta) {
        return database.addCash(dailyId, cashTotalDelta);
    }

    @Override
    public int addCard(long dailyId, double cardTotalDelta) {
        return database.addCard(dailyId, cardTotalDelta);
    }

    @Override
    public int addVoucher(long dailyId, double isaTotalDelta) {
        return database.addVoucher(dailyId, isaTotalDelta);
    }

    @Override
    public int addOther(long dailyId, double otherTotalDelta) {
        return database.addOther(dailyId, otherTotalDelta);
    }

    /**
     * Method names match the DAO, while parameter names differ from the interface method names
     * (e.g. subtractCash takes cardCheckCountDelta); the value is forwarded untouched.
     */
    @Override
    public int subtractCash(long dailyId, double cardCheckCountDelta) {
        return database.subtractCash(dailyId, cardCheckCountDelta);
    }

    @Override
    public int setCash(long dailyId, double totalIn) {
        return database.setCash(dailyId, totalIn);
    }

    @Override
    public int setCashRefund(long dailyId, double totalOut) {
        return database.setCashRefund(dailyId, totalOut);
    }

    @Override
    public int addNote(long dailyId, double delta, String memo) {
        return database.addNote(dailyId, delta, memo);
    }

    @Override
    public int countBetween(Date start, Date end) {
        return database.countBetween(start, end);
    }

    @Override
    public int addTips(long dailyId, double cashAdvanceCountDelta) {
        return database.addTips(dailyId, cashAdvanceCountDelta);
    }

    @Override
    public int countDaysBetween(Date start, Date end) {
        return database.countDaysBetween(start, end);
    }

    @Override
    public int addDiscount(long dailyId, double cashAdvanceTotalDelta) {
        return database.addDiscount(dailyId, cashAdvanceTotalDelta);
    }

    @Override
    public long latestDailyId() {
        // Primitive long, returned as the DAO gives it.
        return database.latestDailyId();
    }

    @Override
    public int addAdvance(long dailyId, double billCountDelta) {
        return database.addAdvance(dailyId, billCountDelta);
    }

    @Override
    public Long findDailyId(Date start, Date end) {
        // Stays boxed so that a null from the DAO passes through to DailyBalanceAdapter's null
        // check.
        return database.findDailyId(start, end);
    }
}
