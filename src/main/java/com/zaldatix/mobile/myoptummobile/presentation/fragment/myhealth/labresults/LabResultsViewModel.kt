/*
 * Loads a member's lab results and a page of AEM content through LabResultsApi, and posts each
 * request's loading, success or error state to its own LiveData for the screen to observe. Both
 * fetches subscribe on the io scheduler and deliver on the main thread. The records fetch sorts
 * the results inside a flatMap, so the record it posts already holds the sorted list. processData
 * then groups a loaded record's results by panel name for display.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.data.api.LabResultsApi
import com.zaldatix.mobile.myoptummobile.data.model.AemContent
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.LabResult
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.LabResultsRecord
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postLoading
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class LabResultsViewModel @Inject constructor(
    private val labResultsApi: LabResultsApi
) : ViewModel() {

    /**
     * Kept private; outside code reads it through labResultsLiveData, which returns this same
     * instance.
     */
    private val labResultsRecordLiveData = MutableLiveData<DataState<LabResultsRecord?>>()
    val labResultsAEMLiveData = MutableLiveData<DataState<AemContent?>>()

    val labResultsLiveData: MutableLiveData<DataState<LabResultsRecord?>>
        get() = labResultsRecordLiveData

    /**
     * Holds the records subscription so onCleared can stop it; the AEM fetch does not add to it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Title of the group for results without a panel name or lab data. Set it before calling
     * processData, which reads it at call time.
     */
    var emptyLabResultTitle = ""
    /**
     * Returns the records LiveData straight away. On subscribe its value becomes loading, then
     * success with the sorted record, or error with the throwable's message.
     */
    fun fetchLabResultsData(actAs: String?) =
        labResultsRecordLiveData.apply {

            labResultsApi.getLabResultsApi(
                actAs
            ).doOnSubscribe { labResultsRecordLiveData.postLoading() }.flatMap { record ->
                // Sort the results off the main thread before they are posted
                Single.fromCallable {
                    /**
                     * Replaces the results list on the fetched record itself; a null data or
                     * results leaves the record unchanged.
                     */
                    record.data?.results = record.data?.results?.let { results -> LabResult.sort(results, false) }
                    record
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    labResultsRecordLiveData.postSuccess(it)
                }, {
                    labResultsRecordLiveData.postError(it.message)
                }).also { disposables.add(it) }
        }

    @SuppressLint("CheckResult")
    fun fetchLabResultsAEMRecord(pageName: String) =
        labResultsAEMLiveData.apply {
            // A local container used only by this one request, and disposed from both the success
            // and error callbacks.
            val compositeDisposable = CompositeDisposable()
            labResultsApi.getAemContent(pageName, Utils.getSystemLanguage())
                .doOnSubscribe { labResultsAEMLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Posts only the response's data part, not the whole response.
                    labResultsAEMLiveData.postSuccess(it.data)
                    compositeDisposable.dispose()
                }, {
                    labResultsAEMLiveData.postError(it.message)
                    compositeDisposable.dispose()
                }).also { compositeDisposable.add(it) }
        }

    /**
     * One group of results; isVisible starts true and is a mutable flag for showing or hiding the
     * group.
     */
    data class FilterableLabResultList(
        var isVisible: Boolean,
        var labs: ArrayList<LabResult>
    )

    /**
     * Groups results by panel name. For example, A and B with panel "CBC" and C with no panel give
     * {"CBC": [A, B], emptyLabResultTitle: [C]}. A result that has a panel but where hasLabData is
     * false also goes to the emptyLabResultTitle group. A null data or results gives an empty map,
     * and because it is a HashMap the order of the groups is not defined.
     */
    fun processData(labResultsRecord: LabResultsRecord): Map<String, FilterableLabResultList> {
        val labsHashMap = HashMap<String, FilterableLabResultList>()
        /**
         * Iterates over a copy of the record's list rather than the list itself.
         */
        labResultsRecord.data?.results?.let { labs ->
            ArrayList(
                labs
            ).forEach { lab ->
                if (lab.panelName != null && lab.hasLabData()) {
                    if (labsHashMap.keys.contains(lab.panelName))
                        labsHashMap[lab.panelName]?.labs?.add(lab)
                    else
                        labsHashMap[lab.panelName!!] =
                            FilterableLabResultList(
                                true,
                                ArrayList<LabResult>().apply { add(lab) }
                            )
                } else {
                    if (labsHashMap.keys.contains(emptyLabResultTitle))
                        labsHashMap[emptyLabResultTitle]?.labs?.add(lab)
                    else
                        labsHashMap[emptyLabResultTitle] =
                            FilterableLabResultList(
                                true,
                                ArrayList<LabResult>().apply { add(lab) }
                            )
                }
            }
        }

        /**
         * This date order replaces the fetch-time order within each group; ties keep their earlier
         * order because the sort is stable.
         */
        labsHashMap.values.forEach { value ->
            // Sort each group by date reported, newest first
            value.labs.sortByDescending {
                it.let { result ->
                    SafeDateFormat.toDate(result.dateReported, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                }
            }

        }
        return labsHashMap
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the records subscription so nothing more is posted after the ViewModel is cleared.
        disposables.clear()
        // Queues null rather than a DataState, so observers of labResultsLiveData can receive
        // null.
        labResultsRecordLiveData.postValue(null)
    }
}
