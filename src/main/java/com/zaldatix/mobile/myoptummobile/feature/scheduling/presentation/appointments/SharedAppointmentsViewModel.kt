/*
 * Holds public, mutable appointments state for any holder of this view model: a retry callback,
 * LiveData for data state, appointment type and access type, and the current tab, defaulting to
 * upcoming.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState

class SharedAppointmentsViewModel : ViewModel() {

    var tryAgainAction: (() -> Unit)? = null
    val dataStateListener = MutableLiveData<DataState<Any>>()
    val appointmentTypeLiveData = MutableLiveData<AppointmentsFragment.AppointmentType>()

    var appointmentTypeTab= AppointmentsFragment.AppointmentType.UPCOMMING_APPT
    val accessType = MutableLiveData<String>()

}
