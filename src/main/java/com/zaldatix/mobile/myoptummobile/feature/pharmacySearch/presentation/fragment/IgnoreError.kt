/*
 * A Throwable handler that does nothing, so any error passed in is discarded.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment

private object IgnoreError : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {}
}
