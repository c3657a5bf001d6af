/*
 * Callbacks a lab results list uses to report size changes and history taps.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults

interface LabResultsAdapterListener {
    fun notifyDataSizeChange(itemCount: Int)
    fun onHistoryClick(panelName: String)
}
