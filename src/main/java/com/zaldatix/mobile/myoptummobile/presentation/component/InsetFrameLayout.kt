package com.zaldatix.mobile.myoptummobile.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * A FrameLayout that hands the window insets to every child, so each fragment shown in it can
 * fit the system bars, not only the first.
 */
class InsetFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        setOnHierarchyChangeListener(object : OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: android.view.View?, child: android.view.View?) {
                requestApplyInsets()
            }

            override fun onChildViewRemoved(parent: android.view.View?, child: android.view.View?) {}
        })
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        for (i in 0 until childCount) {
            getChildAt(i).dispatchApplyWindowInsets(WindowInsets(insets))
        }
        return insets
    }
}
