/*
 * Radial gradient centered on the top-right corner whose radius is reset to the bounds' diagonal
 * by both setBounds overloads, so the end color lands on the bottom-left corner.
 */
package com.zaldatix.branding.drawables;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

/**
 * Two color radial gradient that goes from start color to end color.
 *
 */
public class TwoColorRadialGradientDrawable extends GradientDrawable {
    private final int mStartColor;
    private final int mEndColor;

    public TwoColorRadialGradientDrawable(int startColor, int endColor) {
        super(Orientation.TR_BL, new int[] {startColor, endColor});

        mStartColor = startColor;
        mEndColor = endColor;

        // The center is given as fractions of the bounds: x 1 and y 0 is the top-right corner.
        setGradientCenter(1, 0);
        setGradientType(RADIAL_GRADIENT);
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        super.setBounds(bounds);
        recalculateRadius();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        recalculateRadius();
    }

    public int getStartColor() {
        return mStartColor;
    }

    public int getEndColor() {
        return mEndColor;
    }

    /**
     * Example: bounds of 300 by 400 give sqrt(90000 + 160000) = 500, the distance from the
     * top-right center to the bottom-left corner.
     */
    private void recalculateRadius() {
        Rect bounds = getBounds();
        double height = bounds.height();
        double width = bounds.width();
        setGradientRadius((float)Math.sqrt(Math.pow(height, 2) + Math.pow(width, 2)));
    }
}
