package com.zaldatix.mobile.myoptummobile.feature.more.presentation.faqs

/**
 * The adapter calls this after each filter to report whether its list is empty.
 */
interface AdapterListener {
    // Method to show error message when adapter is empty
    fun showEmptyAdapterErrorMessage(shouldShowEmptyMessage:Boolean)
}
