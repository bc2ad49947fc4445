package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.logging.CachedLoggerFactory;
import app.logging.LogConfig;
import app.logging.LoggerProvider;
import app.textinput.TextWatcherInstaller;
import app.textinput.WatcherSetFactory;
import logging.LogTarget;
import scanner.ScanLauncher;
import scanner.ScanSettings;
import sk.belvifen.mkscanner.BarcodeCaptureActivity;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.list.search.SearchViewWithActionsMvcImpl;

/** Each scanner type is started and its result read back; empty or failed results show the app's message. */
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

    @Test
    public void fragmentArgumentsAreValidated() {
        Bundle args = new Bundle();
        args.putString("MODE", "X");
        new BundleValidator().requireKeys(args, "MODE");
        try {
            new BundleValidator().requireKeys(args, "MODE", "ID");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Bundle does not contain value for: ID", e.getMessage());
        }
    }

    /**
     * The search bar's watchers as the quick search installs them (scanner on, continuous search from 3 characters).
     * The filters time keys by the wall clock and deliver through the main looper.
     */
    @Test
    public void wedgeScannerInputIsToldFromTypingByItsSpeed() throws InterruptedException {
        List<String> got = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        SearchViewWithActionsMvcImpl search = new SearchViewWithActionsMvcImpl(inflater, new CoordinatorLayout(activity), "", "", new ArrayList<>());
        new TextWatcherInstaller(search, (text, type) -> got.add(type + ":" + text))
                .install(new WatcherSetFactory().createWatcherSet(true, true, 3));
        EditText field = search.getRootView().findViewById(R.id.txt_search);

        // 13 keys at once (under 50 ms each on average): scanner input, delivered once, 250 ms later
        type(field, "8586000123456", 0);
        ShadowLooper.idleMainLooper(249, TimeUnit.MILLISECONDS);
        assertEquals(0, got.size());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("[AVERAGE_INPUT_TIME:8586000123456]", got.toString());

        // 8 keys 100 ms apart are typing: searched 500 ms after the last key
        got.clear();
        field.setText("");
        type(field, "85860001", 100);
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertEquals(0, got.size());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("[CONTINUOUS:85860001]", got.toString());
    }

    private static void type(EditText field, String text, long millisPerKey) throws InterruptedException {
        for (char c : text.toCharArray()) {
            Thread.sleep(millisPerKey);
            field.append(String.valueOf(c));
        }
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
