// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// a vertical axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency dependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() { return dependency; }

    public YAxisLabelPosition getLabelPosition() { return position; }

    public YAxisLabelPosition getPosition() { return position; }

    public void setPosition(YAxisLabelPosition position) { this.position = position; }
}
