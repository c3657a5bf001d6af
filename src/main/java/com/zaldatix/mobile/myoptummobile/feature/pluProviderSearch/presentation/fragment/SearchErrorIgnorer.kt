package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

// Errors from the search stream are deliberately ignored
internal object SearchErrorIgnorer : (Throwable) -> Unit {
    /**
     * Has no body, so any Throwable passed in is dropped unlogged.
     */
    override fun invoke(error: Throwable) {
    }
}
