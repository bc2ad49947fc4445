/*
 * Stores one payload string per bill in SharedPreferences, under the fixed prefix followed by the
 * bill number (bill 42 gives the prefix plus "42"). Loading a bill that was never saved returns
 * null.
 */
package app.storage;

import android.content.SharedPreferences;

import app.payment.store.PayloadStore;

public class BillDataPreferences implements PayloadStore {


    private final SharedPreferences preferences;

    public BillDataPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public String loadPayload(long bill) {
        return preferences.getString("KEY_NON_PROCESSED_PAYMENT_BILL_DATA_" + bill, null);
    }

    @Override
    public void savePayload(long bill, String payload) {
        preferences.edit().putString("KEY_NON_PROCESSED_PAYMENT_BILL_DATA_" + bill, payload).apply();
    }
}
