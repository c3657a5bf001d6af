// Stand-in for the gauge library com.evvebex.gauges.library, which Maven Central does not serve:
// something a gauge draws along its arc, with the colours it is drawn in.
package com.evvebex.gauges.library;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class ScFeature {
    protected int[] colors = new int[] {0xFF000000};

    /** The colours, spread in equal solid bands along the arc. */
    public void setColors(int... colors) {
        this.colors = colors == null || colors.length == 0 ? new int[] {0xFF000000} : colors;
    }

    public int[] getColors() {
        return colors;
    }

    protected abstract void draw(Canvas canvas, RectF area, float angleStart, float angleSweep);
}
