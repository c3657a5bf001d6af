// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// a line chart that draws the axes, grid, labels, lines and circles it is given, highlights the
// entry nearest a tap (within the highlight distance) and draws the marker over it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.List;

/**
 * Unlike the library, this stub never drags, zooms or pans, whatever the touch, drag, scale and
 * pinch flags say. It also never draws the description or the legend, though it keeps both.
 */
public class LineChart extends View {
    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean drawGridBackground = false;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    private boolean highlightPerTapEnabled = true;
    /**
     * The default of 500 is in pixels here, while the library converts its 500 dp default to
     * pixels.
     */
    private float maxHighlightDistance = 500f;
    private IMarker marker;
    private OnChartValueSelectedListener selectionListener;
    private final float[] extraOffsets = new float[4];
    private Highlight highlighted;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }

    /** In dp, as in the library. */
    public void setMaxHighlightDistance(float distance) { maxHighlightDistance = dp(distance); }

    public void setMarker(IMarker marker) { this.marker = marker; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Left, top, right, bottom, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = dp(left);
        extraOffsets[1] = dp(top);
        extraOffsets[2] = dp(right);
        extraOffsets[3] = dp(bottom);
    }

    public Highlight getHighlighted() { return highlighted; }

    /** Highlights the entry at h's x in its data set, or clears the highlight when h is null. */
    public void highlightValue(Highlight h) {
        highlighted = h;
        invalidate();
    }

    public void notifyDataSetChanged() {
        requestLayout();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float xMin() {
        if (xAxis.isAxisMinimumCustom()) return xAxis.getAxisMinimum();
        float min = Float.MAX_VALUE;
        for (Entry e : allEntries()) min = Math.min(min, e.getX());
        return min == Float.MAX_VALUE ? 0f : min;
    }

    private float xMax() {
        if (xAxis.isAxisMaximumCustom()) return xAxis.getAxisMaximum();
        float max = -Float.MAX_VALUE;
        for (Entry e : allEntries()) max = Math.max(max, e.getX());
        return max == -Float.MAX_VALUE ? 1f : max;
    }

    private float yMin() {
        if (axisLeft.isAxisMinimumCustom()) return axisLeft.getAxisMinimum();
        float min = Float.MAX_VALUE;
        for (Entry e : allEntries()) min = Math.min(min, e.getY());
        return min == Float.MAX_VALUE ? 0f : min;
    }

    private float yMax() {
        if (axisLeft.isAxisMaximumCustom()) return axisLeft.getAxisMaximum();
        float max = -Float.MAX_VALUE;
        for (Entry e : allEntries()) max = Math.max(max, e.getY());
        return max == -Float.MAX_VALUE ? 1f : max;
    }

    private java.util.List<Entry> allEntries() {
        java.util.List<Entry> all = new java.util.ArrayList<>();
        if (data != null) for (ILineDataSet set : data.getDataSets()) all.addAll(set.getEntries());
        return all;
    }

    private float px(float x) {
        float min = xMin();
        float range = xMax() - min;
        return content.left + (range == 0f ? 0f : (x - min) / range * content.width());
    }

    private float py(float y) {
        float min = yMin();
        float range = yMax() - min;
        return content.bottom - (range == 0f ? 0f : (y - min) / range * content.height());
    }

    private void computeContent() {
        paint.setTextSize(dp(axisLeft.getTextSize()));
        float left = extraOffsets[0];
        if (axisLeft.isEnabled()) left += paint.measureText(axisLeft.getFormattedLabel(yMax())) + dp(8);
        float right = getWidth() - extraOffsets[2];
        if (axisRight.isEnabled()) right -= paint.measureText(axisRight.getFormattedLabel(yMax())) + dp(8);
        float bottom = getHeight() - extraOffsets[3];
        if (xAxis.isEnabled()) {
            paint.setTextSize(dp(xAxis.getTextSize()));
            float longest = 0f;
            int count = xAxis.getLabelCount();
            for (int i = 0; i < count; i++) {
                longest = Math.max(longest, paint.measureText(xAxis.getFormattedLabel(xLabelValue(i, count))));
            }
            boolean vertical = Math.abs(xAxis.getLabelRotationAngle()) % 180f == 90f;
            bottom -= (vertical ? longest : paint.getTextSize()) + dp(xAxis.getYOffset());
        }
        content.set(left, extraOffsets[1] + dp(4), right, bottom);
    }

    private float xLabelValue(int i, int count) {
        return xMin() + (xMax() - xMin()) * i / (count - 1);
    }

    /**
     * With no data, the library draws its no-data text instead of the chart, while this stub still
     * draws the axes. This stub also does not clip lines to the content area and draws no value
     * labels beside the points.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeContent();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        drawAxes(canvas);
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
    }

    private void drawAxes(Canvas canvas) {
        paint.setPathEffect(null);
        // X labels always go below the content here, while the library's x axis defaults to the
        // top.
        if (xAxis.isEnabled()) {
            int count = xAxis.getLabelCount();
            paint.setTextSize(dp(xAxis.getTextSize()));
            if (xAxis.getTypeface() != null) paint.setTypeface(xAxis.getTypeface());
            for (int i = 0; i < count; i++) {
                float value = xLabelValue(i, count);
                float x = px(value);
                if (xAxis.isDrawGridLinesEnabled()) {
                    line(canvas, x, content.top, x, content.bottom, xAxis.getGridColor(), 1f);
                }
                String label = xAxis.getFormattedLabel(value);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                float y = content.bottom + dp(xAxis.getYOffset());
                int saveId = canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
                if (xAxis.getLabelRotationAngle() == 0f) {
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(label, x, y + paint.getTextSize(), paint);
                } else {
                    paint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(label, x, y + paint.getTextSize() / 2, paint);
                }
                canvas.restoreToCount(saveId);
            }
            line(canvas, content.left, content.bottom, content.right, content.bottom,
                    xAxis.getAxisLineColor(), dp(xAxis.getAxisLineWidth()));
        }
        drawYAxis(canvas, axisLeft, content.left, Paint.Align.RIGHT, -dp(4));
        // The right axis uses the left axis's range and custom limits here, while in the library
        // it has its own.
        drawYAxis(canvas, axisRight, content.right, Paint.Align.LEFT, dp(4));
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float axisX, Paint.Align align, float shift) {
        if (!axis.isEnabled()) return;
        int count = axis.getLabelCount();
        paint.setTextSize(dp(axis.getTextSize()));
        if (axis.getTypeface() != null) paint.setTypeface(axis.getTypeface());
        for (int i = 0; i < count; i++) {
            // Label values split the exact range evenly, while the library pads the range and
            // rounds labels to tidy intervals.
            float value = yMin() + (yMax() - yMin()) * i / (count - 1);
            float y = py(value);
            if (axis.isDrawGridLinesEnabled()) line(canvas, content.left, y, content.right, y, axis.getGridColor(), 1f);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            paint.setTextAlign(align);
            canvas.drawText(axis.getFormattedLabel(value), axisX + shift, y + paint.getTextSize() / 3, paint);
        }
        line(canvas, axisX, content.top, axisX, content.bottom, axis.getAxisLineColor(), dp(axis.getAxisLineWidth()));
    }

    private void line(Canvas canvas, float x1, float y1, float x2, float y2, int color, float width) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        LineDataSet lineSet = set instanceof LineDataSet ? (LineDataSet) set : new LineDataSet(entries, "");
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float x = px(entries.get(i).getX());
            float y = py(entries.get(i).getY());
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineSet.getColor());
        paint.setStrokeWidth(dp(lineSet.getLineWidth()));
        float[] dash = lineSet.getDash();
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[] {dash[0], dash[1]}, dash[2]));
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float x = px(entries.get(i).getX());
            float y = py(entries.get(i).getY());
            paint.setColor(lineSet.getCircleColor(i));
            canvas.drawCircle(x, y, dp(lineSet.getCircleRadius()), paint);
            if (lineSet.isDrawCircleHoleEnabled()) {
                paint.setColor(0xFFFFFFFF);
                canvas.drawCircle(x, y, dp(lineSet.getCircleRadius()) / 2, paint);
            }
        }
    }

    private Entry highlightedEntry() {
        if (highlighted == null || data == null) return null;
        if (highlighted.getDataSetIndex() >= data.getDataSets().size()) return null;
        for (Entry e : data.getDataSets().get(highlighted.getDataSetIndex()).getEntries()) {
            if (e.getX() == highlighted.getX() && e.getY() == highlighted.getY()) return e;
        }
        return null;
    }

    private void drawHighlight(Canvas canvas) {
        Entry entry = highlightedEntry();
        if (entry == null) return;
        ILineDataSet set = data.getDataSets().get(highlighted.getDataSetIndex());
        int color = set instanceof LineDataSet ? ((LineDataSet) set).getHighLightColor() : 0xFF000000;
        float x = px(entry.getX());
        float y = py(entry.getY());
        // Only a vertical line is drawn, while the library also draws a horizontal highlight line
        // by default.
        line(canvas, x, content.top, x, content.bottom, color, dp(1f));
        if (marker != null) {
            marker.refreshContent(entry, highlighted);
            marker.draw(canvas, x, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        // Any ACTION_UP counts as a tap here, including the end of a drag, while the library
        // highlights only on a single tap.
        if (event.getAction() == MotionEvent.ACTION_UP && highlightPerTapEnabled) {
            Highlight nearest = nearestHighlight(event.getX(), event.getY());
            // A second tap on the highlighted entry clears it, as in the library.
            if (nearest == null || (highlighted != null && nearest.getX() == highlighted.getX()
                    && nearest.getY() == highlighted.getY()
                    && nearest.getDataSetIndex() == highlighted.getDataSetIndex())) {
                highlightValue(null);
                if (selectionListener != null) selectionListener.onNothingSelected();
            } else {
                highlightValue(nearest);
                if (selectionListener != null) selectionListener.onValueSelected(highlightedEntry(), nearest);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Highlight nearestHighlight(float touchX, float touchY) {
        if (data == null) return null;
        computeContent();
        Highlight best = null;
        float bestDistance = maxHighlightDistance;
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (Entry e : sets.get(s).getEntries()) {
                float distance = (float) Math.hypot(px(e.getX()) - touchX, py(e.getY()) - touchY);
                if (distance <= bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
