/*
 * Draws a horizontal bar split into three or four equal colored bands, chosen by `init`. The first
 * color is painted across the full width, and the later bands are drawn over it from left to
 * right. Because the band width uses integer division, the last band absorbs the remainder. All
 * four color strings are parsed even in three-part mode, so each must be valid for
 * `Color.parseColor`.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class VitalsLinearGauge : View {

    private val firstColor = Paint(Paint.ANTI_ALIAS_FLAG)
    private val secondColor = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thirdColor = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fourthColor = Paint(Paint.ANTI_ALIAS_FLAG)
    private var isThreeParts: Boolean? = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    fun init(
        firstColor: String,
        secondColor: String,
        thirdColor: String,
        fourthColor: String,
        isThreeParts: Boolean? = false
    ) {
        this.firstColor.color = Color.parseColor(firstColor)
        this.secondColor.color = Color.parseColor(secondColor)
        this.thirdColor.color = Color.parseColor(thirdColor)
        this.fourthColor.color = Color.parseColor(fourthColor)
        this.isThreeParts = isThreeParts
    }

    /**
     * A null `isThreeParts` falls through to the four-band layout.
     */
    override fun onDraw(canvas: Canvas) {
        if (isThreeParts == true) {
            // For example, a width of 302 gives a divider of 100, so the bands are 0–100, 100–200
            // and 200–302.
            val divider = width / 3
            canvas.drawRect(0F, 0F, width.toFloat(), height.toFloat(), firstColor)
            canvas.drawRect(
                divider.toFloat(), 0F, (2 * divider).toFloat(), height.toFloat(), secondColor
            )
            canvas.drawRect(
                (2 * divider).toFloat(), 0F, width.toFloat(), height.toFloat(), thirdColor
            )
        } else {
            // For example, a width of 302 gives a divider of 75, so the bands are 0–75, 75–150,
            // 150–225 and 225–302.
            val divider = width / 4
            canvas.drawRect(0F, 0F, width.toFloat(), height.toFloat(), firstColor)
            canvas.drawRect(
                divider.toFloat(), 0F, (2 * divider).toFloat(), height.toFloat(), secondColor
            )
            canvas.drawRect(
                (2 * divider).toFloat(), 0F,
                (3 * divider).toFloat(), height.toFloat(), thirdColor
            )
            canvas.drawRect(
                (3 * divider).toFloat(), 0F, width.toFloat(), height.toFloat(), fourthColor
            )
        }

    }
}
