/*
 * Fetches a vitals record from VitalsApi into a DataState LiveData, and keeps a separate map of
 * that record's vitals grouped by lowercased name. Screens read the map for one category sorted by
 * date or value, for its date range, or for one vital per category. Fetching never fills the map:
 * callers must pass the delivered record to setVitalsFromData.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.data.api.VitalsApi
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Vital
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.VitalsRecord
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postLoading
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VitalsViewModel @Inject constructor(
    private val vitalsApi: VitalsApi
) : ViewModel() {
    /**
     * Every fetchVitalsData call returns this same instance, which goes to loading, then success
     * or error, and back to null through resetLiveData.
     */
    val vitalsRecordLiveData = MutableLiveData<DataState<VitalsRecord>>()

    /**
     * Keys are lowercased vital names, and each value is a non-empty list passed through
     * Vital.sort when stored.
     */
    private val vitalsData = HashMap<String, MutableList<Vital>>()

    /**
     * The request runs on the io scheduler and delivers on the main thread, and the error state
     * carries only the throwable's message, which may be null.
     */
    fun fetchVitalsData(actAs: String?): MutableLiveData<DataState<VitalsRecord>> {
        val disposable = CompositeDisposable()

        vitalsRecordLiveData.postLoading()
        disposable.add(
            vitalsApi.getVitalsApi(actAs).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({ vitalsRecord ->
                vitalsRecordLiveData.postSuccess(vitalsRecord)

            }, { throwable ->
                vitalsRecordLiveData.postError(throwable.message)
            })
        )
        return vitalsRecordLiveData
    }

    fun setVitalsFromData(vitalsRecord: VitalsRecord?) {
        // A null record also passes this check but groups nothing, and entries for names absent
        // from this record stay until clearVitalsData.
        if (vitalsRecord?.error.isNullOrEmpty()) {
            val vitals = vitalsRecord?.data?.vitals?.groupBy { it.name }?.values

            vitals?.forEach { vitalsByCategory ->
                if (vitalsByCategory.isNotEmpty()) {
                    // Grouping is case-sensitive but the key is lowercased, so groups differing
                    // only in case share a key and the later group replaces the earlier one.
                    vitalsData[vitalsByCategory[0].name.lowercase()] =
                        vitalsByCategory.toMutableList()
                    vitalsData[vitalsByCategory[0].name.lowercase()]?.let { Vital.sort(it) }
                }

            }
        }
    }

    fun getMostRecentDisplayDate(vitalsRecord: VitalsRecord?): String? {
        return vitalsRecord?.data?.vitals?.sortedByDescending { it.dateOfIssue }?.getOrNull(0)?.displayDate
    }
    //- sort data from old to latest
    fun getOldestToNewestVitalsData(name: String): List<Vital> {
        return vitalsData[name]?.sortedBy { it.dateOfIssue } ?: emptyList()

    }

    //- sort data based on value from lowest to highest
    fun getLowestToHighestVitalsData(name: String): List<Vital> {
        // Only the part before the slash counts, so "120/80" sorts as 120.0, and values that don't
        // parse become null and sort first.
        return if (name == "blood pressure") {
            vitalsData[name]?.sortedBy {
                it.value.substringBefore("/").toDoubleOrNull()
            } ?: emptyList()
        } else {
            vitalsData[name]?.sortedBy { it.value.toDoubleOrNull() } ?: emptyList()
        }
    }

    //- sort data based on value from highest to lowest
    fun getHighestToLowestVitalsData(name: String): List<Vital> {
        return if (name == "blood pressure") {
            vitalsData[name]?.sortedByDescending {
                it.value.substringBefore("/").toDoubleOrNull()

            } ?: emptyList()
        } else {
            vitalsData[name]?.sortedByDescending { it.value.toDoubleOrNull() } ?: emptyList()
        }
    }

    fun getMostRecentVitalsDisplayDate(vitalsCategory: String): Long {
        // A vital whose date doesn't convert ranks as epoch second 0; the result is in
        // milliseconds, or 0 for an unknown category or a null date on the chosen vital.
        return vitalsData[vitalsCategory]?.maxByOrNull {
            it.dateOfIssueAsZonedDate()?.toEpochSecond() ?: 0L
        }?.dateOfIssueAsZonedDate()?.toInstant()?.toEpochMilli() ?: 0L
    }

    fun getMostOldestVitalsDisplayDate(vitalsCategory: String): Long {
        return vitalsData[vitalsCategory]?.minByOrNull {
            it.dateOfIssueAsZonedDate()?.toEpochSecond() ?: 0L
        }?.dateOfIssueAsZonedDate()?.toInstant()?.toEpochMilli() ?: 0L
    }

    fun getVitalCategoriesFromData(): List<Vital> {
        val vitalCategories = mutableListOf<Vital>()
        vitalsData.forEach {
            // setVitalsFromData stores only non-empty lists, so index 0 gives one representative
            // vital per category.
            vitalCategories.add(it.value[0])
        }
        Vital.sort(vitalCategories)
        return vitalCategories.toList()
    }

    fun getVitalDetailsFromData(name: String): List<Vital> {
        return vitalsData[name] ?: emptyList()
    }

    fun clearVitalsData() {
        vitalsData.clear()
    }

    fun resetLiveData() {
        // This assigns directly rather than posting, so it must be called on the main thread.
        vitalsRecordLiveData.value = null
    }
}
