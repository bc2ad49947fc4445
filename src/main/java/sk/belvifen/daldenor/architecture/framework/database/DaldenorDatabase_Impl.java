package sk.belvifen.daldenor.architecture.framework.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import dao.DailyBalanceDao;
import dao.DailyBalanceDao_Impl;
import dao.ReceiptDao;
import dao.ReceiptDao_Impl;

/**
 * What Room's annotation processor would generate for DaldenorDatabase (found by Room by this name).
 */
public final class DaldenorDatabase_Impl extends DaldenorDatabase {

    private volatile DailyBalanceDao _dailyBalanceDao;
    private volatile ReceiptDao _receiptDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_balance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `cash_total` REAL NOT NULL DEFAULT 0, `card_total` REAL NOT NULL DEFAULT 0, `isa_total` REAL NOT NULL DEFAULT 0, `other_total` REAL NOT NULL DEFAULT 0, `card_check_count` REAL NOT NULL DEFAULT 0, `total_in` REAL NOT NULL DEFAULT 0, `total_out` REAL NOT NULL DEFAULT 0, `note_total` REAL NOT NULL DEFAULT 0, `memo` TEXT, `cash_advance_count` REAL NOT NULL DEFAULT 0, `cash_advance_total` REAL NOT NULL DEFAULT 0, `bill_count` REAL NOT NULL DEFAULT 0)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `receipts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `document_id` INTEGER NOT NULL, `date` INTEGER, `line_count` INTEGER NOT NULL, `status` INTEGER NOT NULL, `customer_name` TEXT, `cashier` TEXT, `company_name` TEXT, `total` REAL NOT NULL, `tax` REAL NOT NULL, `discount` REAL NOT NULL, `check_amount` REAL NOT NULL, `card_amount` REAL NOT NULL, `rounding` REAL NOT NULL, `cash_amount` REAL NOT NULL DEFAULT 0, `customer_code` TEXT, `copies` INTEGER NOT NULL DEFAULT 0, `note` TEXT, `transfer_amount` REAL NOT NULL DEFAULT 0, `refund` INTEGER NOT NULL DEFAULT 0, `reference` TEXT, `transfer_kind` TEXT NOT NULL DEFAULT '', `transfer_category` TEXT NOT NULL DEFAULT '', `timestamp` INTEGER NOT NULL DEFAULT 0)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `daily_balance`");
                _db.execSQL("DROP TABLE IF EXISTS `receipts`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "daldenor_1", "daldenor_1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "daily_balance", "receipts");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `daily_balance`");
            _db.execSQL("DELETE FROM `receipts`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public DailyBalanceDao dailyBalanceDao() {
        if (_dailyBalanceDao == null) {
            synchronized (this) {
                if (_dailyBalanceDao == null) {
                    _dailyBalanceDao = new DailyBalanceDao_Impl(this);
                }
            }
        }
        return _dailyBalanceDao;
    }

    @Override
    public ReceiptDao receiptDao() {
        if (_receiptDao == null) {
            synchronized (this) {
                if (_receiptDao == null) {
                    _receiptDao = new ReceiptDao_Impl(this);
                }
            }
        }
        return _receiptDao;
    }
}
