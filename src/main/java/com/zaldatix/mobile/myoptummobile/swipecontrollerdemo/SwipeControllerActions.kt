/*
 * Abstract base with one overridable hook taking a position, whose default does nothing.
 */
package com.zaldatix.mobile.myoptummobile.swipecontrollerdemo

abstract class SwipeControllerActions {
    open fun onRowSwipedAway(position: Int) {

    }
}
