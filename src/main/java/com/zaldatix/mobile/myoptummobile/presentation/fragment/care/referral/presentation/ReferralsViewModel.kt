/*
 * Fetches referral records, providers, specialty search results, a document and page content
 * through ReferralsApi, and publishes each result as a DataState in its own LiveData. Every fetch
 * follows one pattern. It subscribes to the API call on the io scheduler and posts a loading state
 * when the subscription starts. It then switches to the main thread to post either the payload as
 * success or the exception message as an error. Each LiveData is created once per view model, so
 * repeated calls post into the same holder that the fetch returns and the matching property
 * exposes.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldatix.mobile.myoptummobile.data.model.AemContent
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.presentation.component.SingleLiveEvent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.api.ReferralsApi
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.PostReferralRequest
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralProvidersResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralSpecialtiesSearchResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralsDocument
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralsRequestResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralsResponse
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postLoading
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * The API client is injected, so the view model needs a factory or injection setup that supplies
 * ReferralsApi.
 */
class ReferralsViewModel @Inject constructor(private val referralsApi: ReferralsApi): ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Holders for the providers and request results are SingleLiveEvent instances, but their
     * properties expose them typed as MutableLiveData.
     */
    private var referralsRecordLiveData: MutableLiveData<DataState<ReferralsResponse>> = MutableLiveData()
    private var referralProvidersLiveData: SingleLiveEvent<DataState<ReferralProvidersResponse>> = SingleLiveEvent()
    /**
     * The specialties and page-content holders are public directly, with no separate getter.
     */
    val referralSpecialtiesLiveData: MutableLiveData<DataState<ReferralSpecialtiesSearchResponse>> = MutableLiveData()
    private var referralRequestLiveData: SingleLiveEvent<DataState<ReferralsRequestResponse>> = SingleLiveEvent()
    private var referralDocumentLiveData: MutableLiveData<DataState<ReferralsDocument>> = MutableLiveData()
    val referralsAEMLiveData: MutableLiveData<DataState<AemContent>> = MutableLiveData()

    /**
     * Disposes the shared CompositeDisposable and posts null into the records holder, so an
     * observer still attached receives null rather than a DataState.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        referralsRecordLiveData.postValue(null)
    }

    /**
     * This property returns the same instance that fetchReferralsRecord posts into and returns, so
     * observing either gives identical updates.
     */
    val referralsResponseLiveData: MutableLiveData<DataState<ReferralsResponse>> get() = referralsRecordLiveData

    /**
     * A null actAs is sent as an empty string for selectedUser, so the API call always gets a
     * non-null value.
     */
    fun fetchReferralsRecord(actAs: String? = null): MutableLiveData<DataState<ReferralsResponse>> {
        val referralsRecordDisposable = CompositeDisposable()
        // doOnSubscribe sits upstream of subscribeOn, so the loading state is posted from the io
        // thread as the request starts. Success delivers only the response's data field.
        val referralsResponseObservable = referralsApi.getReferrals(selectedUser = actAs ?: "")
            .doOnSubscribe { postLoading(referralsRecordLiveData) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { referralsResponse ->
                    postSuccess(referralsRecordLiveData, referralsResponse.data)
                    // Free up resources
                    referralsRecordDisposable.dispose()
                },
                { ex ->
                    postError(referralsRecordLiveData, ex.message)
                    // Free up resources
                    referralsRecordDisposable.dispose()
                }
            )
        // When called on the main thread, the add runs before either callback, because observeOn
        // defers delivery to a later main-looper message. If the composite were already disposed,
        // RxJava would dispose the added subscription immediately.
        referralsRecordDisposable.add(referralsResponseObservable)
        // Two overlapping calls both post into this one holder, so whichever response arrives last
        // decides the final state.
        return referralsRecordLiveData
    }

    val referralProvidersResponseLiveData: MutableLiveData<DataState<ReferralProvidersResponse>> get() = referralProvidersLiveData

    /**
     * Uses the same shape as fetchReferralsRecord: null actAs becomes an empty selectedUser,
     * loading is posted on subscribe, and data or the error message is posted on the main thread.
     */
    fun fetchReferralProvidersRecord(actAs: String? = null): MutableLiveData<DataState<ReferralProvidersResponse>> {
        val referralProvidersDisposable = CompositeDisposable()
        val referralProvidersObservable = referralsApi.getReferralProviders(
            selectedUser = actAs ?: ""
        )
            .doOnSubscribe { postLoading(referralProvidersLiveData) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { referralProvidersResponse ->
                    postSuccess(referralProvidersLiveData, referralProvidersResponse.data)
                    // Free up resources
                    referralProvidersDisposable.dispose()
                },
                { ex ->
                    postError(referralProvidersLiveData, ex.message)
                    // Free up resources
                    referralProvidersDisposable.dispose()
                }
            )
        referralProvidersDisposable.add(referralProvidersObservable)
        return referralProvidersLiveData
    }

    /**
     * The search term is passed through unchanged. Every search reuses
     * referralSpecialtiesLiveData, so results from an earlier term can overwrite a later one if
     * they arrive after it.
     */
    fun fetchReferralSpecialtiesRecord(searchTerm: String): MutableLiveData<DataState<ReferralSpecialtiesSearchResponse>> {
        val referralSpecialtiesDisposable = CompositeDisposable()
        val referralSpecialtiesResponseObservable = referralsApi.getReferralSpecialties(searchTerm = searchTerm)
            .doOnSubscribe { postLoading(referralSpecialtiesLiveData) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { referralSpecialtiesResponse ->
                    postSuccess(referralSpecialtiesLiveData, referralSpecialtiesResponse.data)
                    // Free up resources
                    referralSpecialtiesDisposable.dispose()
                },
                { ex ->
                    postError(referralSpecialtiesLiveData, ex.message)
                    // Free up resources
                    referralSpecialtiesDisposable.dispose()
                }
            )
        referralSpecialtiesDisposable.add(referralSpecialtiesResponseObservable)
        return referralSpecialtiesLiveData
    }

    val referralsRequestLiveData: MutableLiveData<DataState<ReferralsRequestResponse>> get() = referralRequestLiveData

    /**
     * The request body goes to the API unchanged, and only the response's data field is published
     * on success.
     */
    fun postReferralsRequest(actAs: String? = null, request: PostReferralRequest): MutableLiveData<DataState<ReferralsRequestResponse>>  {
        val referralsRequestDisposable = CompositeDisposable()
        val referralsRequestResponseObservable = referralsApi.postReferralRequest(
            selectedUser = actAs ?: "",
            request = request
        )
            .doOnSubscribe { postLoading(referralRequestLiveData) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { requestResponse ->
                    postSuccess(referralRequestLiveData, requestResponse.data)
                    // Free up resources
                    referralsRequestDisposable.dispose()
                },
                { ex ->
                    postError(referralRequestLiveData, ex.message)
                    // Free up resources
                    referralsRequestDisposable.dispose()
                }
            )
        referralsRequestDisposable.add(referralsRequestResponseObservable)
        return referralRequestLiveData
    }

    /**
     * Unlike the other fetches, this one returns nothing, so callers must observe
     * referralsDocumentLiveData. It posts the whole response object rather than a data field, and
     * the list of ids is sent as a single argument.
     */
    fun fetchDoucumentRecord(documentId: List<String>) {
        val referralsDocumentDisposable = CompositeDisposable()
        val referralsDocumentObservable = referralsApi.getReferralsDocument(
            documentId = documentId
        )
            .doOnSubscribe { postLoading(referralDocumentLiveData) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { requestResponse ->
                    postSuccess(referralDocumentLiveData, requestResponse)
                }, { ex ->
                    postError(referralDocumentLiveData, ex.message)
                }
            )
        referralsDocumentDisposable.add(referralsDocumentObservable)
    }

    val referralsDocumentLiveData: MutableLiveData<DataState<ReferralsDocument>> get() = referralDocumentLiveData

    /**
     * The language comes from Utils.getSystemLanguage() at call time, so a later change in system
     * language needs a new call to take effect.
     */
    fun fetchReferralsAEMRecord(pageName: String): MutableLiveData<DataState<AemContent>> {
        val referralsAEMDisposable = CompositeDisposable()
        val referralsAEMObservable = referralsApi.getAemContent(
            pageName = pageName,
            language = Utils.getSystemLanguage()
        )
            .doOnSubscribe { postLoading(referralsAEMLiveData) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { referralsAEMResponse ->
                    postSuccess(referralsAEMLiveData, referralsAEMResponse?.data)
                    // Free up resources
                    referralsAEMDisposable.dispose()
                },
                { ex ->
                    postError(referralsAEMLiveData, ex.message)
                    // Free up resources
                    referralsAEMDisposable.dispose()
                }
            )
        referralsAEMDisposable.add(referralsAEMObservable)
        return referralsAEMLiveData
    }

}
