/*
 * Wraps a value so getContentIfNotHandled returns it once, then null afterwards.
 */
package com.zaldatix.mobile.myoptummobile.data.model

open class SingleEvent<T>(val content: T) {

    private var hasBeenHandled = false

    /**
     * Only the first call flips the flag; content stays readable directly.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun hasBeenHandled() = hasBeenHandled
}
