/*
 * Builds PatientDetailsViewModel for ViewModelProvider, handing it the two APIs the factory itself
 * receives by injection.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.DropDownSummaryApi
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.PatientDetailsApi
import javax.inject.Inject

class PatientDetailsViewModelFactory @Inject constructor(
    private val patientDetailsApi: PatientDetailsApi,
    private val dropDownSummaryApi: DropDownSummaryApi
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype, so a request for ViewModel::class.java builds
        // a PatientDetailsViewModel too; that is also why the cast to T below holds.
        if (modelClass.isAssignableFrom(PatientDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PatientDetailsViewModel(
                patientDetailsApi, dropDownSummaryApi
            ) as T
        } else {
            throw IllegalAccessException("Unknown ViewModel class =/= PatientDetailsViewModelFactory")
        }
    }
}
