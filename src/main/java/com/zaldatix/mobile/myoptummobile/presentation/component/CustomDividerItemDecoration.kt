/*
 * Draws a divider drawable along the bottom edge of each visible RecyclerView child, skipping
 * children whose adapter position is in ignoreDividerPosList. getItemOffsets reserves the
 * divider's intrinsic height above every item. onDraw paints each divider across a horizontal span
 * narrowed by leftGap and rightGap.
 */
package com.zaldatix.mobile.myoptummobile.presentation.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * divider replaces the drawable the base DividerItemDecoration would use. ignoreDividerPosList is
 * matched against adapter positions, not child indices.
 */
class CustomDividerItemDecoration(private val divider: Drawable,
                                  context: Context,
                                  orientation: Int,
                                  private val leftGap: Int = 0,
                                  private val rightGap: Int = 0,
                                  private val ignoreDividerPosList: List<Int> = ArrayList<Int>()
        )
    : DividerItemDecoration(context, orientation
) {
    private val mBounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Replaces the base class's top offset, so every item, ignored ones included, gets space
        // equal to the divider's intrinsic height.
        outRect.top = divider.intrinsicHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var height: Int
        canvas.save()
        val left: Int
        val right: Int

        // With clipToPadding, drawing is clipped to the padded area, and paddingLeft 16 with
        // leftGap 8 starts the divider at x 24. Without it, the divider starts leftGap pixels from
        // the parent's edge.
        if (parent.clipToPadding) {
            left = parent.paddingLeft + leftGap
            right = parent.width - rightGap
            height = parent.height - parent.paddingBottom
            canvas.clipRect(left, parent.paddingTop, right, height)
        } else {
            left = 0 + leftGap
            right = if (rightGap == 0) parent.width else parent.width - rightGap
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val dividerPosition = parent.getChildAdapterPosition(child)

            // Skip the divider, if the view position is in ignore list
            val isDrawDivider = !ignoreDividerPosList.contains(dividerPosition)
            if (isDrawDivider) {
                parent.getDecoratedBoundsWithMargins(child, mBounds)
                // Adding translationY moves the divider with a child that is shifted vertically.
                // The divider covers the last intrinsicHeight pixels above the decorated bottom.
                val bottom = mBounds.bottom + Math.round(child.translationY)
                val top = bottom - divider?.intrinsicHeight!!
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
        canvas.restore()
    }
}
