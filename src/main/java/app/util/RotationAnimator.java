/*
 * Builds an unstarted animator that spins a view through full turns of its rotation property.
 */
package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;

public class RotationAnimator {

    private static final OvershootInterpolator overshoot = new OvershootInterpolator();
    private static final AccelerateInterpolator accelerate = new AccelerateInterpolator();

    public static Animator createRotation(View target) {
        // Each 800 ms turn goes from 0 to 360 degrees and restarts at 0, repeating without end, so
        // the caller must start it and cancel it. The interpolator slows every turn at both ends.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(target, "rotation", 0f, 360f);
        rotation.setDuration(800);
        rotation.setRepeatMode(ValueAnimator.RESTART);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new AccelerateDecelerateInterpolator());
        return rotation;
    }

}
