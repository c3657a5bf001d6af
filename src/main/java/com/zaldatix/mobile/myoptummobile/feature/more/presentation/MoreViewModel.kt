/*
 * Holds More-screen state. The FAQ and AEM content requests run on the Rx io scheduler and post
 * loading, success or error DataState values into LiveData, which callers observe through
 * aemContent and FAQsLiveData. Logout forwards to the shared session helper with the cache and
 * preference stores. FAQ subscriptions are kept in disposables and disposed in onCleared, while
 * each AEM request keeps its own CompositeDisposable, which it disposes when the request finishes.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.data.model.ResponseWrapper
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.FAQsApi
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.FAQsResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AEMApi
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AEMResponse
import com.zaldatix.mobile.myoptummobile.presentation.sessions.logoutAndNavigateToLogin
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postLoading
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class MoreViewModel @Inject constructor(
    private val faqsApi: FAQsApi,
    private val sharedPreferenceDataStore: SharedPreferenceDataStore,
    private val cacheDataStore: CacheStorage,
    private val aemApi: AEMApi
) : ViewModel() {
    /**
     * Keeps the latest FAQ state, so an observer that attaches later still receives the last
     * posted value.
     */
    private val faqsLiveData = MutableLiveData<DataState<FAQsResponse>>()
    /**
     * Disposed in onCleared, so FAQ requests still pending stop delivering results after the view
     * model is cleared.
     */
    private val disposables = CompositeDisposable()
    private val aemResponse: MutableLiveData<DataState<ResponseWrapper<AEMResponse>>> = MutableLiveData()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun logout(activity: Activity) {
        logoutAndNavigateToLogin(activity, cacheDataStore, sharedPreferenceDataStore)
    }

    fun fetchFAQs(language: String) {
        // doOnSubscribe posts loading at subscription time. subscribeOn moves the request to io,
        // and observeOn delivers its result on the main thread.
        faqsApi.getFAQs(language).doOnSubscribe { faqsLiveData.postLoading() }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ faqsLiveData.postSuccess(it) }, {
                // Posts the throwable's message, which may be null for exceptions created without
                // one.
                faqsLiveData.postError(it.message)
            }).also { disposables.add(it) }
    }

    fun fetchAemContent(pageName: String) {
        // The language code comes from the device locale, so the content fetched follows the
        // system language at the time of the call.
        val single = aemApi.getAemContent(getSystemLanguage(), pageName)
            .doOnSubscribe { aemResponse.postLoading() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Own disposable, released once the request finishes either way
        val compositeDisposable = CompositeDisposable()
        // Unlike fetchFAQs, this subscription is not added to disposables, so onCleared does not
        // reach it; each callback disposes compositeDisposable after posting.
        single.subscribe(
            {
                aemResponse.postSuccess(it)
                compositeDisposable.dispose()
            },
            {
                aemResponse.postError(it.message)
                compositeDisposable.dispose()
            }
        ).also { compositeDisposable.add(it) }
    }

    private fun getSystemLanguage(): String {
        // Only the language part is compared: es-MX yields "es", while fr-FR or de-DE fall back to
        // "en".
        return if (Locale.getDefault().language.equals("es")) "es" else "en"
    }

    /**
     * Exposes the same mutable instance that fetchAemContent posts into.
     */
    val aemContent: MutableLiveData<DataState<ResponseWrapper<AEMResponse>>>
        get() = aemResponse

    val FAQsLiveData: MutableLiveData<DataState<FAQsResponse>>
        get() = faqsLiveData
}
