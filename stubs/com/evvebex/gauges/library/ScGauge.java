// Stand-in for the gauge library com.evvebex.gauges.library, which Maven Central does not serve:
// a view that draws its features along a path; here only the arc of ScArcGauge.
package com.evvebex.gauges.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public abstract class ScGauge extends View {
    private final List<ScFeature> features = new ArrayList<>();

    public ScGauge(Context context) {
        this(context, null);
    }

    public ScGauge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScGauge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The base arc, as in the library, is the first copier.
        features.add(new ScCopier(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, context.getResources().getDisplayMetrics())));
    }

    /** The first feature of the given class, or null. */
    @SuppressWarnings("unchecked")
    public <T extends ScFeature> T findFeature(Class<T> classRef) {
        for (ScFeature feature : features) {
            if (classRef.isInstance(feature)) return (T) feature;
        }
        return null;
    }

    protected abstract float getDrawStart();

    protected abstract float getDrawSweep();

    /** The bounds of the circle the arc belongs to. */
    protected RectF getDrawArea() {
        return new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF area = getDrawArea();
        for (ScFeature feature : features) {
            feature.draw(canvas, area, getDrawStart(), getDrawSweep());
        }
    }
}
