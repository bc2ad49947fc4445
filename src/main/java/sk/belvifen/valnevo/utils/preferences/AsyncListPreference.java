/*
 * A ListPreference whose dialog waits for its entries: a tap only shows the row's progress bar,
 * and setEntriesFromMap later fills the list and opens the dialog.
 */
package sk.belvifen.valnevo.utils.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

import java.util.Map;

import sk.belvifen.valnevo.R;
import app.util.ServerDialogs;

public class AsyncListPreference extends ListPreference {

	private ProgressBar progressBar;

	public AsyncListPreference(Context context) {
		super(context);
	}

	public AsyncListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onBindViewHolder(PreferenceViewHolder holder) {
		super.onBindViewHolder(holder);
		progressBar = (ProgressBar) holder.findViewById(R.id.async_pref_progress);
	}

	@Override
	protected void onClick() {
		showProgress();
		// the dialog is opened only once the entries are set in setEntriesFromMap
	}

	/**
	 * Map keys become the displayed entries and the array from mapValues becomes the stored
	 * values; the progress bar is left visible, so callers still have to call hideProgress.
	 */
	public void setEntriesFromMap(Map<String, String> map) {
		// A null map throws here, before any entries change.
		final String[] keys = ServerDialogs.setToArray(map.keySet());
		final String[] vals = ServerDialogs.mapValues(keys, map);

		setEntries(keys);
		setEntryValues(vals);

		super.onClick();
	}

	public void showProgress() {
		if (progressBar != null) {
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	public void hideProgress() {
		if (progressBar != null) {
			progressBar.setVisibility(View.INVISIBLE);
		}
	}
}
