/*
 * Abstract fragment base whose helpers pass loading, progress and message requests to the hosting
 * activity when that activity is a BaseActivity, and do nothing otherwise. Subclasses supply
 * setupViews, which runs from onDestroyView before the framework teardown, and may override
 * onPageShown. It also wraps the storage permission check and a guarded startActivityForResult.
 */
package sk.belvifen.valnevo.view.fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.activity.BaseActivity;
import app.util.LogUtils;

import sk.belvifen.valnevo.view.dialog.LoadingDialog;

/**
 * Base parent for sub fragments
 */
public abstract class BaseFragment2 extends Fragment {

    protected abstract void setupViews();

    @Override
    public void onDestroyView() {
        setupViews();
        super.onDestroyView();
    }

    /**
     * Hide loading
     */
    public void hideProgress() {
        // getActivity returns null once the fragment is detached, so every forwarding helper
        // checks it before casting.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    /**
     * Passes the progress state to the hosting activity
     */
    protected void updateProgress(final boolean show, final String label, final int max) {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingMessage(show, label, max);
        }
    }

    public void showDialog(final String title, final String message, final LoadingDialog.CancelListener listener) {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading(title, message, listener);
        }
    }

    protected void showMessage(final boolean error, final String msg, final int timeLine, final int backgroundType) {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).updateLoadingProgress(error, msg, timeLine, backgroundType);
        }
    }

    /**
     * Returns true when write-storage permission is not yet granted and a request was just issued;
     * the answer arrives later in the activity's permission result callback with requestCode.
     * Returns false when the permission is already granted, so the caller can go on at once.
     */
    protected boolean requestStoragePermission(final int requestCode) {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
            return true;
        }
        return false;
    }

    /**
     * Safely start external activity
     */
    protected void startActivitySafely(final Intent intent, final int requestCode) {
        // If no installed app can handle the intent, the exception is logged and nothing starts,
        // so no result for requestCode ever comes back.
        try {
            startActivityForResult(intent, requestCode);

        } catch (ActivityNotFoundException ex) {
            LogUtils.logException(ex);
        }
    }

    public void onPageShown() {

        // do nothing, override for action after page shown
    }
}
