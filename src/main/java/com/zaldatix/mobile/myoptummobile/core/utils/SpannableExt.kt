/*
 * Styles the first occurrence of a substring inside a SpannableString with bold, color, font or a
 * click handler, and returns the same receiver so calls can be chained. Each function finds the
 * target with indexOf and does nothing when it is absent. It then marks the exact range with
 * SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not styled.
 */
package com.zaldatix.mobile.myoptummobile.core.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/*
 SpannableString extension functions.
 */


fun SpannableString.bold(target: String, ignoreCase: Boolean = false): SpannableString {
    // Only the first match is styled: in "a b a" with target "a", only range 0 to 1 gets bold.
    val index = this.indexOf(target, ignoreCase = ignoreCase)
    if (index == -1) return this
    setSpan(
        StyleSpan(Typeface.BOLD),
        index,
        index + target.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableString.setColor(
    target: String,
    color: Int,
    ignoreCase: Boolean = false
): SpannableString {
    val index = this.indexOf(target, ignoreCase = ignoreCase)
    if (index == -1) return this
    setSpan(
        ForegroundColorSpan(color),
        index,
        index + target.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableString.font(
    target: String,
    @FontRes font: Int,
    context: Context
): SpannableString {
    // Unlike bold and setColor, the search here is always case-sensitive.
    val index = this.indexOf(target)
    if (index == -1) return this
    // The font resource is wrapped in a NORMAL-style Typeface before FontSpan applies it to the
    // range.
    val typeface = Typeface.create(ResourcesCompat.getFont(context, font), Typeface.NORMAL)

    setSpan(com.zaldatix.mobile.myoptummobile.core.utils.FontSpan(typeface), index, index + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.link(
    target: String,
    underline: Boolean,
    onClick: (View) -> Unit
): SpannableString {
    val index = this.indexOf(target)

    if (index == -1) return this

    // Both branches attach onClick over the same range, and only the span class differs with
    // underline.
    if (underline) {
        setSpan(
            UnderlineClickableSpan(onClick),
            index,
            index + target.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } else {
        setSpan(
            CustomClickableSpan(onClick),
            index,
            index + target.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}
