package com.zaldatix.mobile.myoptummobile.core.utils

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.zaldatix.mobile.myoptummobile.R

/**
 * Extension function to set an icon on a Snackbar.
 *
 * This function adds a drawable icon to the Snackbar action text view and sets the given color tint.
 * The drawable is drawn on the left side of the action text view.
 *
 * @param drawable The drawable to be used as the icon.
 * @param colorTint The color to tint the drawable.
 */
fun Snackbar.setIcon(drawable: Drawable?, colorTint: Int): Snackbar = apply {
  // Needs a non-empty label, or Snackbar hides the action view that holds the icon; tapping it
  // still dismisses the bar.
  setAction(" ") { }
  val textView = view.findViewById<TextView>(R.id.snackbar_action)!!
  // Clears the label so only the icon shows.
  textView.text = ""
  // Gives screen readers a "close" label, since the action has no visible text.
  textView.contentDescription = context.getString(R.string.close)
  drawable?.setTint(colorTint)
  drawable?.setTintMode(PorterDuff.Mode.SRC_ATOP)
  textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}
