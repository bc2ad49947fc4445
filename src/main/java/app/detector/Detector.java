/*
 * Runs a subclass's detection on a frame and hands the result to a single registered processor.
 * detect builds frame metadata from the rotation, calls getDetections and isOperational outside
 * the lock, then delivers a Detections bundle while holding lock; setProcessor and release take
 * the same lock and release the old processor, so they never overlap a delivery. setProcessor must
 * be called before detect.
 */
package app.detector;

import android.util.SparseArray;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public abstract class Detector<T> {

    @Nullable
    @GuardedBy("processorLock")
    private Processor<T> processor;
    /**
     * Guards every read and write of processor.
     */
    private final Object lock = new Object();

    @RecentlyNonNull
    public abstract SparseArray<T> getDetections(@RecentlyNonNull InputFrame inputFrame);

    public abstract boolean isOperational();

    public void detect(@RecentlyNonNull InputFrame frame) {
        InputFrame.FrameMetadata frameMetadata = new InputFrame.FrameMetadata(frame.getRotation());
        frameMetadata.initialize();
        SparseArray<T> sparseArray = getDetections(frame);
        boolean operational = isOperational();
        // The third argument is the isOperational result.
        Detections<T> detections = new Detections<>(sparseArray, frameMetadata, operational);
        synchronized (lock) {
            Processor<T> processor = this.processor;
            if (processor == null) {
                // Calling detect before setProcessor, or after release, throws.
                throw new IllegalStateException("Detector processor must first be set with setProcessor in order to receive detection results.");
            } else {
                processor.receiveDetections(detections);
            }
        }
    }

    public void release() {
        synchronized (lock) {
            Processor<T> processor = this.processor;
            if (processor != null) {
                processor.release();
                this.processor = null;
            }
        }
    }

    public void setProcessor(@RecentlyNonNull Processor<T> processor) {
        synchronized (lock) {
            Processor<T> processor2 = this.processor;
            // The outgoing processor is released before the new one is stored.
            if (processor2 != null) {
                processor2.release();
            }
            this.processor = processor;
        }
    }

    public interface Processor<T> {
        void receiveDetections(@RecentlyNonNull Detections<T> detections);

        void release();
    }

    /**
     * Holds one frame's detections, metadata and flag; only the array has a getter.
     */
    public static class Detections<T> {

        private final SparseArray<T> sparseArray;
        private final InputFrame.FrameMetadata frameMetadata;
        private final boolean rotated;

        public Detections(@RecentlyNonNull SparseArray<T> sparseArray, @RecentlyNonNull InputFrame.FrameMetadata frameMetadata, boolean rotated) {
            this.sparseArray = sparseArray;
            this.frameMetadata = frameMetadata;
            this.rotated = rotated;
        }

        @RecentlyNonNull
        public SparseArray<T> getSparseArray() {
            return sparseArray;
        }
    }
}
