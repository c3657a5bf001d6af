/*
 * Wraps a plain function as a LiveData Observer that forwards each value to it and exposes that
 * function as its delegate.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.preferredPharmacies

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataFunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Uses the delegate's hash so wrappers that equals treats as equal also hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
