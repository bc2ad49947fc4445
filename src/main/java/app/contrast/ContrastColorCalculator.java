/*
 * Computes an elevation-dependent overlay for colors that equal the theme surface color. The
 * constructor reads four values once: the overlay switch, the overlay color, the surface color and
 * the display density. applyContrast returns a color unchanged unless the switch is on and the
 * color, made opaque, equals the surface color. In that case blendWithSurface layers the overlay
 * over it, at the strength that alphaForElevation gives.
 */
package app.contrast;

import app.attr.AttrResolver;
import app.color.ColorAttrs;
import app.res.ThemeAttrs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import app.graphics.ColorChannel;

public class ContrastColorCalculator {
    @ColorInt
    private final int overlayColor;
    private final float density;
    private final boolean enabled;

    @ColorInt
    private final int targetColor;

    public ContrastColorCalculator(Context context) {
        this.enabled = AttrResolver.resolveBoolean(context, ThemeAttrs.elevationOverlayEnabled, false);
        this.overlayColor = ColorAttrs.resolveColor(context, ThemeAttrs.elevationOverlayColor, Color.TRANSPARENT);
        this.targetColor = ColorAttrs.resolveColor(context, ThemeAttrs.colorSurface, Color.TRANSPARENT);

        final Resources res = context.getResources();
        this.density = res.getDisplayMetrics().density;
    }

    private boolean matchesTarget(@ColorInt int color) {
        // Forces alpha to 255 before comparing, so a translucent surface-colored input still
        // matches.
        return ColorChannel.setAlpha(color, 255) == targetColor;
    }

    @FloatRange(from = 0.0, to = 1.0)
    public float alphaForElevation(float elevation) {
        if(this.density <= 0 || elevation <= 0) {
            return 0f;
        }

        // Example: elevation 8 at density 2 gives dp 4, and log1p(4) is about 1.609. That makes
        // raw 9.24 and alpha 0.0924; the cap at 1 is reached only when raw reaches 100.
        final float dp = elevation / this.density;
        final float alphaRaw = 4.5f * (float) Math.log1p(dp) + 2f;
        return Math.min(alphaRaw / 100f, 1f);
    }

    @ColorInt
    public int blendWithSurface(@ColorInt int srcColor, float elevation) {
        final float alpha = alphaForElevation(elevation);
        final int alphaNorm = Color.alpha(srcColor);
        final int blended = ColorAttrs.layer(
                ColorChannel.setAlpha(srcColor, 255),
                overlayColor,
                alpha);

        return ColorChannel.setAlpha(blended, alphaNorm);
    }

    @ColorInt
    public int applyContrast(@ColorInt int srcColor, float elevation) {
        if(!this.enabled || !matchesTarget(srcColor)) {
            return srcColor;
        }

        return blendWithSurface(srcColor, elevation);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
