package com.zaldatix.mobile.myoptummobile.core.utils

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat

/**
 * Extension functions to call "View.gone/visible/invisible()" for clean code.
 */
fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

@JvmName("visibleOf")
fun visible(view: View) = view.visible()

@JvmName("goneOf")
fun gone(view: View) = view.gone()

/**
 * Display the visibility of the View based on the result of the predicate.
 * Sets `View.GONE` if false or `View.VISIBLE` if true.
 *
 * @param action - Callback invoked based on the result of the predicate
 */
fun View.visibleOrGone(action: () -> Boolean) {
    // The predicate is evaluated once, when this is called, and not again later.
    if (action.invoke())
        this.visible()
    else
        this.gone()
}

/**
 * The ability to set the text of a TextView based on the result of the predicate
 *
 * @param action - Callback invoked based on the result of the predicate.
 * @param ifText - The string if the predicate returns true.
 * @param elseText - The string if the predicate returns false.
 * @return - Return the string depending on whether it's set to true or false.
 */
fun setTextIfOrElse(
    action: () -> Boolean,
    ifText: String,
    elseText: String
): String =
    if (action()) ifText else elseText

private const val KEY_BUTTON_THREE_SECOND_DEBOUNCE_DELAY = 3000L

/**
 * Disables clicks on the view and re-enables them after three seconds,
 * so that repeated taps are ignored in the meantime.
 */
fun View.disableButtonClickableForThreeSeconds() {
    // Any view can be disabled this way, not only buttons.
    isClickable = false
    // The re-enable is posted to the main looper, so it runs on the main thread. Calling this
    // again within three seconds posts a second re-enable, but the first one still restores clicks
    // three seconds after the first call.
    Handler(Looper.getMainLooper()).postDelayed(
        { isClickable = true },
        KEY_BUTTON_THREE_SECOND_DEBOUNCE_DELAY
    )
}

/**
 * ViewGroup Inflate a View from a resource Id.
 *
 * @param layoutId - The layout resource ID.
 * @param attachToRoot - Whether to attach to the root or not.
 * @return - Returns View based on the current given layout resource ID.
 */
fun ViewGroup.inflate(
    @LayoutRes layoutId: Int,
    attachToRoot: Boolean = false
): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

/**
 * Performs the given action when the view is next laid out.
 */
inline fun View.doOnNextLayout(crossinline action: (view: View) -> Unit) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The listener removes itself before running the action, so the action runs only once.
            // A layout the action triggers does not call it again.
            view.removeOnLayoutChangeListener(this)
            action(view)
        }
    })
}

/**
 * Performs the given action immediately if the view is laid out, otherwise on its next layout.
 */
inline fun View.doOnLayout(
    crossinline action: (view: View) -> Unit
) {
    // Being laid out is not enough on its own. A pending layout request means the size may still
    // change, so the action waits for that layout.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        action(this)
    } else {
        doOnNextLayout { action(it) }
    }
}
