/*
 * Runs provider, location and filter searches through the injected API with RxJava and publishes
 * each outcome as a DataState through LiveData. Provider and location searches turn raw hits into
 * PluSearchRecord lists and both post to the same pluSearchRecordLiveData; filters go to their own
 * LiveData. Each fetch first disposes the earlier subscription stored under its own key in
 * disposablesMap, so a newer call replaces an older one of the same kind. onCleared disposes every
 * stored subscription.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldatix.mobile.myoptummobile.core.utils.AppUtils
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.api.PluProviderSearchApi
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.Hit
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.LocationHit
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluFilterRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluSearchRecord
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

class PluProviderSearchViewModel
@Inject constructor(private val pluProviderSearchApi: PluProviderSearchApi) : ViewModel() {

    // These keys give each request kind one slot in disposablesMap, so a provider request never
    // cancels a location or filter request.
    private val DEFAULT_KEY_PROVIDER = "fetchPluProviderSearchRecord"
    private val DEFAULT_KEY_LOCATIONS = "fetchPluLocationSearchRecord"
    private val DEFAULT_KEY_FILTER = "fetchPluFiltersRecord"

    private val pluSearchRecordLiveData = MutableLiveData<DataState<List<PluSearchRecord>>>()
    private val disposablesMap = HashMap<String, Disposable>()
    private val pluFilterRecord = MutableLiveData<DataState<PluFilterRecord>>()


    // Disposing first stops pending responses from posting after the ViewModel is cleared; nulls
    // are then posted to both LiveData.
    override fun onCleared() {
        super.onCleared()
        disposablesMap.values.forEach { it.dispose() }
        pluSearchRecordLiveData.postValue(null)
        pluFilterRecord.postValue(null)
    }

    fun fetchPluProviderSearchRecord(
        lat: String,
        long: String,
        radius: String,
        name: String? = "",
        specialties: String = "",
        languages: String = "",
        gender: String = "",
        isAcceptingNewPatients: Boolean = false
    ) {
        // Cancelling the earlier provider request keeps a slow, stale response from overwriting
        // the results of this newer search.
        disposablesMap[DEFAULT_KEY_PROVIDER]?.dispose()

        val single =
            pluProviderSearchApi.getPluProviders(
                lat,
                long,
                radius,
                name,
                specialties,
                languages,
                gender,
                isAcceptingNewPatients
            )
                .doOnSubscribe {
                    // Loading is posted when the subscription starts, before any response arrives.
                    pluSearchRecordLiveData.postValue(DataState.loading())
                }.observeOn(Schedulers.newThread())

        // A response with null data becomes an error whose message is empty. A totalCount that
        // parses to 0 gives an empty list. Any other totalCount, including null or text such as
        // "abc" (toIntOrNull gives null, not 0), maps each non-null hit to a record.
        val observable = single.flatMap { providerSearchResponse ->
            providerSearchResponse.data?.let { data ->
                when (data.totalCount?.toIntOrNull() == 0) {
                    true -> Single.just(ArrayList<PluSearchRecord>())
                    false -> when {
                        else ->
                            Single.fromCallable {
                                providerSearchResponse.data?.hits?.filterNotNull()?.map {
                                    createPluProviderSearchRecord(
                                        it
                                    )
                                }
                            }
                    }
                }
            } ?: Single.error(Exception(""))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // postError receives the throwable's message, so the missing-data case posts an empty
        // message.
        val disposable = observable.subscribe({
            pluSearchRecordLiveData.postSuccess(it)
        }, {
            pluSearchRecordLiveData.postError(it.message)
        })

        // Stored so the next provider call or onCleared can dispose it.
        disposablesMap[DEFAULT_KEY_PROVIDER] = disposable
    }

    // Uses the same pipeline as the provider search but maps LocationHit items, and it posts to
    // the same LiveData, so observers see whichever result arrives last.
    fun fetchPluLocationSearchRecord(
        lat: String,
        long: String,
        radius: String,
        businessName: String? = "",
        locationTypes: String = "",
        locationServices: String = ""
    ) {
        // Only an earlier location request is cancelled; a provider request still in flight can
        // post afterwards.
        disposablesMap[DEFAULT_KEY_LOCATIONS]?.dispose()
        val single =
            pluProviderSearchApi.getPluLocations(
                lat,
                long,
                radius,
                businessName,
                locationTypes,
                locationServices
            ).doOnSubscribe {
                pluSearchRecordLiveData.postValue(DataState.loading())
            }.observeOn(Schedulers.newThread())

        val observable = single.flatMap { providerSearchResponse ->
            providerSearchResponse.data?.let { data ->
                when (data.totalCount?.toIntOrNull() == 0) {
                    true -> Single.just(ArrayList<PluSearchRecord>())
                    false -> when {
                        else ->
                            Single.fromCallable {
                                providerSearchResponse.data?.hits?.filterNotNull()?.map {
                                    createPluLocationSearchRecord(
                                        it
                                    )
                                }
                            }
                    }
                }
            } ?: Single.error(Exception(""))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val disposable = observable.subscribe({
            pluSearchRecordLiveData.postSuccess(it)
        }, {
            pluSearchRecordLiveData.postError(it.message)
        })

        disposablesMap[DEFAULT_KEY_LOCATIONS] = disposable
    }

    // Unlike the two searches, no loading state is posted here, and the result goes straight to
    // pluFilterRecord without mapping.
    fun fetchPluFiltersRecord() {
        disposablesMap[DEFAULT_KEY_FILTER]?.dispose()

        val observable =
            pluProviderSearchApi.getPluFilters().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable.subscribe({
            pluFilterRecord.postSuccess(it)
        }, {
            pluFilterRecord.postError(it.message)
        })

        disposablesMap[DEFAULT_KEY_FILTER] = disposable
    }

    // Builds one record from a provider hit, taking address, distance and specialties from a
    // single chosen location.
    private fun createPluProviderSearchRecord(hit: Hit): PluSearchRecord {

        // Non-null locations are sorted by distanceFromOrigin parsed to Double, using
        // AppUtils.doCompare, and the first one is kept; with no locations the result is null and
        // every address field is null.
        val plan = hit.provider?.locations?.filterNotNull()?.sortedWith { a, b ->
            AppUtils.doCompare(
                a.addressInfo?.distanceFromOrigin?.toDoubleOrNull(),
                b.addressInfo?.distanceFromOrigin?.toDoubleOrNull(), true
            )
        }?.getOrNull(0)

        // Collects specialty names across all plans of the chosen location without removing
        // duplicates, e.g. plans [Cardiology] and [Internal Medicine, Cardiology] give
        // "Cardiology, Internal Medicine, Cardiology".
        var speciality =
            plan?.plans?.filterNotNull()?.map { it.specialties?.filterNotNull()?.mapNotNull { it.specialty } }
                ?.filterNotNull()?.flatten()?.joinToString(", ")

        // The name shown is the full name but sorting uses the last name. The identifier type is
        // upper-cased with Locale.US, so "npi" also matches, and the first match wins.
        return PluSearchRecord(
            name = hit.provider?.providerInfo?.fullName,
            sortByNameKey = hit.provider?.providerInfo?.lastName,
            specialty = speciality,
            distance = plan?.addressInfo?.distanceFromOrigin?.toDoubleOrNull(),
            addressInfoLine1 = plan?.addressInfo?.line1,
            city = plan?.addressInfo?.city,
            state = plan?.addressInfo?.state,
            zip = plan?.addressInfo?.zip,
            // NPI identifier of the provider
            hit.provider?.providerInfo?.identifiers?.filterNotNull()?.firstOrNull { it.identifierType?.uppercase(
                Locale.US) == "NPI" }?.identifier,
            latAndLong = plan?.addressInfo?.latLon,
            degree = hit.provider?.providerInfo?.degrees?.joinToString(", ")
        ).also {
            // The raw hit stays attached to the record for later use.
            it.providerHit = hit
        }
    }

    // Location variant: businessName serves as both display name and sort key, and it adds
    // individualProviderID and hoursOfOperation instead of NPI and degrees.
    private fun createPluLocationSearchRecord(hit: LocationHit): PluSearchRecord {
        // Location choice and ordering follow the same rule as in createPluProviderSearchRecord.
        val plan = hit.provider?.locations?.filterNotNull()?.sortedWith { a, b ->
            AppUtils.doCompare(
                a.addressInfo?.distanceFromOrigin?.toDoubleOrNull(),
                b.addressInfo?.distanceFromOrigin?.toDoubleOrNull(), true
            )
        }?.getOrNull(0)
        val speciality =
            plan?.plans?.filterNotNull()
                ?.map { it.specialties?.filterNotNull()?.mapNotNull { it.specialty } }
                ?.filterNotNull()?.flatten()?.joinToString(", ")

        return PluSearchRecord(
            name = hit.provider?.providerInfo?.businessName,
            sortByNameKey = hit.provider?.providerInfo?.businessName,
            specialty = speciality,
            distance = plan?.addressInfo?.distanceFromOrigin?.toDoubleOrNull(),
            addressInfoLine1 = plan?.addressInfo?.line1,
            city = plan?.addressInfo?.city,
            state = plan?.addressInfo?.state,
            zip = plan?.addressInfo?.zip,
            individualProviderID = hit.provider?.individualProviderID,
            latAndLong = plan?.addressInfo?.latLon,
            hoursOfOperation = plan?.hoursOfOperation
        ).also {
            // The raw location hit stays attached to the record for later use.
            it.locationHit = hit
        }
    }

    // Uses value, not postValue, so this must run on the main thread; it clears the result at once
    // instead of queueing the change.
    fun resetLiveData() {
        pluSearchRecordLiveData.value = null
    }

    // Exposes the MutableLiveData itself, so callers can also write to it.
    val pluSearchRecord get() = pluSearchRecordLiveData

    val pluFiltersRecord get() = pluFilterRecord
}
