/*
 * Turns a barcode scan result into either a string or a snackbar shown to the user. process logs
 * the call, then picks one outcome. A Play Services scan with a non-zero result code shows an
 * error snackbar naming the status code. A present intent yields the text ScanLauncher reads from
 * it. Otherwise a not-found snackbar appears. A null return therefore means a snackbar was shown.
 */
package app.barcode;

import android.app.Activity;
import android.content.Intent;

import app.logging.LoggerProvider;
import app.ui.SnackbarHelper;
import app.util.FormatUtils;

import logging.LogWriter;

import scanner.ScanLauncher;
import scanner.ScanSettings;

import sk.belvifen.valnevo.R;

import com.google.android.gms.common.api.CommonStatusCodes;

public class BarcodeResultProcessor {
    private final LogWriter logger = LoggerProvider.createLogger();

    private boolean isPlayServicesError(int resultCode, ScanSettings scanSettings) {
        // A non-zero code counts as failure only for the Play Services scanner; other scanners
        // hand any code on to readResult.
        return scanSettings == ScanSettings.GOOGLE_PLAY_SERVICES && resultCode != 0;
    }

    /**
     * Returns the text ScanLauncher reads, with a trailing newline added when it is missing: null
     * becomes "", "123" becomes "123\n", and "123\n" stays as it is.
     */
    private String getErrorMessage(Intent intent, int resultCode, ScanSettings scanSettings) {
        String result = new ScanLauncher().readResult(scanSettings, resultCode, intent);
        if (result == null) {
            return "";
        }
        if (result.endsWith("\n")) {
            return result;
        }
        return result + "\n";
    }

    private void showErrorDialog(Activity activity, int resultCode) {
        // The info line formats the numeric result code into readable text through
        // CommonStatusCodes.getStatusCodeString.
        new SnackbarHelper.SnackbarBuilder(activity).setDuration(-1).setBackgroundType(1).setMessageRes(R.string.barcode_error).setInfoText(String.format(activity.getString(R.string.barcode_error_with_code), CommonStatusCodes.getStatusCodeString(resultCode))).show();
    }

    private void showNotFoundDialog(Activity activity) {
        new SnackbarHelper.SnackbarBuilder(activity).setDuration(-1).setBackgroundType(1).setMessageRes(R.string.barcode_not_found).show();
    }

    public String process(Activity activity, int resultCode, Intent intent, ScanSettings scanSettings) {
        LogWriter logWriter = this.logger;
        if (logWriter != null) {
            // Joins scanner name, result code, intent action and extras with " | ", writing "null"
            // for a missing intent.
            logWriter.info("BarcodeCaptureActivityProcessor", scanSettings.name() + " | " + resultCode + " | " + (intent == null ? "null" : intent.getAction()) + " | " + (intent != null ? FormatUtils.bundleToString(intent.getExtras()) : "null"));
        }
        if (isPlayServicesError(resultCode, scanSettings)) {
            showErrorDialog(activity, resultCode);
            return null;
        }
        // A null intent here means no Play Services error occurred, so the user gets the not-found
        // snackbar instead.
        if (intent != null) {
            return getErrorMessage(intent, resultCode, scanSettings);
        }
        showNotFoundDialog(activity);
        return null;
    }
}
