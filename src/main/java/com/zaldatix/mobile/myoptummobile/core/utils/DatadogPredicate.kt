/*
 * Starts a Datadog RUM view named by the caller, with no attributes.
 */
package com.zaldatix.mobile.myoptummobile.core.utils

import com.datadog.android.rum.GlobalRumMonitor

object DatadogPredicate {
    fun rumView(viewName:String) {
        GlobalRumMonitor.get().startView("", viewName, HashMap())
    }
}
