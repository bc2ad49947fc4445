/*
 * Draws soft shadows with gradients that fade a base color from alpha 68 through 20 to 0.
 * drawArcShadow paints a radial gradient over a pie sector, for curved corners or, with a negative
 * end angle, a straight portion; drawRectShadow paints a vertical linear gradient over a
 * rectangle. Both change the caller's RectF and reuse static color and stop arrays shared by every
 * instance, so draws must not overlap across threads.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowDrawer {
    private static final float[] linearStops = new float[]{0f, 0.5f, 1f};
    private static final float[] radialStops = new float[]{0f, 0f, 0.5f, 1f};

    private static final int[] linearColors = new int[3];
    private static final int[] radialColors = new int[4];

    private final Path arcPath = new Path();

    private final Paint radialPaint;
    private final Paint linearPaint;
    private final Paint fillPaint = new Paint();

    private Paint arcPaint = new Paint();

    private int darkColor;
    private int midColor;
    private int lightColor;

    public ShadowDrawer() {
        this(Color.BLACK);
    }

    public ShadowDrawer(int color) {
        applyColors(color);

        arcPaint.setColor(Color.TRANSPARENT);

        radialPaint = new Paint(Paint.DITHER_FLAG);
        radialPaint.setStyle(Paint.Style.FILL);

        linearPaint = new Paint(radialPaint);
    }

    /**
     * When not straight, the rectangle is grown by the shadow size on each side and the original
     * sector is clipped out, so the dark edge sits on the arc and fades outward. Example: a
     * 32-pixel-wide rectangle with a 4-pixel shadow grows to 40, radius 20, radiusFactor 0.8,
     * stops 0, 0.8, 0.9, 1.
     */
    public void drawArcShadow(Canvas canvas, Matrix matrix, RectF rectangle, int shadowSizePixels, float startAngle, float endAngle) {

        final boolean straightPortion = endAngle < 0;
        int[] colors = this.radialColors;
        final Path arcPath = this.arcPath;
        if (straightPortion) {
            colors[0] = Color.TRANSPARENT;
            colors[1] = lightColor;
            colors[2] = midColor;
            colors[3] = darkColor;
        } else {
            arcPath.rewind();
            arcPath.moveTo(rectangle.centerX(), rectangle.centerY());
            arcPath.arcTo(rectangle, startAngle, endAngle);
            arcPath.close();

            float insetSize = -shadowSizePixels;
            rectangle.inset(insetSize, insetSize);

            colors[0] = Color.TRANSPARENT;
            colors[1] = darkColor;
            colors[2] = midColor;
            colors[3] = lightColor;
        }
        final float radius = rectangle.width() / 2f;
        // Returning here, before save, avoids dividing by a zero radius and leaves the canvas
        // untouched.
        if (radius <= 0f) {
            return;
        }

        final float radiusFactor = 1f - shadowSizePixels / radius;

        float[] stops = radialStops;
        stops[1] = radiusFactor;
        stops[2] = radiusFactor + ((1f - radiusFactor) / 2f);

        final RadialGradient gradient = new RadialGradient(
                rectangle.centerX(),
                rectangle.centerY(),
                radius,
                colors,
                stops,
                Shader.TileMode.CLAMP
        );

        radialPaint.setShader(gradient);
        // The matrix applies only between save and restore.
        canvas.save();
        canvas.concat(matrix);
        if (!straightPortion) {
            canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
            canvas.drawPath(arcPath, arcPaint);
        }
        canvas.drawArc(rectangle, startAngle, endAngle, true, radialPaint);
        canvas.restore();
    }

    /**
     * Grows the rectangle upward by the shadow size: top 10, bottom 50 and shadow 4 give top 6,
     * bottom 50. The gradient then runs from transparent at the top to dark at the bottom.
     */
    public void drawRectShadow(Canvas canvas, Matrix matrix, RectF rectangle, int shadowSizePixels) {
        rectangle.bottom += shadowSizePixels;
        rectangle.offset(0, -shadowSizePixels);

        final int[] colors = linearColors;
        colors[0] = lightColor;
        colors[1] = midColor;
        colors[2] = darkColor;

        linearPaint.setShader(new LinearGradient(
                        rectangle.left,
                        rectangle.top,
                        rectangle.left,
                        rectangle.bottom,
                        colors,
                        linearStops,
                        Shader.TileMode.CLAMP
                )
        );
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rectangle, linearPaint);
        canvas.restore();
    }

    public Paint getPaint() {
        return fillPaint;
    }

    /**
     * The fill paint returned by getPaint takes the darkest shade.
     */
    public void applyColors(int color) {
        darkColor = ColorUtils.setAlphaComponent(color, 68);
        midColor = ColorUtils.setAlphaComponent(color, 20);
        lightColor = ColorUtils.setAlphaComponent(color, 0);

        fillPaint.setColor(darkColor);
    }
}
