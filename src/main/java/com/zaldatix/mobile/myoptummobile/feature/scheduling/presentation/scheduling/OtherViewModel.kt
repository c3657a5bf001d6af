/*
 * Collects the details of an appointment request and submits them through OtherApi, reporting the
 * outcome on a single LiveData. Callers first set availability, reason and provider, then call
 * bookOtherAppointment, which runs the request on an IO thread and posts success or error on the
 * main thread. location and isFirstAvailableAppointment are held as shared state but are not read
 * here. Every call posts to the same requestLiveData.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.OtherApi
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AvailableProvider
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CareSchedulingAppointmentLocationsResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.TaskStatus
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OtherViewModel @Inject constructor(private val otherApi: OtherApi) : ViewModel() {

    /**
     * Shared by every call to bookOtherAppointment, so an observer attached once also receives the
     * results of later bookings.
     */
    val requestLiveData = MutableLiveData<DataState<TaskStatus>>()

    var isFirstAvailableAppointment = false
    var location: CareSchedulingAppointmentLocationsResponse.AppointmentLocation? = null
    var availability: String? = null
    var reason: String? = null
    var provider: AvailableProvider? = null

    /**
     * Any null input is sent as an empty string. For example, with provider unset, providerNpi is
     * sent as "" and a null actAs is sent as "".
     */
    fun bookOtherAppointment(actAs: String? = null): MutableLiveData<DataState<TaskStatus>> {
        // Each call creates its own container, so disposing it in either callback ends only this
        // request's subscription.
        val compositeDisposable = CompositeDisposable()
        compositeDisposable.add(
            otherApi.bookOtherAppointment(
                actAs = actAs ?: "",
                availability = availability ?: "",
                reason = reason ?: "",
                providerNpi = provider?.npi ?: ""
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    requestLiveData.postSuccess(data.data)
                    compositeDisposable.dispose()
                }, { error ->
                    requestLiveData.postError(error.message)
                    compositeDisposable.dispose()
                }
                )
        )
        // The request completes later, so the returned LiveData must be observed to get its
        // result.
        return requestLiveData
    }
}
