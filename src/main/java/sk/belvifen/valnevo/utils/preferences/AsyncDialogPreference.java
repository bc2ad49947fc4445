/*
 * An EditTextPreference whose row shows a progress spinner once it is tapped. onBindViewHolder
 * saves the ProgressBar with id async_pref_progress from the bound row, onClick opens the dialog
 * through super and then shows the bar, and callers hide the bar with hideProgress when their work
 * is done.
 */
package sk.belvifen.valnevo.utils.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceViewHolder;

import sk.belvifen.valnevo.R;

public class AsyncDialogPreference extends EditTextPreference {

	private ProgressBar progressBar;

	public AsyncDialogPreference(Context context) {
		super(context);
	}

	public AsyncDialogPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AsyncDialogPreference(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public AsyncDialogPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public void onBindViewHolder(PreferenceViewHolder holder) {
		super.onBindViewHolder(holder);
		progressBar = (ProgressBar) holder.findViewById(R.id.async_pref_progress);
	}

	@Override
	protected void onClick() {
		super.onClick();
		showProgress();
	}

	public void showProgress() {
		// The bar is null until the row is bound, or if the row has no such view, and then both
		// methods do nothing.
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
