package app.source;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** The document numbers of the bills this device has already paid, kept per agenda. */
public class ProcessedBills implements ProfileSource {

    private final SharedPreferences prefs;

    public ProcessedBills(Context context, String profileName) {
        this.prefs = context.getSharedPreferences("sk.belvifen.valnevo.processed_bills." + profileName, Context.MODE_PRIVATE);
    }

    @Override
    public boolean validate(String code) {
        return code != null && prefs.getStringSet("numbers", new HashSet<>()).contains(code);
    }

    @Override
    public void submit(String text) {
        if (text == null) {
            return;
        }
        Set<String> numbers = new HashSet<>(prefs.getStringSet("numbers", new HashSet<>()));
        numbers.add(text);
        prefs.edit().putStringSet("numbers", numbers).apply();
    }
}
