/*
 * Adapts a plain Kotlin function to a LiveData Observer that forwards each value to it. Equality
 * and hash code follow the wrapped function, so two adapters around the same function count as the
 * same observer, for example when calling removeObserver.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<T : Any?>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override val functionDelegate: Function<*> get() = function

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

}
