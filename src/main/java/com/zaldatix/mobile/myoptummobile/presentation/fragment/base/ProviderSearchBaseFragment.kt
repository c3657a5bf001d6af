/*
 * Base for provider-search screens that, on attach, requires the host to implement
 * ProviderSearchListener and stores it so subclasses can forward toolbar close clicks to it;
 * attaching to any other host throws IllegalStateException.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.base

import android.app.Activity
import android.content.Context

/**
 * Ensures that all Select Provider fragments' wrapping activities implement ProviderSearchListener
 */
abstract class ProviderSearchBaseFragment : ToolbarFragment() {

    /**
     * Assigned only in onAttach, so reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var providerSearchListener: ProviderSearchListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context !is ProviderSearchListener) {
            throw IllegalStateException("Calling activity must implement ProviderSearchListener")
        } else {
            providerSearchListener = context
        }
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        // AndroidX calls this overload from super.onAttach(context) when the host is an activity,
        // so the check and assignment run twice with the same object.
        super.onAttach(activity)

        if (context !is ProviderSearchListener) {
            throw IllegalStateException("Calling activity must implement ProviderSearchListener")
        } else {
            providerSearchListener = activity as ProviderSearchListener
        }
    }

    /**
     * The page name defaults to null when the caller omits it.
     */
    interface ProviderSearchListener {
        /**
         * Handle close button click in the toolbar
         */
        fun handleToolbarCloseButtonClick(adobePageName: String? = null)
    }
}
