/*
 * Loads provider or location details from PluProviderSearchApi and publishes them as DataState
 * values through two LiveData streams, one per screen flow. A fetch posts a loading state when it
 * is subscribed, rejects responses that carry an error text or no data, and parses the payload
 * inside the Rx chain so that parse exceptions arrive as errors. Results are delivered on the
 * Android main thread through postSuccess or postError. Each subscription goes into one
 * CompositeDisposable that onCleared disposes. The private mappers flatten nested, nullable API
 * records into the display models PluItemDetailsRecord, ProvidersList, ProvidersDetails,
 * ProviderAddress and AboutThisProvider.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.api.PluProviderSearchApi
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.AboutThisProvider
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.HoursOfOperationsInWeek
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.InsuranceAndAffiliations
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluItemDetailsRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluLocationCareTeamRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluLocationItemDetailsRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluProviderItemDetailsRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.ProviderAddress
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.ProviderHitDetails
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.ProviderLocationDetails
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.ProvidersDetails
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.ProvidersList
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

/**
 * The two fetch methods share no state except the CompositeDisposable, so they can run at the same
 * time and each writes only its own LiveData.
 */
data class PluItemDetailsViewModel @Inject constructor(
    private val pluProviderSearchApi: PluProviderSearchApi,
) : ViewModel() {
    /**
     * The first value of the pair is the detail record for the selected location, or null when no
     * location matched. The second holds one ProvidersList entry per location that was mapped.
     */
    private val pluProviderItemDetailsLiveData =
        MutableLiveData<DataState<Pair<PluItemDetailsRecord?, ArrayList<ProvidersList>>>?>()
    /**
     * The first value of the pair is the parsed location record. The second is the care team list,
     * with one entry per non-null hit.
     */
    private val pluLocationItemDetailsLiveData =
        MutableLiveData<DataState<Pair<PluItemDetailsRecord?, ArrayList<ProvidersDetails>>>?>()
    /**
     * Every subscription started by the fetch methods is added here, so a single dispose in
     * onCleared stops every request still in flight.
     */
    private val disposables = CompositeDisposable()

    /**
     * Disposing first means a request that finishes later cannot post a result into the cleared
     * LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        // postValue is used so that clearing works from any thread, and null here means no state
        // at all, not an error.
        pluProviderItemDetailsLiveData.postValue(null)
        pluLocationItemDetailsLiveData.postValue(null)
    }

    /**
     * The getter hands back the same mutable instance, so anything that observes it also sees
     * values set from outside this class.
     */
    val locationItemDetails: MutableLiveData<DataState<Pair<PluItemDetailsRecord?, ArrayList<ProvidersDetails>>>?>
        get() = pluLocationItemDetailsLiveData

    val providerItemDetails: MutableLiveData<DataState<Pair<PluItemDetailsRecord?, ArrayList<ProvidersList>>>?>
        get() = pluProviderItemDetailsLiveData

    /**
     * When both itemAddress and distance are given, the response is searched for the location
     * whose first address line equals itemAddress. Otherwise only the first hit and its first
     * location are used, and distance is not passed along.
     */
    fun fetchProviderItemDetails(
        npi: String?,
        itemAddress: String? = null,
        distance: String? = null,
    ) {
        pluProviderSearchApi.getPluProviderDetails(npi)
            .doOnSubscribe {
                // Loading is posted at subscription time, before the network call starts.
                pluProviderItemDetailsLiveData.postValue(DataState.loading())
            }
            .observeOn(Schedulers.newThread())
            .flatMap {
                // An error text takes priority over the data check, so a response that has both an
                // error and data still fails with that error text as its message.
                if (!it.error.isNullOrEmpty()) {
                    Single.error(Exception(it.error!!))
                } else if (it.data == null) {
                    Single.error(Exception("Received null data"))
                } else {
                    // Wrapping the parse in fromCallable turns any exception thrown while mapping
                    // into an onError, which ends in postError instead of a crash.
                    Single.fromCallable {
                        // Both values must be non-null. For example, itemAddress "12 Main St" with
                        // distance null falls through to the first-provider path.
                        if (itemAddress != null && distance != null) {
                            parseProviderDetailsResponse(it, itemAddress, distance)
                        } else {
                            parseFirstProviderDetailsResponse(it)
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Delivered on the main thread after observeOn(AndroidSchedulers.mainThread()).
                postSuccess(pluProviderItemDetailsLiveData, it)
            }, {
                postError(pluProviderItemDetailsLiveData, it.message)
            }).also { disposables.add(it) }

    }

    /**
     * Two requests keyed by groupReferenceId run in parallel, one for location details and one for
     * the care team. Zip waits for both, so the success state carries both parts together.
     */
    fun fetchCareAndLocationDetails(
        groupReferenceId: String,
        details: String,
        distance: String?,
        careTeam: String,
        ) {
        val pluLocationDetailsSingle = pluProviderSearchApi.getPluLocationDetails( groupReferenceId, details)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.computation())
            .flatMap {
                // Same validation as the provider path: an error text fails first, then a null
                // data field fails.
                if (!it.error.isNullOrEmpty()) {
                    Single.error(Exception(it.error!!))
                } else if (it.data == null) {
                    Single.error(Exception("Received null data"))
                } else {
                    Single.fromCallable {
                        parseLocationDetailsResponse(it, distance)
                    }
                }
            }

        val pluLocationCareTeamSingle = pluProviderSearchApi.getPluLocationCareTeamDetails(groupReferenceId, careTeam)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.computation())
            .flatMap {
                if (!it.error.isNullOrEmpty()) {
                    Single.error(Exception(it.error!!))
                } else if (it.data == null) {
                    Single.error(Exception("Received null data"))
                } else {
                    Single.fromCallable {
                        // This runs on the computation scheduler after observeOn, so parsing stays
                        // off the network thread.
                        parseCareTeamResponse(it)
                    }
                }
            }

        // Combine the two responses into one
        Single.zip(
            pluLocationDetailsSingle,
            pluLocationCareTeamSingle,
            ) { pluLocationDetails, careTeam ->
            Pair(pluLocationDetails, careTeam)
        }
            .doOnSubscribe {
                // Loading is posted once for the combined request, not once for each source.
                pluLocationItemDetailsLiveData.postValue(DataState.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ combinedResult ->
                postSuccess(pluLocationItemDetailsLiveData, combinedResult)
            }, { error ->
                postError(pluLocationItemDetailsLiveData, error.message)
            })
            .also{disposables.add(it)}
    }

    /**
     * Several locations are folded into one record. Phone and fax numbers are joined with ", ",
     * while the address parts are concatenated without a separator. For example, cities "Austin"
     * and "Dallas" become "AustinDallas". If response.data is null, the result is null.
     */
    private fun parseLocationDetailsResponse(
        response: PluLocationItemDetailsRecord,
        distance: String?,
    ): PluItemDetailsRecord? {
        return response.data?.let {
            val providerDetails =
                ProvidersDetails(
                    name = it.providerInfo?.businessName,
                    specialty = it.providerRole
                )
            // For each location, only the first number whose usage is exactly "Office Fax" (or
            // "Office Phone" on the next line) counts, and a location without one is skipped by
            // mapNotNull.
            val fax = it.locations?.mapNotNull { location -> location.telephoneNumbers?.find { it.telephoneUsage == "Office Fax" }?.telephoneNumber }?.joinToString(", ")
            val phone = it.locations?.mapNotNull { location -> location.telephoneNumbers?.find { it.telephoneUsage == "Office Phone" }?.telephoneNumber }?.joinToString(", ")
            // With a single location, each of these is simply that location's value. With none,
            // each is an empty string. Each is null only when locations itself is null.
            val line1 = it.locations?.mapNotNull { it.addressInfo?.line1 }?.joinToString("")
            val city = it.locations?.mapNotNull { it.addressInfo?.city }?.joinToString("")
            val state = it.locations?.mapNotNull { it.addressInfo?.state }?.joinToString("")
            val zip = it.locations?.mapNotNull { it.addressInfo?.zip }?.joinToString("")

            val providerAddress = ProviderAddress(
                faxNumber = fax,
                phoneNumber = phone,
                addressLine = line1,
                city = city,
                state = state,
                zipCode = zip,
                distance = distance
            )
            val specialities = it.locations?.mapNotNull { location -> location.plans?.map { it.specialties?.map { it.specialty } } }?.joinToString("\n\n")
            // Languages are separated by blank lines. Entries without a spoken value are dropped.
            val languages = it.providerInfo?.languages?.mapNotNull { it.spoken }?.joinToString("\n\n")
            val aboutProvider =
                AboutThisProvider(
                    languages = languages,
                    locationService = null,
                    specialities = specialities,
                    npi = it.individualProviderID
                )
            PluItemDetailsRecord(
                providerDetails,
                providerAddress,
                aboutProvider
            )
        }
    }

    /**
     * Every non-null location of every non-null hit is added to the list. For example, two hits
     * with 2 and 1 locations give three entries. The detail record is built only for a location
     * whose line1 equals itemAddress.
     */
    private fun parseProviderDetailsResponse(
        response: PluProviderItemDetailsRecord,
        itemAddress: String?,
        distance: String?,
    ): Pair<PluItemDetailsRecord?, ArrayList<ProvidersList>> {
        var pluItemDetailsRecord: PluItemDetailsRecord? = null
        val providersList = arrayListOf<ProvidersList>()
        // onEach is used only for its side effects on the two local results, so the value it
        // returns is discarded.
        response.data?.hits?.filterNotNull()?.onEach { providerHit ->
            providerHit.provider?.locations?.filterNotNull()?.map { locationDetails ->
                if (locationDetails.addressInfo?.line1 == itemAddress) {
                    // Each match overwrites the previous one, so when several locations share the
                    // address, the last one in iteration order wins. When none match, the record
                    // stays null.
                    pluItemDetailsRecord = mapPluItemDetailsRecord(
                        providerHit,
                        locationDetails,
                        distance
                    )
                }
                // This runs for every location, matching or not, so the list always contains all
                // locations.
                providersList.add(
                    mapPluProvidersList(
                        providerHit,
                        locationDetails,
                        distance
                    )
                )
            }
        }
        return Pair(pluItemDetailsRecord, providersList)
    }

    /**
     * Only the first provider hit and its first location are used, giving at most one list entry.
     * When there are no hits or no locations, the result is a null record and an empty list.
     */
    private fun parseFirstProviderDetailsResponse(
        response: PluProviderItemDetailsRecord,
        distance: String? = null,
    ): Pair<PluItemDetailsRecord?, ArrayList<ProvidersList>> {
        val providersList = arrayListOf<ProvidersList>()
        var pluItemDetailsRecord: PluItemDetailsRecord? = null
        // isNullOrEmpty on the nullable chain also covers a null data field.
        if (!response.data?.hits.isNullOrEmpty()) {
            val providerHitList = response.data?.hits?.filterNotNull()
            // The guard checks the list of locations before nulls are filtered out, while the next
            // statement takes the first location after filtering.
            if(!providerHitList?.first()?.provider?.locations.isNullOrEmpty()){
                val locationDetails =
                    providerHitList?.first()?.provider?.locations?.filterNotNull()?.first()
                // let skips the mapping when the first hit is null, which leaves the record null.
                pluItemDetailsRecord = providerHitList?.first()?.let {
                    mapPluItemDetailsRecord(
                        it,
                        locationDetails,
                        distance
                    )
                }
                providersList.add(
                    mapPluProvidersList(
                        providerHitList?.first(),
                        locationDetails,
                        distance
                    )
                )
            }
        }
        return Pair(pluItemDetailsRecord, providersList)
    }

    /**
     * Builds the full detail record from one provider hit and one of its locations. Provider-level
     * fields come from the hit, and location-level fields such as phone, plans and hospitals come
     * from the location.
     */
    private fun mapPluItemDetailsRecord(
        providerHitDetails: ProviderHitDetails?,
        providerLocationDetails: ProviderLocationDetails?,
        distance: String?,
    ): PluItemDetailsRecord {
        val name = providerHitDetails?.provider?.providerInfo?.fullName
        val title = providerHitDetails?.provider?.providerInfo?.degrees
        // Specialty names are joined with ", ". Entries without a specialty value are dropped.
        val specialities = providerHitDetails?.provider?.specialties?.filterNotNull()?.mapNotNull { it.specialty }?.joinToString(", ")
        // One acceptingNewPatients value is listed per plan. For example, two plans that both
        // accept give "true, true" if the field holds those texts.
        val accepting = providerLocationDetails?.plans?.filterNotNull()?.mapNotNull { it.acceptingNewPatients }?.joinToString(", ")
        val providerDetails = ProvidersDetails(
            name = name,
            degree = title?.filterNotNull(),
            acceptingNewPatient = accepting,
            specialty = specialities
        )
        //Address to be shown on the info card
        val provPhone =
            providerLocationDetails?.telephoneNumbers?.filterNotNull()?.find { it.telephoneUsage == "Office Phone" }?.telephoneNumber
        // Only the first telephone entry of each usage is shown. Matching is exact and
        // case-sensitive, unlike the NPI lookup further down.
        val provFax =
            providerLocationDetails?.telephoneNumbers?.filterNotNull()?.find { it.telephoneUsage == "Office Fax" }?.telephoneNumber
        val addressLine1 = providerLocationDetails?.addressInfo?.line1
        val city = providerLocationDetails?.addressInfo?.city
        val state = providerLocationDetails?.addressInfo?.state
        val zip = providerLocationDetails?.addressInfo?.zip
        val providerAddress = ProviderAddress(
            faxNumber = provFax,
            phoneNumber = provPhone,
            addressLine = addressLine1,
            city = city,
            state = state,
            zipCode = zip,
            distance = distance
        )
        // The board certification text is built from the boardName of each specialty, not from the
        // specialty name used above.
        val speciality = providerHitDetails?.provider?.specialties?.filterNotNull()?.mapNotNull { it.boardName }?.joinToString(", ")
        val language = providerHitDetails?.provider?.providerInfo?.languages?.filterNotNull()?.mapNotNull { it.spoken }?.joinToString("\n")
        val gender = providerHitDetails?.provider?.providerInfo?.gender
        val philosophyOfCare = providerHitDetails?.provider?.providerInfo?.qualifiersProvider?.philosophyOfCare?.joinToString(", ")
        // A school entry that is null, or has a null schoolName, adds the text "null", because
        // toString is called on the nullable value.
        val school = providerHitDetails?.provider?.providerInfo?.schools?.joinToString(", ") { it?.schoolName.toString() }
        val provReference = providerHitDetails?.provider?.providerInfo?.postGraduateTraining?.filterNotNull()?.find { it.trainingType == "Reference" }?.organizationName
        val residency = providerHitDetails?.provider?.providerInfo?.postGraduateTraining?.filterNotNull()?.find { it.trainingType == "Internship" }?.organizationName
        // The enrollment IDs are flattened from plans, through specialties, through enrollments.
        // For example, plan one has a specialty with enrollment "A" and plan two has one with "B",
        // which gives "A, B". The sequence avoids building an intermediate list at each step.
        val medicalLicense = providerLocationDetails?.plans?.filterNotNull()
            ?.asSequence()
            ?.mapNotNull { it.specialties }
            ?.flatten()
            ?.filterNotNull()
            ?.mapNotNull { it.enrollment }
            ?.flatten()
            ?.filterNotNull()
            ?.mapNotNull { it.enrollmentID }
            ?.joinToString(", ")
        // Uppercasing with Locale.US makes the match case-insensitive without depending on the
        // device locale, so "npi" also matches.
        val providerIdentifier = providerLocationDetails?.locationIdentifiers?.filterNotNull()?.find { it.identifierType?.uppercase(Locale.US) == "NPI" }?.identifier
        // Only the first qualifier of that exact type is used, and its qualifierValue becomes the
        // status.
        val qualifier = providerHitDetails?.provider?.providerInfo?.qualifiers?.filterNotNull()?.find { it.qualifierType == "Provider_Contract_Employee" }?.qualifierValue
        val aboutProvider = AboutThisProvider(
            boardCertification = speciality,
            languages = language,
            gender = gender,
            philosophyCare = philosophyOfCare,
            medicalSchool = school,
            residency = provReference,
            internship = residency,
            pcpId = medicalLicense,
            npi = providerIdentifier,
            status = qualifier
        )
        // Health plans, networks and hospital names are each listed one per line.
        val acceptedHealthPlans =
            providerHitDetails?.provider?.providerInfo?.qualifiersProvider?.healthPlansAccepted?.joinToString("\n")
        val networkMembership =
            providerHitDetails?.provider?.providerInfo?.qualifiersProvider?.networkMembership?.joinToString("\n")
        val hospitalAffiliations =
            providerLocationDetails?.hospitalAffiliations?.filterNotNull()?.mapNotNull { it.hospitalName }
                ?.joinToString("\n")
        val insuranceAndAffiliations =
            InsuranceAndAffiliations(acceptedHealthPlans, networkMembership, hospitalAffiliations)

        return PluItemDetailsRecord(
            providerDetails,
            providerAddress,
            aboutProvider,
            insuranceAndAffiliations
        )

    }

    /**
     * Builds one list entry for a single location: a contact card with name, degrees, phone, fax
     * and address, plus the weekly hours.
     */
    private fun mapPluProvidersList(
        providerHitDetails: ProviderHitDetails?,
        providerLocationDetails: ProviderLocationDetails?,
        distance: String?,
    ): ProvidersList {
        //Address to be shown on the info card
        val name = providerHitDetails?.provider?.providerInfo?.fullName
        // Here the degrees are joined into one text, while the detail record keeps them as a list.
        val title = providerHitDetails?.provider?.providerInfo?.degrees?.joinToString(", ")
        val provPhone =
            providerLocationDetails?.telephoneNumbers?.filterNotNull()?.find { it.telephoneUsage == "Office Phone" }?.telephoneNumber
        val provFax =
            providerLocationDetails?.telephoneNumbers?.filterNotNull()?.find { it.telephoneUsage == "Office Fax" }?.telephoneNumber
        val addressLine1 = providerLocationDetails?.addressInfo?.line1
        val city = providerLocationDetails?.addressInfo?.city
        val state = providerLocationDetails?.addressInfo?.state
        val zip = providerLocationDetails?.addressInfo?.zip
        val providerAddress = ProviderAddress(
            name = name,
            degree = title,
            faxNumber = provFax,
            phoneNumber = provPhone,
            addressLine = addressLine1,
            city = city,
            state = state,
            zipCode = zip,
            distance = distance
        )
        //Hours of operation to be shown as a list
        val hoursOfOperation = providerLocationDetails?.hoursOfOperation?.filterNotNull()?.map {
            // After mapping, the hours are sorted by the index that
            // HoursOfOperationsInWeek.getWeekIndex gives each day. The sort is stable, so several
            // entries for the same day keep the order the API returned.
            HoursOfOperationsInWeek(
                it.twentyFourHours,
                it.dayOfWeek,
                it.fromHour,
                it.toHour
            )
        }
            ?.sortedWith { operation1, operation2 ->
                HoursOfOperationsInWeek.getWeekIndex(operation1.dayOfWeek).compareTo(
                    HoursOfOperationsInWeek.getWeekIndex(operation2.dayOfWeek)
                )
            }
        return ProvidersList(
            providerAddress,
            hoursOfOperation
        )
    }

    /**
     * One ProvidersDetails is added per non-null hit. The values that depend on location are
     * gathered over all of that provider's non-null locations and joined into single strings.
     */
    private fun parseCareTeamResponse(record: PluLocationCareTeamRecord): ArrayList<ProvidersDetails> {
        val providers = arrayListOf<ProvidersDetails>()
        record.data?.hits?.filterNotNull()?.onEach { location ->
            val name = location.provider?.providerInfo?.fullName
            val title = location.provider?.providerInfo?.degrees
            // Each location contributes its list of per-plan values, and joinToString writes each
            // of those lists using its own text form.
            val accepting = location.provider?.locations?.filterNotNull()?.map { it.plans?.map { it.acceptingNewPatients } }?.joinToString(", ")
            val specality = location.provider?.locations?.filterNotNull()?.map { it.plans?.map { it.specialties?.map { it.specialty } } }?.joinToString(", ")
            // The npi field takes the NPI-type identifier of each location, matched
            // case-insensitively. A location without one contributes the text "null" to the joined
            // string.
            val orgName = location.provider?.locations?.filterNotNull()?.map { it.locationIdentifiers?.find { it.identifierType?.uppercase(
                    Locale.US) == "NPI" }?.identifier }?.joinToString(",")
            // Address lines from several locations are concatenated with no separator.
            val addressLine1 = location.provider?.locations?.filterNotNull()?.map { it.addressInfo?.line1 }?.joinToString("")
            providers.add(
                ProvidersDetails(
                    name = name,
                    degree = title,
                    acceptingNewPatient = accepting,
                    specialty = specality,
                    npi = orgName,
                    addressLine = addressLine1
                )
            )
        }
        // When the data field or its hits are null, an empty list is returned.
        return providers
    }

}
