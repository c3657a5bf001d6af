package com.zaldatix.mobile.myoptummobile.core.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

// moves the accessibility focus to current view

  fun View.accessibilityFocus(): View {
      // Returns the same view so calls can be chained.
      performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
      sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
      return this
  }

@JvmName("accessibilityFocusOf")
fun accessibilityFocus(view: View): View = view.accessibilityFocus()

/**
 *  Clear the AccessibilityCollection info of current view.
  */
fun View.setAccessibilityCollectionInfo() {
    // This replaces any delegate already on the view, so it and setAccessibilityRole cancel each
    // other; the last call wins.
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View, info: AccessibilityNodeInfoCompat
        ) {
            // The super call fills in the defaults first; only the collection info is then
            // cleared.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setCollectionInfo(null)
        }
    })
}

/**
 *  Set Accessibility Role of current view.
 */
fun View.setAccessibilityRole(role: String = "button") {
    // This replaces any existing accessibility delegate on the view, including the one from
    // setAccessibilityCollectionInfo.
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
                host: View, info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // The role is used as both the spoken role description and the class name.
            info.roleDescription = role
            info.className = role
        }
    })
}

@JvmName("setAccessibilityRoleOf")
fun setAccessibilityRole(view: View, role: String = "button") = view.setAccessibilityRole(role)

/**
 *  Set current view as Accessibility Heading.
 */
fun View.setAsAccessibilityHeading(isHeading: Boolean = true) {
    ViewCompat.setAccessibilityHeading(this, isHeading)
}

@JvmName("setAsAccessibilityHeadingOf")
fun setAsAccessibilityHeading(view: View, isHeading: Boolean = true) = view.setAsAccessibilityHeading(isHeading)

/**
 * Insert a blank character between two letters for all caps content description
 * so that it is read letter by letter for accessibility
 */
fun String.getContentDescriptionForAcronym(): String {
    return this.replace(""," ")
            .trim()
}

/**
 * A util method for link accessibility: makes the given text a clickable link
 * and removes the highlight color shown when it is pressed
 */
fun initLinkAccessibility(linkText: TextView, linkName: String) {
    val content = SpannableString(linkName)
    content.link(linkName, false) {}
    linkText.text = content
    // Without LinkMovementMethod, clickable spans in the text never receive taps.
    linkText.movementMethod = LinkMovementMethod.getInstance()
    linkText.highlightColor = Color.TRANSPARENT
}
