/*
 * Declares a callback that receives a context, an event object and a vibration type.
 */
package app.valnevo.screens;

import android.content.Context;

import app.vibration.VibrationProvider;

public interface FeedbackListener {
    void onFeedback(Context context, Object event, VibrationProvider.VibrationType type);
}
