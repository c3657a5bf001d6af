/*
 * Lets ViewModelProvider build AppointmentsViewModel with the injected AppointmentsApi; asking for
 * any other class throws IllegalArgumentException.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AppointmentsApi

import javax.inject.Inject

class AppointmentsViewModelFactory @Inject constructor(private val appointmentsApi: AppointmentsApi)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AppointmentsViewModel::class.java)) {
            // The unchecked cast holds because isAssignableFrom passed, so the created
            // AppointmentsViewModel is a T.
            return AppointmentsViewModel(appointmentsApi) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class =/= AppointmentsViewModelFactory")
    }
}
