/*
 * Wraps the medications API for the medications screens. Each fetch or update calls a
 * MedicationsApi method on the io scheduler, delivers the result on the Android main thread, and
 * reports loading, success or error into a LiveData field that the UI observes. Renewals run in
 * two steps: submitRenewalRequests stores the chosen Medication list, then postRenewalRequests
 * sends one request per medication in parallel and writes each result back onto the matching
 * Medication before signalling renewalRequestLiveData. Preferred pharmacies can be updated one at
 * a time or as a batch of pharmacy ids with their types.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.data.api.MedicationsApi
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Medication
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.MedicationRenewalRequest
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.MedicationRenewalResponse
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.MedicationsResponse
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.RxRenewalNpiProvidersResponse
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PharmacyIdWithType
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.UpdateMultiPharmacyTypeResponse
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.UpdatePreferredPharmacyResponse
import com.zaldatix.mobile.myoptummobile.presentation.component.SingleLiveEvent
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postLoading
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Every network call in this class goes through the injected medicationsApi.
 */
class MedicationsViewModel @Inject constructor(
    private val medicationsApi: MedicationsApi,
) : ViewModel() {
    val medicationsLiveData = MutableLiveData<DataState<MedicationsResponse>>()
    val npiProvidersLiveData = MutableLiveData<DataState<RxRenewalNpiProvidersResponse>>()
    val preferredPharmaciesLiveData = MutableLiveData<DataState<PreferredPharmaciesResponse>>()
    val updatePreferredPharmacyLiveData = MutableLiveData<DataState<UpdatePreferredPharmacyResponse>>()
    /**
     * Holds one UpdateMultiPharmacyTypeResponse per pharmacy sent in a batch update, in the same
     * order as the list passed in.
     */
    val updatePreferredPharmacyMultiTypeLiveData = MutableLiveData<DataState<List<UpdateMultiPharmacyTypeResponse>>>()
    val renewalRequestLiveData = SingleLiveEvent<DataState<MedicationRenewalResponse>>()
    var userSelectedMedicationsForRenewal = ArrayList<Medication>()
    /**
     * Holds the medications whose renewal results are being written. postRenewalRequests reads it
     * by index, so its order must match the order of the request bodies built from it.
     */
    private var medicationsForRenewal = ArrayList<Medication>()

    /**
     * A null actAs is sent as an empty string. The method returns the medicationsLiveData field
     * itself, so callers can observe the result of this and later fetches.
     */
    fun fetchMedicationsRecord(actAs:String?=null,status: String): MutableLiveData<DataState<MedicationsResponse>> {
        postLoading(medicationsLiveData)
        val disposable = CompositeDisposable()
        disposable.add(
            medicationsApi
                .getMedications(actAs?: "",status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    postSuccess(medicationsLiveData, it)
                }, {
                    postError(medicationsLiveData, it.message)
                }),
        )
        return medicationsLiveData
    }
    /**
     * Updates a single preferred pharmacy. On failure, postError receives the throwable's message.
     */
    fun postPreferredPharmacies(pharmacyId: String?,retailOrMailOrder: String): MutableLiveData<DataState<UpdatePreferredPharmacyResponse>> {
        postLoading(updatePreferredPharmacyLiveData)
        val disposable = CompositeDisposable()
        disposable.add(
            medicationsApi
                .postPreferredPharmacies(pharmacyId,retailOrMailOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    postSuccess(updatePreferredPharmacyLiveData, it)
                }, {
                    postError(updatePreferredPharmacyLiveData, it.message)
                }),
        )
        return updatePreferredPharmacyLiveData
    }

    /**
     * Sends one update per pharmacy in parallel and reports them together. If pharmacyList has two
     * entries and the second call fails, the result still has two items, and the second carries an
     * UpdatePreferredPharmacyResponse built from the error message.
     */
    fun postPreferredPharmacies(pharmacyList:List<PharmacyIdWithType>){
        postLoading(updatePreferredPharmacyMultiTypeLiveData)

        val postList = mutableListOf<Single<UpdateMultiPharmacyTypeResponse>>()
        // onErrorReturn turns a failed call into a response object, so one failure does not fail
        // the whole zip. map then tags each response with its pharmacy id and type so results can
        // be matched to their input.
        pharmacyList.forEach { pharmacy->
            val observable = medicationsApi.postPreferredPharmacies(pharmacy.pharmacyId,pharmacy.pharmacyType)
                .onErrorReturn { UpdatePreferredPharmacyResponse(null,it.message) }
                .map { UpdateMultiPharmacyTypeResponse(pharmacy.pharmacyId, pharmacy.pharmacyType,it) }
            postList.add(observable)
        }
        // zip gives back untyped values in the same order as postList; filterIsInstance restores
        // the typed list.
        Single.zip(postList){list->
            return@zip list.filterIsInstance<UpdateMultiPharmacyTypeResponse>()
        }
        .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                postSuccess(updatePreferredPharmacyMultiTypeLiveData,it)
            },{
                postError(updatePreferredPharmacyMultiTypeLiveData,it.message)
            })
    }

    /**
     * Loads the preferred pharmacies into preferredPharmaciesLiveData and returns that same field.
     */
    fun fetchPreferredPharmacies(): MutableLiveData<DataState<PreferredPharmaciesResponse>> {
        postLoading(preferredPharmaciesLiveData)
        val disposable = CompositeDisposable()
        disposable.add(
            medicationsApi
                .getPreferredPharmacies("A")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    postSuccess(preferredPharmaciesLiveData, it)
                }, {
                    postError(preferredPharmaciesLiveData, it.message)
                }),
        )
        return preferredPharmaciesLiveData
    }

    /**
     * Stores the list first so postRenewalRequests can write each result back onto the same
     * Medication objects the caller passed in.
     */
    fun submitRenewalRequests(medicationRenewalRequests: ArrayList<Medication>?) {
        // A null list leaves an empty store, and no request is sent.
        medicationsForRenewal = medicationRenewalRequests?: arrayListOf()
        val list = arrayListOf<MedicationRenewalRequest>()
        if (medicationRenewalRequests != null) {
            medicationRenewalRequests.forEach {
                list.add(it.renewalRequest)
            }
            postRenewalRequests(list)
        }
    }

    /**
     * Loads the NPI providers into npiProvidersLiveData and returns that field for observation.
     */
    fun fetchRxRenewalNpiProviders(): MutableLiveData<DataState<RxRenewalNpiProvidersResponse>> {
        postLoading(npiProvidersLiveData)
        val disposable = CompositeDisposable()
        disposable.add(
            medicationsApi
                .getNpiProviders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    postSuccess(npiProvidersLiveData, it)
                }, {
                    postError(npiProvidersLiveData, it.message)
                }),
        )
        return npiProvidersLiveData
    }

    /**
     * Sends every renewal body in parallel, and records each outcome on the Medication at the same
     * index.
     */
    private fun postRenewalRequests(renewalRequestBodies: ArrayList<MedicationRenewalRequest>) {
        postLoading(renewalRequestLiveData)
        // Captures the current list reference, so a later submitRenewalRequests that replaces the
        // field does not change which list this call updates.
        val medications = medicationsForRenewal
        val disposable = CompositeDisposable()
// Map each MedicationRenewalRequest to an Observable<MedicationRenewalResponse>
        val apiCalls = renewalRequestBodies.map { body ->
            medicationsApi
                .postRenewalRequest(body)
                .onErrorReturn { MedicationRenewalResponse(null, it.message ?: "ERROR", null) } // Provide a default error object
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        // Zip keeps source order, so results[index] belongs to medications[index]. For three
        // medications where only the second call fails, medications[0] and medications[2] get
        // their responses and medications[1] gets null. onErrorReturn turns each failure into a
        // response with an error text (its message, or "ERROR" when there is none).
        disposable.add(
            Observable.zip(
                apiCalls
            ) { results ->
                results.forEachIndexed { index, result ->
                    if (result is MedicationRenewalResponse && result.error.isNullOrEmpty()) {
                        // Only assign if there is no error
                        medications[index].renewalResponse = result
                    } else {
                         // A response that carries any error text counts as failed, so
                         // renewalResponse is cleared rather than left holding an earlier value.
                         medications[index].renewalResponse = null
                    }
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // No payload is posted. Observers read the outcomes from each Medication's
                    // renewalResponse.
                    postSuccess(renewalRequestLiveData)
                }, {
                    postError(renewalRequestLiveData)
                })
        )
    }

    /**
     * Clears three holders with postValue, so the nulls land asynchronously on the main thread.
     * The NPI provider and pharmacy update holders keep their last values.
     */
    fun resetLiveData(){
        medicationsLiveData.postValue(null)
        preferredPharmaciesLiveData.postValue(null)
        renewalRequestLiveData.postValue(null)

    }

    /**
     * These getters return the same objects as the public fields, so they do not start a fetch.
     */
    fun getMedicationsData(): MutableLiveData<DataState<MedicationsResponse>> = medicationsLiveData

    fun getPreferredPharmacies():MutableLiveData<DataState<PreferredPharmaciesResponse>> =
        preferredPharmaciesLiveData


    fun getNpiProvidersData(): MutableLiveData<DataState<RxRenewalNpiProvidersResponse>> =
        npiProvidersLiveData
}
