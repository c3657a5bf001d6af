// Stand-in for the gauge library com.evvebex.gauges.library, which Maven Central does not serve:
// an arc from angleStart over angleSweep degrees (0 and 360 unless the layout sets the attributes
// sccAngleStart / sccAngleSweep), drawn on a square area.
package com.evvebex.gauges.library;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

public class ScArcGauge extends ScGauge {
    private float angleStart = 0f;
    private float angleSweep = 360f;

    public ScArcGauge(Context context) {
        super(context);
    }

    public ScArcGauge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScArcGauge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("sccAngleStart".equals(attrs.getAttributeName(i))) {
                    angleStart = attrs.getAttributeFloatValue(i, angleStart);
                } else if ("sccAngleSweep".equals(attrs.getAttributeName(i))) {
                    angleSweep = attrs.getAttributeFloatValue(i, angleSweep);
                }
            }
        }
    }

    /** The angle, in degrees, of a percentage of the sweep, counted from the start angle. */
    public float percentageToAngle(float percentage) {
        return angleSweep * (percentage / 100f) + angleStart;
    }

    public float getAngleStart() {
        return angleStart;
    }

    public float getAngleSweep() {
        return angleSweep;
    }

    @Override
    protected float getDrawStart() {
        return angleStart;
    }

    @Override
    protected float getDrawSweep() {
        return angleSweep;
    }

    private boolean isUpperHalf() {
        return angleStart == 180f && Math.abs(angleSweep) <= 180f;
    }

    @Override
    protected RectF getDrawArea() {
        RectF area = super.getDrawArea();
        // The upper half of a circle whose centre is the middle of the bottom edge.
        if (isUpperHalf()) area.bottom = area.top + area.width();
        return area;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A half arc (sweep 180 from 180) needs only the upper half of its circle.
        int width = getMeasuredWidth();
        int height = isUpperHalf() ? width / 2 : width;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) height = getMeasuredHeight();
        setMeasuredDimension(width, height);
    }
}
