package sk.belvifen.mkscanner;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

import sk.belvifen.mkscanner.ui.camera.GraphicOverlay;

/** Makes a tracker with its own graphic for each barcode the detector finds. */
class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
    private final GraphicOverlay<BarcodeGraphic> overlay;
    private final BarcodeTracker.BarcodeListener listener;

    BarcodeTrackerFactory(GraphicOverlay<BarcodeGraphic> overlay, BarcodeTracker.BarcodeListener listener) {
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        return new BarcodeTracker(overlay, new BarcodeGraphic(overlay), listener);
    }
}
