/*
 * Maps each vibration type to a fixed array of timing values, building a new array on each call.
 */
package app.vibration;

public final class VibrationPatterns {

    public static long[] patternFor(VibrationProvider vibrator, VibrationProvider.VibrationType type) {
        switch (type) {
            case ERROR:
                return new long[]{0L, 300L, 400L, 600L};
            case NOTIFY:
                return new long[]{0L, 200L};
            case DONE:
                return new long[]{0L, 200L, 200L, 200L};
            default:
                // Reached only if VibrationType gains a constant that has no pattern here.
                throw new AssertionError("Unknown VibrationType enum value");
        }
    }

}
