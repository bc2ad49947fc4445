/*
 * Declares three vibration kinds and a lookup that returns the timing pattern for one of them.
 */
package app.vibration;

public interface VibrationProvider {

    enum VibrationType {
        ERROR,
        NOTIFY,
        DONE
    }

    long[] getPattern(VibrationType type);

}
