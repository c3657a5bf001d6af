package com.zaldatix.mobile.myoptummobile.core.utils

import android.annotation.SuppressLint
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.ViewCompat

/**
 * ClickableSpan class used to interact with clickable span
 * present in the textview.
 */
class CustomClickableSpan(private val listener: (View) -> Unit) : ClickableSpan() {

    /**
     * Needed because the ViewCompat call below is a restricted library API.
     */
    @SuppressLint("RestrictedApi")
    override fun onClick(widget: View) {
        listener.invoke(widget)
        // Runs after the listener on every click.
        ViewCompat.enableAccessibleClickableSpanSupport(widget)
    }

    /**
     * Disabling underline for the clickable span.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Keeps the link colour set by the base class but removes its underline.
        ds.isUnderlineText = false
    }
}
