package sk.belvifen.mkscanner.ui.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the camera preview and hands its frames, one at a time, to the detector. A frame that
 * arrives while the previous one is still being detected is dropped.
 */
public class CameraSource {
    private final Detector<?> detector;
    private final int facing;
    private final int requestedWidth;
    private final int requestedHeight;
    private final float requestedFps;
    private final String focusMode;
    private final String flashMode;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final AtomicBoolean busy = new AtomicBoolean();
    private Camera camera;
    private Size previewSize;
    private int frameId;

    private CameraSource(CameraSourceBuilder builder) {
        detector = builder.detector;
        facing = builder.facing;
        requestedWidth = builder.width;
        requestedHeight = builder.height;
        requestedFps = builder.fps;
        focusMode = builder.focusMode;
        flashMode = builder.flashMode;
    }

    public synchronized CameraSource start(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return this;
        }
        camera = openCamera();
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = choosePreviewSize(parameters);
        previewSize = new Size(size.width, size.height);
        parameters.setPreviewSize(size.width, size.height);
        parameters.setPreviewFormat(ImageFormat.NV21);
        int[] fps = chooseFpsRange(parameters);
        if (fps != null) {
            parameters.setPreviewFpsRange(fps[0], fps[1]);
        }
        if (focusMode != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        if (flashMode != null && parameters.getSupportedFlashModes() != null
                && parameters.getSupportedFlashModes().contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        camera.setParameters(parameters);
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                processFrame(data);
            }
        });
        camera.setPreviewDisplay(holder);
        camera.startPreview();
        return this;
    }

    public synchronized void stop() {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.setPreviewCallback(null);
        camera.release();
        camera = null;
    }

    public void release() {
        stop();
        if (executor.isShutdown()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                detector.release();
            }
        });
        executor.shutdown();
    }

    /** Multiplies the camera zoom by the scale of a pinch gesture; returns the new zoom value. */
    public synchronized int zoom(float scale) {
        if (camera == null) {
            return 0;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return 0;
        }
        int max = parameters.getMaxZoom();
        int current = parameters.getZoom() + 1;
        float next = scale > 1 ? current + scale * (max / 10f) : current * scale;
        int zoom = Math.max(0, Math.min(max, Math.round(next) - 1));
        parameters.setZoom(zoom);
        camera.setParameters(parameters);
        return zoom;
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public int getCameraFacing() {
        return facing;
    }

    private Camera openCamera() throws IOException {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return Camera.open(i);
            }
        }
        throw new IOException("Could not find requested camera.");
    }

    private Camera.Size choosePreviewSize(Camera.Parameters parameters) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            int diff = Math.abs(size.width - requestedWidth) + Math.abs(size.height - requestedHeight);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    private int[] chooseFpsRange(Camera.Parameters parameters) {
        int wanted = (int) (requestedFps * 1000.0f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (parameters.getSupportedPreviewFpsRange() == null) {
            return null;
        }
        for (int[] range : parameters.getSupportedPreviewFpsRange()) {
            int diff = Math.abs(wanted - range[0]) + Math.abs(wanted - range[1]);
            if (diff < bestDiff) {
                best = range;
                bestDiff = diff;
            }
        }
        return best;
    }

    private void processFrame(byte[] data) {
        if (data == null || !busy.compareAndSet(false, true)) {
            return;
        }
        final Frame frame = new Frame.Builder()
                .setImageData(ByteBuffer.wrap(data), previewSize.getWidth(), previewSize.getHeight(), ImageFormat.NV21)
                .setId(frameId++)
                .setTimestampMillis(System.currentTimeMillis())
                .build();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    detector.receiveFrame(frame);
                } finally {
                    busy.set(false);
                }
            }
        });
    }

    public static class CameraSourceBuilder {
        private final Context context;
        private final Detector<?> detector;
        private int facing;
        private int width = 1024;
        private int height = 768;
        private float fps = 30.0f;
        private String focusMode;
        private String flashMode;

        public CameraSourceBuilder(Context context, Detector<?> detector) {
            this.context = context;
            this.detector = detector;
        }

        public CameraSourceBuilder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public CameraSourceBuilder setRequestedPreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CameraSourceBuilder setRequestedFps(float fps) {
            this.fps = fps;
            return this;
        }

        public CameraSourceBuilder setFocusMode(String mode) {
            this.focusMode = mode;
            return this;
        }

        public CameraSourceBuilder setFlashMode(String mode) {
            this.flashMode = mode;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(this);
        }
    }
}
