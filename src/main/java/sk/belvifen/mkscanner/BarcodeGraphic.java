package sk.belvifen.mkscanner;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;

import sk.belvifen.mkscanner.ui.camera.GraphicOverlay;

/** Frame and value of one barcode drawn on the overlay. */
public class BarcodeGraphic extends GraphicOverlay.Graphic {
    private final Paint paint = new Paint();
    private volatile Barcode barcode;

    BarcodeGraphic(GraphicOverlay<?> overlay) {
        super(overlay);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);
        paint.setTextSize(36.0f);
    }

    public Barcode getBarcode() {
        return barcode;
    }

    void updateItem(Barcode barcode) {
        this.barcode = barcode;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        Barcode current = barcode;
        if (current == null) {
            return;
        }
        RectF rect = new RectF(current.getBoundingBox());
        rect.set(translateX(rect.left), translateY(rect.top), translateX(rect.right), translateY(rect.bottom));
        canvas.drawRect(rect, paint);
        canvas.drawText(current.rawValue, rect.left, rect.bottom, paint);
    }
}
