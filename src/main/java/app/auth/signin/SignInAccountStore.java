/*
 * A process-wide store that reads a previously saved sign-in account from a private
 * SharedPreferences file. getInstance creates the single instance lazily under a static lock.
 * getSavedAccount then reads a default account id, turns it into the per-account key
 * "googleSignInAccount:<id>", and parses the JSON stored under that key into a
 * GoogleSignInAccount. Every preference read goes through getString, which holds a per-instance
 * lock. A missing id, missing JSON or malformed JSON all give null instead of an error.
 */
package app.auth.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import app.parcel.Checks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

public class SignInAccountStore {
    @GuardedBy("mLk")
    private final SharedPreferences prefs;
    private final Lock lock = new ReentrantLock();
    @GuardedBy("sLk")
    private static SignInAccountStore instance;
    private static final Lock instanceLock = new ReentrantLock();

    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
     */
    SignInAccountStore(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    @RecentlyNonNull
    public static SignInAccountStore getInstance(@RecentlyNonNull Context context) {
        Checks.checkNotNull(context);
        Lock classLock = instanceLock;
        classLock.lock();

        SignInAccountStore store;
        try {
            if (instance == null) {
                // The application context is stored instead of the caller's, so the long-lived
                // singleton does not keep an activity alive. The first caller's context decides
                // which application context is used.
                instance = new SignInAccountStore(context.getApplicationContext());
            }

            store = instance;
        } finally {
            // Unlocking in finally releases the lock even if the constructor throws.
            instanceLock.unlock();
        }

        return store;
    }

    /**
     * Joins the prefix and the value with a colon. For example, ("googleSignInAccount", "42")
     * gives "googleSignInAccount:42", with a capacity of 19 + 1 + 2 = 22. A null value is sized
     * and appended as "null".
     */
    private static final String createKey(String prefix, String value) {
        int prefixLength = prefix.length();
        int valueLength = String.valueOf(value).length();
        return new StringBuilder(prefixLength + 1 + valueLength).append(prefix).append(":").append(value).toString();
    }

    @RecentlyNullable
    public GoogleSignInAccount getSavedAccount() {
        String accountId = this.getString("defaultGoogleSignInAccount");
        // TextUtils.isEmpty treats both null and "" as no saved default account.
        if (TextUtils.isEmpty(accountId)) {
            return null;
        } else {
            String accountJson = this.getString(createKey("googleSignInAccount", accountId));
            GoogleSignInAccount account = null;
            if (accountJson != null) {
                try {
                    // A JSONException from the stored text is caught below, so bad data reads as
                    // no account.
                    account = GoogleSignInAccount.V(accountJson);
                } catch (JSONException e) {
                    account = null;
                }
            }

            return account;
        }
    }

    @RecentlyNullable
    protected final String getString(@RecentlyNonNull String key) {
        // The lock is per instance, so reads on this store are serialized.
        this.lock.lock();

        String value;
        try {
            value = this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }

        return value;
    }
}
