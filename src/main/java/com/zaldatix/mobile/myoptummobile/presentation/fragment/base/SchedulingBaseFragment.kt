/*
 * Base for scheduling screens that, on attach, requires the host to implement SchedulingListener
 * and stores it, letting subclasses close the toolbar or finish scheduling through it; any other
 * host throws IllegalStateException.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.base

import android.app.Activity
import android.content.Context

abstract class SchedulingBaseFragment : ToolbarFragment() {

    /**
     * Assigned only in onAttach, so reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var schedulingListener: SchedulingListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context !is SchedulingListener) {
            throw IllegalStateException("Calling activity must implement SchedulingListener")
        } else {
            schedulingListener = context
        }
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        // AndroidX calls this overload from super.onAttach(context) when the host is an activity,
        // so the listener is checked and assigned twice.
        super.onAttach(activity)

        if (context !is SchedulingListener) {
            throw IllegalStateException("Calling activity must implement SchedulingListener")
        } else {
            schedulingListener = activity as SchedulingListener
        }
    }

    interface SchedulingListener {
        /**
         * Handle close button click in the toolbar
         */
        fun handleToolbarCloseButtonClick()

        /**
         * Complete the scheduling flow
         */
        fun completeScheduling()
    }
}
