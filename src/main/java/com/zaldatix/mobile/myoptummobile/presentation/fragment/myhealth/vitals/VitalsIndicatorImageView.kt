/*
 * Draws a gauge marker in one of two modes: a colored dot with a white center placed on a circle
 * at `angle` degrees, or two concentric circles in linear mode. `init` sets the color, geometry
 * and mode, and `onDraw` reads them together with the public `angle`. Setting `angle` or `radius`
 * does not call `invalidate`, so the caller must trigger a redraw after changing them.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

class VitalsIndicatorImageView : View {
    var radius = 100f
    var angle = 180f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var centerX = 100f
    private var centerY = 100f
    private var isLinear: Boolean? = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    fun init(
        radius: Float,
        cx: Float,
        cy: Float,
        colorString: String,
        isLinearGauge: Boolean? = false
    ) {
        // The stored radius is 6 less than the value passed in, so `init(100f, …)` stores 94.
        this.radius = radius - 6
        centerX = cx
        centerY = cy
        // `Color.parseColor` throws `IllegalArgumentException` for an unrecognized string.
        paint.color = Color.parseColor(colorString)
        centerPaint.color = Color.YELLOW
        innerPaint.color = Color.WHITE

        isLinear = isLinearGauge
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A null `isLinearGauge` is treated the same as false.
        if (isLinear == true) {
            val outerCircleRadius = centerY
            val indicatorCircleRadius =
                outerCircleRadius - 18

            // The local `centerX` and `centerY` shadow the fields. For example, with cx=200 and
            // cy=40, x is 160 on API 26 or lower and 220 on newer APIs, y is 40-20+25=45, and the
            // radii are 40 and 22.
            val centerX: Float = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                centerX - centerY
            } else {
                centerX + centerY / 2
            }
            val centerY = (centerY - centerY / 2) + 25
            canvas.drawCircle(centerX, centerY, outerCircleRadius, paint)
            canvas.drawCircle(
                centerX, centerY, indicatorCircleRadius, innerPaint
            )
        } else {
            // Pulling the dot 25 units inward keeps it inside the circle. With center (100,100), a
            // stored radius of 94 and angle 180, the dot lands at (31,100). Because screen y grows
            // downward, angles increase clockwise.
            val indicatorCircleRadius = 25f
            val outterCircleRadius = 12f
            val cosX: Double = centerX + (radius - indicatorCircleRadius) * cos(
                angle * Math.PI / 180
            )
            val sinY: Double = centerY + (radius - indicatorCircleRadius) * sin(
                angle * Math.PI / 180
            )

            canvas.drawCircle(
                cosX.toFloat(), sinY.toFloat(), indicatorCircleRadius, paint
            )
            // The 12-unit white circle is drawn over the 25-unit colored one, which leaves a
            // colored ring.
            canvas.drawCircle(
                cosX.toFloat(), sinY.toFloat(), outterCircleRadius, innerPaint
            )
        }
    }
}
