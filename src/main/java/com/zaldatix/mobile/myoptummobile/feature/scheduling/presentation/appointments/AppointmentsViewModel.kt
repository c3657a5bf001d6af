/*
 * Loads upcoming and past appointments through AppointmentsApi and geocodes address text,
 * reporting each result as DataState values in LiveData. The two appointment fetches post loading,
 * success or error into a LiveData owned by the view model and return that same instance. The
 * matching properties expose that same instance too, so every caller and observer of one kind
 * shares one stream. Each request runs on the io scheduler and keeps its subscription in a local
 * CompositeDisposable that is released once the request ends.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments

import android.content.Context
import android.location.Address
import android.location.Geocoder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AppointmentsApi
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.Appointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.AppointmentsRecord
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postLoading
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AppointmentsViewModel @Inject constructor(private val appointmentsApi: AppointmentsApi) : ViewModel() {

    private val appointmentsLiveData: MutableLiveData<DataState<AppointmentsRecord>> = MutableLiveData()
    private val futureAppointmentsLiveData: MutableLiveData<DataState<AppointmentsRecord>> = MutableLiveData()
    private val pastAppointmentsLiveData: MutableLiveData<DataState<AppointmentsRecord>> = MutableLiveData()
    /**
     * Reading this before a caller has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var selectedAppointment: Appointment

    fun fetchUpcomingAppointmentsRecord(actAs: String?): MutableLiveData<DataState<AppointmentsRecord>> {
        val compositeDisposable = CompositeDisposable()
        // A null actAs is sent as an empty string, and because doOnSubscribe sits above
        // subscribeOn, the loading state is posted from the io thread as the request starts.
        compositeDisposable.add(
            appointmentsApi.getFutureAppointments(actAs ?: "")
                .doOnSubscribe { futureAppointmentsLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        futureAppointmentsLiveData.postSuccess(it)
                        // Disposing after the terminal event releases this call's container, since
                        // no other code holds a reference to it.
                        compositeDisposable.dispose()
                    },
                    {
                        futureAppointmentsLiveData.postError(it.message)
                        compositeDisposable.dispose()
                    })
        )
        // The LiveData is returned before the response arrives, and a second call posts over the
        // first call's state in this same instance.
        return futureAppointmentsLiveData

    }

    /**
     * endDate is passed before startDate, matching the argument order of getPastAppointments.
     */
    fun fetchPastAppointmentsRecord(
        actAs: String?,
        endDate: String?,
        startDate: String?
    ): MutableLiveData<DataState<AppointmentsRecord>> {
        val compositeDisposable = CompositeDisposable()
        compositeDisposable.add(
            appointmentsApi.getPastAppointments(actAs ?: "", endDate, startDate)
                .doOnSubscribe { pastAppointmentsLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        pastAppointmentsLiveData.postSuccess(it)
                        compositeDisposable.dispose()
                    },
                    {
                        pastAppointmentsLiveData.postError(it.message)
                        compositeDisposable.dispose()
                    })
        )
        return pastAppointmentsLiveData
    }

    val pastAppointmentsRecordLiveData: MutableLiveData<DataState<AppointmentsRecord>>
        get() = pastAppointmentsLiveData

    val upcomingAppointmentsRecordLiveData: MutableLiveData<DataState<AppointmentsRecord>>
        get() = futureAppointmentsLiveData

    fun getGeocoderLocationFromAddress(context: Context, address: String): LiveData<DataState<Address>> {
        // A new LiveData per call keeps simultaneous lookups from overwriting each other's
        // results.
        val addressLiveData: MutableLiveData<DataState<Address>> = MutableLiveData()
        val compositeDisposable = CompositeDisposable()
        compositeDisposable.add(
            Single.fromCallable {
                val geocoder = Geocoder(context)
                var addresses: List<Address>? = null
                addresses = geocoder.getFromLocationName(address, 1);
                // An empty result list makes get(0) throw IndexOutOfBoundsException. A null list
                // makes the callable return null, which RxJava 2's fromCallable turns into a
                // NullPointerException. Both reach the error branch and post their message.
                addresses?.get(0)
            }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                    addressLiveData.postSuccess(it)
                    compositeDisposable.dispose()
                }, {
                    addressLiveData.postError(it.message)
                    compositeDisposable.dispose()
                })
        )
        return addressLiveData
    }


}
