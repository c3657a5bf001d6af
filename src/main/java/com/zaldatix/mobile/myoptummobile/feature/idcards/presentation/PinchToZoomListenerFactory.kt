/*
 * Adds pinch-to-zoom and drag to an ImageView by editing an image matrix from touch events.
 * Reading listener first lays the image out with CENTER_INSIDE, then switches the view to MATRIX
 * scaling 500 ms later, so the first touch starts from that fitted matrix. The touch handler is a
 * small state machine: one finger drags, two fingers that are far enough apart zoom about their
 * midpoint, and any finger lifting stops both. Every move is applied to savedMatrix, the matrix at
 * the start of the gesture, so changes never compound from event to event.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation

import android.graphics.Matrix
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import kotlin.math.sqrt

class PinchToZoomListenerFactory(private val imageView: ImageView) {
    private var NONE = 0
    private var matrix = Matrix()
    private var savedMatrix = Matrix()

    private val DRAG = 1
    private val ZOOM = 2

    private var mode = NONE

    var start = PointF()
    private var mid = PointF()
    private var oldDist = 1f

    private fun initialize() {
        imageView.scaleType = ImageView.ScaleType.MATRIX
    }

    /**
     * Gives the distance between the first two pointers; callers use it only once a second pointer
     * is down.
     */
    private fun spacing(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)

        return sqrt(x * x + y * y)
    }

    private fun midPoint(point: PointF, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point.set(x / 2, y / 2)
    }

    /**
     * Checks if the matrix is being changed to the point that it is zoomed out beyond the
     * bounds of the original image.
     * @param proposedActionScale Proposed scale of the action when [matrix] is set.
     */
    private fun isZoomedOutBeyondOriginalImage(proposedActionScale: Float): Boolean {
        val values = FloatArray(9)
        savedMatrix.getValues(values)

        val curScale = values[Matrix.MSCALE_X]
        return curScale * proposedActionScale < 1f
    }

    val listener:
        (View, MotionEvent) -> Boolean
        get() {
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // Each read of this property resets the view and schedules the switch to MATRIX again.
            imageView.postDelayed({ initialize() }, 500)
            return zoomPinchOnTouchListener
        }

    private val zoomPinchOnTouchListener = { v: View, event: MotionEvent ->
        val view = v as ImageView

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // The view's current matrix is the base for the gesture, so a new drag continues
                // from where the last gesture left the image.
                matrix.set(view.imageMatrix)
                savedMatrix.set(matrix)
                start.set(event.x, event.y)
                mode = DRAG
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                oldDist = spacing(event)
                // Fingers 5 px or closer don't start a zoom, which keeps the later division by
                // oldDist away from tiny or zero values.
                if (oldDist > 5f) {
                    savedMatrix.set(matrix)
                    midPoint(mid, event)
                    mode = ZOOM
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // After one finger lifts, the remaining finger does not drag until a new
                // ACTION_DOWN.
                mode = NONE
            }
            MotionEvent.ACTION_UP -> {
                mode = NONE
            }
            MotionEvent.ACTION_MOVE -> {
                if (mode == DRAG) {
                    // The translation is the total offset from the touch start, applied to the
                    // saved matrix rather than added to the previous move.
                    matrix.set(savedMatrix)
                    matrix.postTranslate(
                        event.x - start.x,
                        event.y - start.y
                    )
                } else if (mode == ZOOM) {
                    val newDist = spacing(event)
                    if (newDist > 5f) {
                        matrix.set(savedMatrix)
                        val scale = newDist / oldDist
                        // This caps zoom-out at the original size, e.g. saved scale 1.5 with a
                        // pinch scale of 0.5 gives 0.75, so 1/1.5 is applied instead, leaving a
                        // total scale of 1.0.
                        if (isZoomedOutBeyondOriginalImage(scale)) {
                            val values = FloatArray(9)
                            savedMatrix.getValues(values)
                            val reversedScale = 1 / values[Matrix.MSCALE_X]
                            matrix.postScale(reversedScale, reversedScale, mid.x, mid.y)
                        } else {
                            matrix.postScale(scale, scale, mid.x, mid.y)
                        }
                    }
                }
            }
        }
        view.imageMatrix = matrix
        true
    }
}
