/*
 * Shared interpolator instances for animations plus a linear interpolation helper.
 */
package app.anim;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;

public class AnimationUtils2 {
    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    public static final TimeInterpolator accelerateInterpolator = new AccelerateInterpolator();
    public static final TimeInterpolator anticipateInterpolator = new AnticipateInterpolator();
    public static final TimeInterpolator overshootInterpolator = new OvershootInterpolator();
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Adds the given fraction of the span to startValue: lerp(10, 20, 0.25) gives (20 - 10) * 0.25
     * + 10 = 12.5. Fractions outside 0..1, which anticipate and overshoot curves produce,
     * extrapolate past either end.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return ((endValue - startValue) * fraction) + startValue;
    }
}
