// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// range, labels, grid and line of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter valueFormatter;
    protected float axisMinimum = 0f;
    protected float axisMaximum = 0f;
    protected boolean customMinimum = false;
    protected boolean customMaximum = false;
    protected int labelCount = 6;
    protected boolean forceLabels = false;
    protected int axisLineColor = Color.GRAY;
    protected float axisLineWidth = 1f;
    protected int gridColor = Color.GRAY;
    protected boolean drawGridLines = true;
    protected boolean gridLinesBehindData = true;
    protected boolean limitLinesBehindData = false;

    /**
     * In this stub the formatter stays null until one is set, and setting null keeps it null;
     * MPAndroidChart instead returns a default formatter then.
     */
    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    /**
     * In this stub the minimum stays 0 until set, as the maximum does; MPAndroidChart computes
     * both from the data when no custom value is set.
     */
    public float getAxisMinimum() { return axisMinimum; }

    public void setAxisMinimum(float min) { customMinimum = true; axisMinimum = min; }

    public float getAxisMaximum() { return axisMaximum; }

    public void setAxisMaximum(float max) { customMaximum = true; axisMaximum = max; }

    public boolean isAxisMinimumCustom() { return customMinimum; }

    public boolean isAxisMaximumCustom() { return customMaximum; }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }

    public boolean isForceLabelsEnabled() { return forceLabels; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setAxisLineColor(int color) { axisLineColor = color; }

    public float getAxisLineWidth() { return axisLineWidth; }

    public void setAxisLineWidth(float width) { axisLineWidth = width; }

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { gridColor = color; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesBehindDataEnabled() { return gridLinesBehindData; }

    public void setDrawGridLinesBehindData(boolean enabled) { gridLinesBehindData = enabled; }

    public boolean isDrawLimitLinesBehindDataEnabled() { return limitLinesBehindData; }

    public void setDrawLimitLinesBehindData(boolean enabled) { limitLinesBehindData = enabled; }

    /** The label of a value: the formatter's, or the value itself. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value);
        return value == Math.rint(value) ? String.valueOf((int) value) : String.valueOf(value);
    }
}
