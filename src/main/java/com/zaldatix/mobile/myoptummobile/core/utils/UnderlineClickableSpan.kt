/*
 * A clickable text span that passes each tap to the supplied listener and draws its text
 * underlined.
 */
package com.zaldatix.mobile.myoptummobile.core.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.ViewCompat

class UnderlineClickableSpan(private val listener: (View) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener(widget)
        // This runs after the listener, so accessibility support is enabled only once the span has
        // been tapped.
        ViewCompat.enableAccessibleClickableSpanSupport(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
