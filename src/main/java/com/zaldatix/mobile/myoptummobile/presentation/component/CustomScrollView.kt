package com.zaldatix.mobile.myoptummobile.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A ScrollView that tells a listener where it has scrolled to.
 */
class CustomScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private var listener: CustomScrollListener? = null

    fun setListener(listener: CustomScrollListener?) {
        this.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.scrollChanged(t, l)
    }

    interface CustomScrollListener {
        fun scrollChanged(yPosition: Int, xPosition: Int)
    }
}
