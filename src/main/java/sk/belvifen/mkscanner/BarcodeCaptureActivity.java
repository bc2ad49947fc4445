package sk.belvifen.mkscanner;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;

import sk.belvifen.mkscanner.ui.camera.CameraSource;
import sk.belvifen.mkscanner.ui.camera.CameraSourcePreview;
import sk.belvifen.mkscanner.ui.camera.GraphicOverlay;
import sk.belvifen.valnevo.R;

/**
 * Activity that detects barcodes with the camera. During detection overlay graphics are drawn
 * for each barcode; the tapped (or automatically detected) barcode is returned as the result.
 */
public final class BarcodeCaptureActivity extends AppCompatActivity
	implements BarcodeTracker.BarcodeListener {

	/**
	 * Stays null until the camera permission is granted, and is set back to null if starting the
	 * preview fails.
	 */
	private CameraSource cameraSource;
	private CameraSourcePreview preview;
	private GraphicOverlay<BarcodeGraphic> graphicOverlay;

	private ScaleGestureDetector scaleDetector;
	private GestureDetector gestureDetector;

	/**
	 * Return {@link Intent} for starting barcode capture
	 *
	 * @param context used for create Intent
	 * @param autoFocus iff true, the camera will be used for autofocus (default false)
	 * @param useFlash iff true, use the flash to illuminate capture area (default false)
	 * @param returnOnAnyBarcode iff true, any detected barcode will cause
	 * activity end with this barcode (default false)
	 * @return the {@link Intent}
	 */
	public static Intent createIntent(Context context,
			boolean autoFocus, boolean useFlash, boolean returnOnAnyBarcode) {
		// These extra keys must match the ones read in onCreate, onRequestPermissionsResult and
		// onBarcodeDetected.
		Intent intent = new Intent(context, BarcodeCaptureActivity.class);
		intent.putExtra("AUTO_FOCUS", autoFocus);
		intent.putExtra("USE_FLASH", useFlash);
		intent.putExtra("AUTO_SCAN", returnOnAnyBarcode);
		return intent;
	}

	/**
	 * Initializes the UI and creates the detector pipeline.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.barcode_capture);

		preview = (CameraSourcePreview) findViewById(R.id.preview);
		graphicOverlay = (GraphicOverlay<BarcodeGraphic>) findViewById(R.id.graphicOverlay);


		// read parameters from the intent used to launch the activity.
		boolean autoFocus = getIntent().getBooleanExtra("AUTO_FOCUS", false);
		boolean useFlash = getIntent().getBooleanExtra("USE_FLASH", false);

		// Check for the camera permission before accessing the camera.  If the
		// permission is not granted yet, request permission.
		int rc = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
		if (rc == android.content.pm.PackageManager.PERMISSION_GRANTED) {
			createCameraSource(autoFocus, useFlash);
			Snackbar.make(graphicOverlay, getString(R.string.tap_to_capture), Snackbar.LENGTH_LONG).show();
		} else {
			requestCameraPermission();
		}

		// Created on both paths because onTouchEvent uses both detectors unconditionally.
		gestureDetector = new GestureDetector(this, new TapListener());
		scaleDetector = new ScaleGestureDetector(this, new ScaleListener());
	}

	/**
	 * Handles the requesting of the camera permission.  This includes showing a "Snackbar" message of why the permission is needed then
	 * sending the request.
	 */
	private void requestCameraPermission() {
		Log.w("Barcode-reader", "Camera permission is not granted. Requesting permission");

		final String[] permissions = new String[]{ Manifest.permission.CAMERA };

		// With no rationale to show, ask at once; otherwise ask only after the user taps the
		// snackbar action or the top layout. Request code 2 must match onRequestPermissionsResult.
		if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
			ActivityCompat.requestPermissions(this, permissions, 2);
			return;
		}

		// Inside the anonymous listener, this would be the listener, so the activity is captured
		// here.
		final AppCompatActivity thisActivity = this;

		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ActivityCompat.requestPermissions(thisActivity, permissions,
					2);
			}
		};

		findViewById(R.id.topLayout).setOnClickListener(listener);
		Snackbar
			.make(graphicOverlay, R.string.permission_camera_rationale,
				Snackbar.LENGTH_INDEFINITE)
			.setAction(android.R.string.ok, listener)
			.show();
	}

	/**
	 * Creates the barcode detector and the camera source.
	 */
	@SuppressLint("InlinedApi")
	private void createCameraSource(boolean autoFocus, boolean useFlash) {
		Context context = getApplicationContext();
		
		// A barcode detector is created to track barcodes.  An associated multi-processor instance
		// is set to receive the barcode detection results, track the barcodes, and maintain
		// graphics for each barcode on screen.  The factory is used by the multi-processor to
		// create a separate tracker instance for each barcode.
		BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).build();
		BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(graphicOverlay, this);
		barcodeDetector.setProcessor(new MultiProcessor.Builder<>(barcodeFactory).build());

		// The pipeline is built even when the detector is not operational; this branch only logs
		// and warns.
		if (!barcodeDetector.isOperational()) {
			Log.w("Barcode-reader", "Detector dependencies are not yet available.");

			// Check for low storage.  If there is low storage, the native library will not be
			// downloaded, so detection will not become operational.
			IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
			// A null receiver registers nothing and returns the current sticky broadcast, so a
			// non-null result means storage is low right now.
			boolean hasLowStorage = registerReceiver(null, lowstorageFilter) != null;

			if (hasLowStorage) {
				Toast
					.makeText(this, R.string.low_storage_error, android.widget.Toast.LENGTH_LONG)
					.show();
				Log.w("Barcode-reader", getString(R.string.low_storage_error));
			}
		}

		/* Creates the camera source.
		 * Note the max size and fps. Modify it for better performance.
		 */
		CameraSource.CameraSourceBuilder builder = new CameraSource.CameraSourceBuilder(getApplicationContext(), barcodeDetector);
		builder.setFacing(0); // BACKWARD CAMERA
		builder.setRequestedPreviewSize(1600, 1024);
		builder.setRequestedFps(8.0F);

		/* focus mode is set only since API 14 */
		if (Build.VERSION.SDK_INT >= 14)
			builder.setFocusMode(autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null);

		builder.setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null);
		cameraSource = builder.build();
	}

	/**
	 * Restarts the camera.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// cameraSource may still be null here, in which case startCameraSource only runs the Play
		// services check.
		startCameraSource();
	}

	/**
	 * Stops the camera.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// Only stops the preview; the source is kept for onResume and released in onDestroy.
		if (preview != null)
			preview.stop();
	}

	/**
	 * Releases the resources associated with the camera source, the associated detectors, and the
	 * rest of the processing pipeline.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (preview != null)
			preview.release();
	}

	/**
	 * Callback for the result from requesting permissions. This method is invoked for every call on {@link ActivityCompat#requestPermissions(Activity, String[], int)}.
	 * <p>
	 * <strong>Note:</strong> It is possible that the permissions request interaction with the user is interrupted.
	 * In this case you will receive empty permissions and results arrays which should be treated as a cancellation.
	 *
	 * @param requestCode  The request code passed in {@link ActivityCompat#requestPermissions(Activity, String[], int)}.
	 * @param permissions  The requested permissions. Never null.
	 * @param grantResults The grant results for the corresponding permissions which is either {@link android.content.pm.PackageManager#PERMISSION_GRANTED} or {@link android.content.pm.PackageManager#PERMISSION_DENIED}. Never null.
	 * @see #requestCameraPermission()
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only request code 2 belongs to this activity; any other result goes to super.
		if (requestCode != 2) {
			Log.d("Barcode-reader", "Got unexpected permission result: " + requestCode);
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			return;
		}

		// An empty result array means the request was interrupted and is treated as a denial.
		if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			Log.d("Barcode-reader", "Camera permission granted - initialize the camera source");
			// we have permission, so create the camerasource
			boolean autoFocus = getIntent().getBooleanExtra("AUTO_FOCUS", false);
			boolean useFlash = getIntent().getBooleanExtra("USE_FLASH", false);
			createCameraSource(autoFocus, useFlash);
			return;
		}

		Log.e("Barcode-reader", "Permission not granted: results len = " + grantResults.length + " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));

		Snackbar.make(graphicOverlay, R.string.no_camera_permission, Snackbar.LENGTH_INDEFINITE)
			.setAction(android.R.string.ok, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					finish();
				}
			})
			.show();
	}

	/**
	 * Starts or restarts the camera source, if it exists.
	 */
	private void startCameraSource() {

		// check that the device has play services available.
		int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
				getApplicationContext());
		// A non-zero code means Play services are not usable. A resolution dialog is shown
		// (request code 9001), but starting still goes on.
		if (code != 0) {
			Dialog dlg = GoogleApiAvailability.getInstance().getErrorDialog(this, code, 9001);
			dlg.show();
		}

		if (cameraSource != null) {
			try {
				// On IOException the source is released and nulled, so later resumes skip the
				// camera.
				preview.start(cameraSource, graphicOverlay);
			} catch (IOException e) {
				Log.e("Barcode-reader", "Unable to start camera source.", e);
				cameraSource.release();
				cameraSource = null;
			}
		}
	}

	/**
	 * Returns the barcode under the tap, or else the nearest one, if any. Returns if the tap was handled.
	 */
	private boolean handleTap(float rawX, float rawY) {
		int[] location = new int[2];
		graphicOverlay.getLocationOnScreen(location);

		// Turns screen coordinates into detector-frame coordinates. Example: overlay at (0, 200),
		// tap at (300, 700), scale factors 2.0 give x = 150, y = 250.
		float x = (rawX - location[0]) / graphicOverlay.getWidthScaleFactor();
		float y = (rawY - location[1]) / graphicOverlay.getHeightScaleFactor();

		Barcode best = null;
		float bestDistance = Float.MAX_VALUE;
		// An exact hit wins at once; otherwise the barcode with the nearest box centre wins. With
		// no graphics, best stays null and the tap falls through.
		for (BarcodeGraphic graphic : graphicOverlay.getGraphics()) {
			Barcode barcode = graphic.getBarcode();
			if (barcode.getBoundingBox().contains((int) x, (int) y)) {
				// Exact hit, no need to keep looking.
				best = barcode;
				break;
			}
			float dx = x - barcode.getBoundingBox().centerX();
			float dy = y - barcode.getBoundingBox().centerY();
			// Squared distance is enough for comparing. Example: dx = 3, dy = 4 gives 25.
			float distance = (dx * dx) + (dy * dy); // actually squared distance
			if (distance < bestDistance) {
				best = barcode;
				bestDistance = distance;
			}
		}

		if (best != null) {
			returnBarcode(best);
			return true;
		}

		return false;
	}

	private void returnBarcode(Barcode barcode) {
		Intent data = new Intent();
		// Stored under "Barcode", the key getBarcodeFromIntent reads.
		data.putExtra("Barcode", barcode);
		setResult(0, data);
		finish();
	}

	/**
	 * @param data intent to get barcode from
	 * @return raw value of the scanned barcode
	 */
	public static String getBarcodeFromIntent(Intent data) {
		// data must carry the "Barcode" extra set by returnBarcode; without it this throws
		// NullPointerException.
		return ((Barcode) data.getParcelableExtra("Barcode")).rawValue;
	}

	@Override
	public void onBarcodeDetected(Barcode barcode) {
		// Without AUTO_SCAN, detections only draw graphics and the user must tap one.
		if (getIntent().getBooleanExtra("AUTO_SCAN", false))
			returnBarcode(barcode);
	}

	private class TapListener extends GestureDetector.SimpleOnGestureListener {

		/**
		 * Responds to taps on the detected items.
		 */
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			// Falls back to super when no barcode was taken.
			return handleTap(e.getRawX(), e.getRawY()) || super.onSingleTapConfirmed(e);
		}
	}

	private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

		/**
		 * Responds to scaling events for a gesture in progress. Reported by pointer motion.
		 */
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			// Returning false lets the detector keep accumulating, so the factor read in
			// onScaleEnd spans the whole gesture.
			return false;
		}

		/**
		 * Responds to the beginning of a scaling gesture. Reported by new pointers going down.
		 */
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			// Returning false here would end the gesture before any scale is reported.
			return true;
		}

		/**
		 * Responds to the end of a scale gesture. Reported by existing pointers going up.
		 */
		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			// Zoom is applied once per gesture, at its end.
			if (cameraSource != null)
				cameraSource.zoom(detector.getScaleFactor());
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Both detectors are called on separate lines, so a single || cannot skip the tap detector
		// when the scale detector handles the event.
		boolean scaleHandled = scaleDetector.onTouchEvent(event);

		boolean tapHandled = gestureDetector.onTouchEvent(event);

		return scaleHandled || tapHandled || super.onTouchEvent(event);
	}
}
