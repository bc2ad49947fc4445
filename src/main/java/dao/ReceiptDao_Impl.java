package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.Date;

import app.model8.RecordType;
import app.model8.ReceiptInfo;
import app.model8.TransferCategory;
import app.model9.FlaggedRecord;
import app.model9.RankedRecord;
import app.model9.ScoredRecord;
import app.model9.Session;

/**
 * What Room's annotation processor would generate for ReceiptDao. Every read selects COLUMNS, so
 * the cursor indexes below follow that list.
 */
public final class ReceiptDao_Impl extends ReceiptDao {
    private static final String BASE = "id, document_id, date, line_count, status, customer_name, cashier, company_name, total, tax, discount, check_amount, card_amount, rounding";
    private static final String COLUMNS = BASE + ", cash_amount, customer_code, copies, note, transfer_amount, refund, reference, transfer_kind, transfer_category, timestamp";
    private static final String BASE_VALUES = "nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?";

    private final RoomDatabase __db;

    public ReceiptDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    private static Object[] baseArgs(ReceiptInfo r, Object... more) {
        Object[] args = new Object[14 + more.length];
        Object[] base = {r.getId(), r.getDocumentId(), r.getDate() == null ? null : r.getDate().getTime(), r.getLineCount(),
                r.getStatus(), r.getCustomerName(), r.getCashier(), r.getCompanyName(), r.getTotal(), r.getTax(),
                r.getDiscount(), r.getCheckAmount(), r.getCardAmount(), r.getRounding()};
        System.arraycopy(base, 0, args, 0, 14);
        System.arraycopy(more, 0, args, 14, more.length);
        return args;
    }

    private long insert(String columns, String values, Object[] args) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __db.compileStatement(
                "INSERT OR REPLACE INTO `receipts` (" + BASE + columns + ") VALUES (" + BASE_VALUES + values + ")");
        SimpleSQLiteQuery.bind(_stmt, args);
        __db.beginTransaction();
        try {
            final long _id = _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return _id;
        } finally {
            __db.endTransaction();
            closeStatement(_stmt);
        }
    }

    private Cursor select(String where, Object... args) {
        __db.assertNotSuspendingTransaction();
        return __db.query(new SimpleSQLiteQuery("SELECT " + COLUMNS + " FROM receipts " + where, args));
    }

    private int count(String where, Object... args) {
        final Cursor _cursor = __db.query(new SimpleSQLiteQuery("SELECT COUNT(*) FROM receipts " + where, args));
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
        }
    }

    private static Date date(Cursor c) {
        return c.isNull(2) ? null : new Date(c.getLong(2));
    }

    private static void closeStatement(SupportSQLiteStatement stmt) {
        try {
            stmt.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public int deleteAll() {
        return delete("");
    }

    private int delete(String where, Object... args) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM receipts " + where);
        SimpleSQLiteQuery.bind(_stmt, args);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            closeStatement(_stmt);
        }
    }

    @Override
    public Session getFullReceipt() {
        final Cursor c = select("ORDER BY id DESC LIMIT 1");
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            Session session = new Session(c.getLong(0), date(c), c.getLong(1), c.getInt(3), c.getInt(4), c.getString(5),
                    c.getString(6), c.getString(7), c.getDouble(8), c.getDouble(9), c.getDouble(10), c.getDouble(11),
                    c.getDouble(12), c.getDouble(13), c.getDouble(18), c.getDouble(14), c.getString(15), c.getString(20),
                    c.getInt(19) != 0, TransferCategory.fromCode(c.getString(22)), c.getInt(16), c.getString(17),
                    RecordType.fromCode(c.getString(21)));
            session.setVersion(c.getLong(23));
            return session;
        } finally {
            c.close();
        }
    }

    @Override
    public long insertPaymentReceipt(ScoredRecord receipt) {
        return insert(", cash_amount, customer_code, copies, note", ",?,?,?,?", baseArgs(receipt,
                receipt.getCashAmount(), receipt.getCustomerCode(), receipt.getCopies(), receipt.getNote()));
    }

    @Override
    public ScoredRecord getPaymentReceipt(long id) {
        final Cursor c = select("WHERE id = ?", id);
        try {
            return !c.moveToFirst() ? null : new ScoredRecord(c.getLong(0), c.getLong(1), date(c), c.getInt(3), c.getInt(4),
                    c.getString(5), c.getString(6), c.getString(7), c.getDouble(8), c.getDouble(9), c.getDouble(10),
                    c.getDouble(11), c.getDouble(12), c.getDouble(13), c.getDouble(14), c.getString(15), c.getInt(16),
                    c.getString(17));
        } finally {
            c.close();
        }
    }

    @Override
    public int countPayments(long id) {
        return delete("WHERE id = ?", id);
    }

    @Override
    public long insertTillReceipt(FlaggedRecord receipt) {
        return insert(", transfer_amount, refund, reference, transfer_kind, transfer_category", ",?,?,?,?,?", baseArgs(receipt,
                receipt.getTransferAmount(), receipt.isRefund() ? 1 : 0, receipt.getReference(),
                receipt.getTransferKind().getCode(), receipt.getTransferCategory().getCode()));
    }

    @Override
    public RankedRecord getLineItem(long id) {
        final Cursor c = select("WHERE id = ?", id);
        try {
            return !c.moveToFirst() ? null : new RankedRecord(c.getLong(0), c.getLong(1), date(c), c.getInt(3), c.getInt(4),
                    c.getString(5), c.getString(6), c.getString(7), c.getDouble(8), c.getDouble(9), c.getDouble(10),
                    c.getDouble(11), c.getDouble(12), c.getDouble(13), c.getLong(23), c.getInt(16), c.getString(17));
        } finally {
            c.close();
        }
    }

    @Override
    public FlaggedRecord getTillReceipt(long id) {
        final Cursor c = select("WHERE id = ?", id);
        try {
            return !c.moveToFirst() ? null : new FlaggedRecord(c.getLong(0), c.getLong(1), date(c), c.getInt(3), c.getInt(4),
                    c.getString(5), c.getString(6), c.getString(7), c.getDouble(8), c.getDouble(9), c.getDouble(10),
                    c.getDouble(11), c.getDouble(12), c.getDouble(13), c.getDouble(18), c.getInt(19) != 0, c.getString(20),
                    RecordType.fromCode(c.getString(21)), TransferCategory.fromCode(c.getString(22)));
        } finally {
            c.close();
        }
    }

    @Override
    public int countReceipts() {
        return count("");
    }

    @Override
    public long insertLineItem(RankedRecord item) {
        return insert(", timestamp, copies, note", ",?,?,?", baseArgs(item, item.getTimestamp(), item.getCopies(), item.getNote()));
    }
}
