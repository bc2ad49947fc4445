/*
 * Keeps one string in SharedPreferences under a fixed key. getValue returns null until something
 * is saved, and setValue stores it with apply, which writes to disk asynchronously.
 */
package app.storage;

import android.content.SharedPreferences;

import app.payment.store.StoredValue;

public class PocDocumentPreferences implements StoredValue {


    private final SharedPreferences preferences;

    public PocDocumentPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public String getValue() {
        return preferences.getString("KEY_NON_SENT_POC_DOCUMENT", null);
    }

    @Override
    public void setValue(String value) {
        preferences.edit().putString("KEY_NON_SENT_POC_DOCUMENT", value).apply();
    }
}
