/*
 * A plain Preference that runs the usual click handling and then shows the row's progress bar,
 * which stays visible until a caller invokes hideProgress.
 */
package sk.belvifen.valnevo.utils.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import sk.belvifen.valnevo.R;

@SuppressWarnings("WeakerAccess")
public class SimpleAsyncPreference extends Preference {

	private ProgressBar progressBar;

	public SimpleAsyncPreference(Context context) {
		super(context);
	}

	public SimpleAsyncPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SimpleAsyncPreference(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public SimpleAsyncPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public void showProgress() {
		if (progressBar != null) {
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	public void hideProgress() {
		// INVISIBLE, unlike GONE, keeps the bar's space in the row.
		if (progressBar != null) {
			progressBar.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onBindViewHolder(PreferenceViewHolder holder) {
		super.onBindViewHolder(holder);
		// Each rebind replaces the saved bar with the one in the newly bound row, so show and hide
		// act on the row that was bound last.
		progressBar = (ProgressBar) holder.findViewById(R.id.async_pref_progress);
	}

	@Override
	protected void onClick() {
		super.onClick();
		showProgress();
	}
}
