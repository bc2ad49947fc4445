package sk.belvifen.daldenor.architecture.framework.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dao.DailyBalanceDao;
import dao.ReceiptDao;

/**
 * Room database of the cash register ledger: the daily balance and the receipts of the payment in
 * progress. A new database starts with one daily balance row, the row writes go to until a row
 * for a later day exists.
 */
public abstract class DaldenorDatabase extends RoomDatabase {

    private static DaldenorDatabase instance;

    public abstract DailyBalanceDao dailyBalanceDao();

    public abstract ReceiptDao receiptDao();

    public static synchronized DaldenorDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DaldenorDatabase.class, "daldenor")
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            db.execSQL("INSERT INTO daily_balance (date) VALUES (?)", new Object[]{System.currentTimeMillis()});
                        }
                    })
                    .build();
        }
        return instance;
    }
}
