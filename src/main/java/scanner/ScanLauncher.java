package scanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import sk.belvifen.mkscanner.BarcodeCaptureActivity;

/**
 * Builds the intent that starts the chosen scanner and reads the scanned code back from its
 * result. Google Play services use the app's own camera screen; the other types start a scanner
 * app through the common scan intent, which answers with RESULT_OK and the code in SCAN_RESULT.
 */
public class ScanLauncher {
    static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    static final String EXTRA_RESULT = "SCAN_RESULT";

    public Intent createScanIntent(ScanSettings settings, Context context) {
        switch (settings) {
            case A3SOFT:
                return new Intent(ACTION_SCAN);
            case QR_CODE:
                return new Intent(ACTION_SCAN).putExtra("SCAN_MODE", "QR_CODE_MODE");
            default:
                return BarcodeCaptureActivity.createIntent(context, true, false, true);
        }
    }

    public String readResult(ScanSettings settings, int resultCode, Intent data) {
        if (settings == ScanSettings.GOOGLE_PLAY_SERVICES) {
            return BarcodeCaptureActivity.getBarcodeFromIntent(data);
        }
        return resultCode == Activity.RESULT_OK ? data.getStringExtra(EXTRA_RESULT) : null;
    }
}
