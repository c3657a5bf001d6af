// Stand-in for the gauge library com.evvebex.gauges.library, which Maven Central does not serve:
// draws a copy of the gauge's arc as a thick stroke, one band per colour.
package com.evvebex.gauges.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class ScCopier extends ScFeature {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float widthPx;

    public ScCopier(float widthPx) {
        this.widthPx = widthPx;
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void draw(Canvas canvas, RectF area, float angleStart, float angleSweep) {
        paint.setStrokeWidth(widthPx);
        RectF inner = new RectF(area);
        inner.inset(widthPx / 2, widthPx / 2);
        float band = angleSweep / colors.length;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawArc(inner, angleStart + band * i, band, false, paint);
        }
    }
}
