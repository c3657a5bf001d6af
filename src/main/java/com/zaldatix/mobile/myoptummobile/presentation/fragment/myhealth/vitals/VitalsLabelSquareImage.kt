/*
 * Fills the view's whole bounds with a single color set by `init`; before `init` is called, the
 * paint keeps its default color.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class VitalsLabelSquareImage : View {

    private val fillColor = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * This throws if the string is not a color that `Color.parseColor` accepts, and it does not
     * trigger a redraw.
     */
    fun init(fillColor: String) {
        this.fillColor.color = Color.parseColor(fillColor)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0F, 0F, width.toFloat(), height.toFloat(), fillColor)
    }
}
