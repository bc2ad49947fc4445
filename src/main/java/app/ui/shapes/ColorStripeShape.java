/*
 * A Shape that draws one horizontal line per color across its vertical middle, splitting the width
 * into equal stripes from left to right. The caller's Paint is changed: it keeps the last color
 * and this stroke width.
 */
package app.ui.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

public class ColorStripeShape extends Shape {
    // ---------------------------------
    // --------------Vars---------------
    // ---------------------------------
    private float strokeWidth;
    private int[] colors;

    // ---------------------------------
    // -------------Constructor-----------
    // ---------------------------------
    public ColorStripeShape(float strokeWidth, int[] colors) {
        super();

        this.strokeWidth = strokeWidth;
        this.colors      = colors;
    }

    // ---------------------------------
    // ---------------Overrides-----------
    // ---------------------------------
    @Override
    public void draw(Canvas canvas, Paint paint) {
        // An empty colors array divides by zero into Infinity, but the loop body never runs, so
        // nothing is drawn.
        int   lineCount = colors.length;
        // For example, four colors on a 200-wide shape give 0.25 of the width each: 0–50, 50–100,
        // 100–150 and 150–200.
        float stripMulti = (float) 1 / lineCount;

        // Set paint for drawing
        paint.setStrokeWidth(strokeWidth);

        // Position for drawing
        int actualPos = 0;

        // The pre-increment in the end x also sets the start x of the next stripe, so the stripes
        // touch without gaps.
        for (int currentColor : colors) {
            // Set current paint color
            paint.setColor(currentColor);

            // Draw line
            canvas.drawLine(
                    stripMulti * actualPos * getWidth(),
                    getHeight() / 2f,
                    stripMulti * ++actualPos * getWidth(),
                    getHeight() / 2f,
                    paint
            );
        }
    }
}
