/*
 * Loads patient details and a dropdown summary and submits profile updates through the two
 * injected APIs, reporting each request's progress as a DataState in its own LiveData. Every
 * request follows the same path. Loading is posted when the request is subscribed, the request
 * runs on the io scheduler, and the result or error message is posted from the main thread. All
 * subscriptions go into one CompositeDisposable, which onCleared disposes.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.DropDownSummaryApi
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.PatientDetailsApi
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.DropdownSummaryResponse
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientDetailsResponse
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientProfile
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientProfileUpdateResponse
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postLoading
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PatientDetailsViewModel @Inject constructor(
    private val patientDetailsApi: PatientDetailsApi,
    private val dropDownSummaryApi: DropDownSummaryApi
) : ViewModel() {

    /**
     * The JvmName renames the generated getter, which would otherwise clash on the JVM with the
     * explicit getPatientDetailsLiveData function below; both return this same object.
     */
    @get:JvmName("patientDetailsLiveDataValue") val patientDetailsLiveData = MutableLiveData<DataState<PatientDetailsResponse>>()
    private val dropDownSummaryLiveData = MutableLiveData<DataState<DropdownSummaryResponse>>()
    /**
     * This is the same JVM name clash as above: this property's default getter would share its
     * name with getDropdownSummaryLiveData.
     */
    val dropdownSummaryLiveData @JvmName("dropdownSummaryLiveDataValue") get() = dropDownSummaryLiveData

    private val updatedPatientDetailsLiveData =
        MutableLiveData<DataState<PatientProfileUpdateResponse>>()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Disposing cancels any request still running, so its callbacks cannot post into LiveData
        // after the ViewModel is cleared.
        disposables.dispose()
        super.onCleared()
    }

    fun fetchPatientDetails(actAs: String?) {
        disposables.add(
            patientDetailsApi.getPatientDetails(actAs)
                .doOnSubscribe {
                    // This runs once per subscription, before any result arrives, so observers see
                    // the loading state first.
                    patientDetailsLiveData.postLoading()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    patientDetailsLiveData.postSuccess(it)
                }, {
                    patientDetailsLiveData.postError(it.message)
                })
        )
    }

    fun getPatientDetailsLiveData(): MutableLiveData<DataState<PatientDetailsResponse>> {
        return patientDetailsLiveData
    }

    fun fetchDropdownSummary() {
        // Only load once; skip when a successful response is already held
        if (
            dropDownSummaryLiveData.value?.status != DataState.Status.SUCCESS
        ) {
            // A null value (never requested) or any non-success status passes the check, so after
            // an error the next call requests again.
            disposables.add(
                dropDownSummaryApi.getDropdownSummaryResponse()
                    .doOnSubscribe {
                        dropDownSummaryLiveData.postLoading()
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        dropDownSummaryLiveData.postSuccess(it)
                    }, {
                        dropDownSummaryLiveData.postError(it.message)
                    })
            )
        }
    }

    fun getDropdownSummaryLiveData(): MutableLiveData<DataState<DropdownSummaryResponse>> {
        return dropDownSummaryLiveData
    }

    /**
     * This only returns the LiveData that updatePatientProfile fills; calling it starts no
     * request.
     */
    fun postUpdatePatientDetailsLiveData() =
        updatedPatientDetailsLiveData

    fun updatePatientProfile(actAs: String?, updatedPatientDetails: PatientProfile) {
        val observable = patientDetailsApi.updateProfile(actAs, updatedPatientDetails)
            .doOnSubscribe {
                updatedPatientDetailsLiveData.postLoading()
            }
        // Unlike the two fetch methods, the disposable is added at the end of this chain, but it
        // still ends up in disposables, so onCleared cancels an update in flight.
        observable?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    // it -> PatientProfileUpdateResponse
                    updatedPatientDetailsLiveData.postSuccess(it)
                }
            ) {
                updatedPatientDetailsLiveData.postError(it.message)
            }
            ?.let { disposables.add(it) }
    }
}
