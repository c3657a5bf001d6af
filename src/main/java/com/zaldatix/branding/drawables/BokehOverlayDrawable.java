/*
 * Stacks a supplied background under a bokeh resource drawable and, after each draw, sizes the
 * background layer to the canvas clip rectangle.
 */
package com.zaldatix.branding.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.zaldatix.branding.R;

/**
 * Handles Zaldatix Bokeh overlay.
 */
public class BokehOverlayDrawable extends LayerDrawable {

    private static Drawable getBokehDrawable(@NonNull Context context) {
        return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ob_bokeh, null);
    }

    /**
     * Last clip rectangle given to the background layer; it is null at first, so the first draw
     * always applies one.
     */
    private Rect mClipBounds;

    public BokehOverlayDrawable(@NonNull Context context, @NonNull Drawable background) {
        super(new Drawable[] {
                background,
                getBokehDrawable(context)
        });
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);

        Rect clipBounds = canvas.getClipBounds();
        if (clipBounds.equals(mClipBounds)) {
            return;
        }

        // The layers were already painted above, so the new background bounds only show from the
        // next draw.
        mClipBounds = clipBounds;
        getDrawable(0).setBounds(clipBounds);
    }
}
