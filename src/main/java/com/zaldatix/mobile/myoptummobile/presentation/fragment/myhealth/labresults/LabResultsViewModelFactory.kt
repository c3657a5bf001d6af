/*
 * Supplies LabResultsViewModel to ViewModelProvider, built with the injected LabResultsApi. create
 * returns it when the requested class is LabResultsViewModel or a supertype of it. It throws
 * IllegalArgumentException for any other class.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.data.api.LabResultsApi
import javax.inject.Inject

class LabResultsViewModelFactory @Inject constructor(
    private val labResultsApi: LabResultsApi
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LabResultsViewModel::class.java)) {
            return LabResultsViewModel(labResultsApi) as T
        } else
            throw IllegalArgumentException("Unknown ViewModel class =/= LabResultsViewModelFactory")
    }
}
