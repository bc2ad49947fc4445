package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.util.LogUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Wraps one SharedPreferences file and reuses a single editor. Each put is applied at once unless
 * a transaction is open.
 */
public abstract class PreferenceStore
{
	private static final String PREFIX = "sk.belvifen.valnevo.sp_";

	/** The {@link SharedPreferences} values are read from */
	private SharedPreferences prefs;

	/** The {@link SharedPreferences.Editor} all writes go through */
	private SharedPreferences.Editor editor;

	/** Whether writes are held back until {@link PreferenceStore#commit()} */
	private boolean inTransaction;

	/**
	 * The editor is kept and applied by later writes, not in this constructor.
	 */
	@SuppressLint("CommitPrefEdits")
	public PreferenceStore(final SharedPreferences prefs)
	{
		this.prefs = prefs;
		this.editor = this.prefs.edit();
	}

	@SuppressLint("CommitPrefEdits")
	public PreferenceStore(final Context context, final String prefsId)
	{
		this.prefs = context.getSharedPreferences(prefsId, Context.MODE_PRIVATE);
		this.editor = this.prefs.edit();
	}

	/**
	 * The get and put methods never add this prefix; callers must apply it themselves. Example:
	 * "x" becomes "sk.belvifen.valnevo.sp_x".
	 */
	public static String namespacedKey(final String key)
	{
		return PREFIX + key;
	}

	public void clear()
	{
		// This applies at once even inside a transaction. Pending puts held in the editor are
		// applied with it, and SharedPreferences runs clear before them.
		this.editor.clear().apply();
	}

	/**
	 * Applies the changes collected since {@link PreferenceStore#beginTransaction()} and ends the transaction
	 */
	public void commit()
	{
		this.editor.apply();
		inTransaction = false;
	}

	protected boolean getBoolean(String key)
	{
		return prefs.getBoolean(key, false);
	}

	protected boolean getBooleanOr(String key, boolean def)
	{
		return prefs.getBoolean(key, def);
	}

	protected float getFloat(String key)
	{
		return prefs.getFloat(key, 0.0f);
	}

	protected int getInt(String key)
	{
		return prefs.getInt(key, 0);
	}

	protected int getIntOr(String key, int def)
	{
		return prefs.getInt(key, def);
	}

	protected String getString(final String key)
	{
		return getStringOr(key, null);
	}

	protected String getStringOr(String key, String def)
	{
		return prefs.getString(key, def);
	}

	protected Set<String> getStringSet(String key)
	{
		// A missing key yields a new empty HashSet.
		return prefs.getStringSet(key, new HashSet<String>());
	}

	/**
	 * Drops the preferences and editor references, warning when a transaction was left uncommitted
	 */
	public void release()
	{
		// After this call, any get or put throws NullPointerException.
		prefs = null;
		if (editor != null) {
			// Uncommitted edits are not applied here, only logged.
			if (inTransaction) {
				LogUtils.logWarning("STORAGE:Storage", "Unfinished Storage transaction on release of storage object.");
			}
			editor = null;
		}
	}

	protected void putBoolean(String key, boolean value)
	{
		editor.putBoolean(key, value);
		if (!inTransaction) {
			editor.apply();
		}
	}

	protected void putFloat(String key, float value)
	{
		editor.putFloat(key, value);
		if (!inTransaction) {
			editor.apply();
		}
	}

	protected void putInt(String key, int value)
	{
		editor.putInt(key, value);
		if (!inTransaction) {
			editor.apply();
		}
	}

	protected void putString(String key, String value)
	{
		editor.putString(key, value);
		if (!inTransaction) {
			editor.apply();
		}
	}

	protected void putStringSet(String key, Set<String> values)
	{
		editor.putStringSet(key, values);
		if (!inTransaction) {
			editor.apply();
		}
	}

	/**
	 * Holds back applying further changes until {@link PreferenceStore#commit()} is called
	 */
	public void beginTransaction()
	{
		// Transactions do not nest; the first commit ends this one.
		inTransaction = true;
	}
}
