/*
 * Adds a single loading dialog to the auto-logout activity: showLoading replaces any current one,
 * progress calls reach it only while it is shown, hideLoading tears it down, and back presses are
 * swallowed while it is attached.
 */
package app.ui3;

import form.fragment.ProgressFragment;

import sk.belvifen.valnevo.view.dialog.LoadingDialog;

public abstract class LoadingActivity extends AutoLogoutActivity implements ProgressFragment.ProgressHost {

    /**
     * Null whenever no dialog is active; every method checks it first.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void hideDialog() {
        hideLoading();
    }

    public void hideLoading() {
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.hideSheet();
        loadingDialog.releaseBindings();
        // Clearing the field makes later progress calls and back presses act as if no dialog
        // exists.
        loadingDialog = null;
    }

    public void showLoadingMessage(boolean up, String message, int progress) {
        if (loadingDialog != null && loadingDialog.isShown()) {
            // up picks the upper progress line; calls with no shown dialog are dropped.
            if (up) {
                loadingDialog.addUpProgress(message, progress);
            } else {
                loadingDialog.addDownProgress(message, progress);
            }
        }
    }

    protected boolean hasLoadingDialog() {
        // Uses isAdded rather than isShown, so back is blocked as soon as the fragment is
        // attached.
        return loadingDialog != null && loadingDialog.isAdded();
    }

    public void showLoading(String title, String desc, LoadingDialog.CancelListener cancelListener) {
        // The previous dialog is hidden and its bindings released before the field is replaced.
        if (loadingDialog != null) {
            loadingDialog.hideSheet();
            loadingDialog.releaseBindings();
        }
        loadingDialog = LoadingDialog.newInstance(title, desc, cancelListener);
        loadingDialog.setCancelable(false);
        loadingDialog.show(getSupportFragmentManager(), "UI:LoadingDialog");
    }

    @Override
    public void onBackPressed() {
        if (hasLoadingDialog()) {
            return;
        }
        super.onBackPressed();
    }

    public void updateLoadingProgress(boolean up, String value, int current, int max) {
        if (loadingDialog != null && loadingDialog.isShown()) {
            if (up) {
                loadingDialog.showUpProgress(value, current, max);
            } else {
                loadingDialog.showDownProgress(value, current, max);
            }
        }
    }

    @Override
    public void showDialog(String title, String message, ProgressFragment.Callback progressCallback) {
        // A null callback gives no cancel listener; otherwise cancelling calls onConfirmed on the
        // callback.
        showLoading(title, message, progressCallback != null ? new LoadingDialog.CancelListener() {
            @Override
            public void onCancel() {
                progressCallback.onConfirmed();
            }
        } : null);
    }
}
