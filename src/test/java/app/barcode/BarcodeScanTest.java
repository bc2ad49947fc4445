package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.vision.barcode.Barcode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.logging.CachedLoggerFactory;
import app.logging.LogConfig;
import app.logging.LoggerProvider;
import logging.LogTarget;
import scanner.ScanLauncher;
import scanner.ScanSettings;
import sk.belvifen.mkscanner.BarcodeCaptureActivity;
import sk.belvifen.valnevo.R;

/** J23: each scanner type is started and its result read back; empty or failed results show the app's message. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScanTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        if (LoggerProvider.factory == null) {
            LoggerProvider.factory = new CachedLoggerFactory(new LogConfig(LogTarget.LOGCAT, 4096, null, false));
        }
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_AppCompat_Light);
        activity = controller.setup().get();
        CoordinatorLayout root = new CoordinatorLayout(activity);
        root.setId(R.id.coordinator_layout);
        activity.setContentView(root);
    }

    @Test
    public void cameraScreenReturnsTheCodeToTheCaller() {
        Intent start = new ScanLauncher().createScanIntent(ScanSettings.GOOGLE_PLAY_SERVICES, activity);
        BarcodeCaptureActivity camera = Robolectric.buildActivity(BarcodeCaptureActivity.class, start).setup().get();
        Barcode barcode = new Barcode();
        barcode.rawValue = "8586000123456";
        camera.onBarcodeDetected(barcode);

        ShadowActivity shadow = Shadows.shadowOf(camera);
        assertEquals("8586000123456\n", new BarcodeResultProcessor().process(activity, shadow.getResultCode(), shadow.getResultIntent(), ScanSettings.GOOGLE_PLAY_SERVICES));
    }

    @Test
    public void scannerAppsAreStartedByIntent() {
        Intent a3soft = new ScanLauncher().createScanIntent(ScanSettings.A3SOFT, activity);
        Intent qr = new ScanLauncher().createScanIntent(ScanSettings.QR_CODE, activity);
        assertEquals("com.google.zxing.client.android.SCAN", a3soft.getAction());
        assertEquals("QR_CODE_MODE", qr.getStringExtra("SCAN_MODE"));
        Intent result = new Intent().putExtra("SCAN_RESULT", "ABC-1\n");
        assertEquals("ABC-1\n", new BarcodeResultProcessor().process(activity, Activity.RESULT_OK, result, ScanSettings.QR_CODE));
        assertEquals("", new BarcodeResultProcessor().process(activity, Activity.RESULT_CANCELED, result, ScanSettings.A3SOFT));
    }

    @Test
    public void failedOrEmptyResultShowsTheMessage() {
        assertNull(new BarcodeResultProcessor().process(activity, 13, new Intent(), ScanSettings.GOOGLE_PLAY_SERVICES));
        Shadows.shadowOf(activity.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.barcode_error_with_code, "ERROR"),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(new BarcodeResultProcessor().process(activity, Activity.RESULT_CANCELED, null, ScanSettings.A3SOFT));
        Shadows.shadowOf(activity.getMainLooper()).idle();
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.barcode_not_found)));
    }

    private boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
