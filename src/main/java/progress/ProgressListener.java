package progress;

/**
 * Receives the step a running operation has reached, as the string resource id of its text.
 */
public interface ProgressListener {
    void onProgress(int percent);
}
