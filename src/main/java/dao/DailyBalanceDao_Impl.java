package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.Date;

/**
 * What Room's annotation processor would generate for DailyBalanceDao.
 */
public final class DailyBalanceDao_Impl extends DailyBalanceDao {
    private final RoomDatabase __db;

    public DailyBalanceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    private int update(String sql, Object... args) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
        SimpleSQLiteQuery.bind(_stmt, args);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            try {
                _stmt.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** First column of the first row, or null when there is no row. */
    private Long queryLong(String sql, Object... args) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(new SimpleSQLiteQuery(sql, args));
        try {
            return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public int deleteAll() {
        return update("DELETE FROM daily_balance");
    }

    @Override
    public int addCash(long dailyId, double cashTotalDelta) {
        return update("UPDATE daily_balance SET cash_total = cash_total + ? WHERE id = ?", cashTotalDelta, dailyId);
    }

    @Override
    public int addCard(long dailyId, double cardTotalDelta) {
        return update("UPDATE daily_balance SET card_total = card_total + ? WHERE id = ?", cardTotalDelta, dailyId);
    }

    @Override
    public int addVoucher(long dailyId, double isaTotalDelta) {
        return update("UPDATE daily_balance SET isa_total = isa_total + ? WHERE id = ?", isaTotalDelta, dailyId);
    }

    @Override
    public int addOther(long dailyId, double otherTotalDelta) {
        return update("UPDATE daily_balance SET other_total = other_total + ? WHERE id = ?", otherTotalDelta, dailyId);
    }

    @Override
    public int subtractCash(long dailyId, double cardCheckCountDelta) {
        return update("UPDATE daily_balance SET card_check_count = card_check_count - ? WHERE id = ?", cardCheckCountDelta, dailyId);
    }

    @Override
    public int setCash(long dailyId, double totalIn) {
        return update("UPDATE daily_balance SET total_in = ? WHERE id = ?", totalIn, dailyId);
    }

    @Override
    public int setCashRefund(long dailyId, double totalOut) {
        return update("UPDATE daily_balance SET total_out = ? WHERE id = ?", totalOut, dailyId);
    }

    @Override
    public int addNote(long dailyId, double delta, String memo) {
        return update("UPDATE daily_balance SET note_total = note_total + ?, memo = ? WHERE id = ?", delta, memo, dailyId);
    }

    @Override
    public int countBetween(Date start, Date end) {
        return queryLong("SELECT COUNT(*) FROM receipts WHERE date BETWEEN ? AND ?", start.getTime(), end.getTime()).intValue();
    }

    @Override
    public int addTips(long dailyId, double cashAdvanceCountDelta) {
        return update("UPDATE daily_balance SET cash_advance_count = cash_advance_count + ? WHERE id = ?", cashAdvanceCountDelta, dailyId);
    }

    @Override
    public int countDaysBetween(Date start, Date end) {
        return queryLong("SELECT COUNT(*) FROM daily_balance WHERE date BETWEEN ? AND ?", start.getTime(), end.getTime()).intValue();
    }

    @Override
    public int addDiscount(long dailyId, double cashAdvanceTotalDelta) {
        return update("UPDATE daily_balance SET cash_advance_total = cash_advance_total + ? WHERE id = ?", cashAdvanceTotalDelta, dailyId);
    }

    @Override
    public long latestDailyId() {
        final Long _id = queryLong("SELECT id FROM daily_balance ORDER BY id DESC LIMIT 1");
        return _id == null ? 0 : _id;
    }

    @Override
    public int addAdvance(long dailyId, double billCountDelta) {
        return update("UPDATE daily_balance SET bill_count = bill_count + ? WHERE id = ?", billCountDelta, dailyId);
    }

    @Override
    public Long findDailyId(Date start, Date end) {
        return queryLong("SELECT id FROM daily_balance WHERE date BETWEEN ? AND ? ORDER BY id DESC LIMIT 1", start.getTime(), end.getTime());
    }
}
