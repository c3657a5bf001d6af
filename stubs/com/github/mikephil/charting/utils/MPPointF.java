// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// a point, used for the marker's offset.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
