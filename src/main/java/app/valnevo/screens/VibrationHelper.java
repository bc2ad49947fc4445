/*
 * Vibrates with the pattern that the given app object supplies for a vibration type. It does
 * nothing when that object is not a VibrationProvider or no vibrator service is returned.
 */
package app.valnevo.screens;

import android.content.Context;
import android.os.Vibrator;

import app.vibration.VibrationProvider;

public final class VibrationHelper {

    public static void vibrate(FeedbackListener context, Context appContext, Object app, VibrationProvider.VibrationType type) {
        if (!(app instanceof VibrationProvider)) {
            return;
        }
        Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }

        long[] pattern = ((VibrationProvider) app).getPattern(type);
        // A repeat index of -1 plays the pattern once without repeating.
        vibrator.vibrate(pattern, -1);
    }

}
