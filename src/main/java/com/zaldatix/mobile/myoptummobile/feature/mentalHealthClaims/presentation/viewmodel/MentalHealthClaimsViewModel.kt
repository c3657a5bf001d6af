/*
 * Loads mental health claims through the injected API and publishes loading, success and error
 * states on one LiveData. fetchMentalHealthClaims sets the loading state, runs the request on the
 * io scheduler and delivers the outcome on the main thread. The outcome goes into the same
 * LiveData that mentalHealthClaims exposes, so observers of either one see each call's result.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.api.MentalHealthClaimsApi
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model.ClaimsResponse
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import com.zaldatix.mobile.myoptummobile.presentation.state.setLoading

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MentalHealthClaimsViewModel @Inject constructor(private val mentalHealthClaimsApi: MentalHealthClaimsApi) : ViewModel() {
    /**
     * This is the single holder for fetchMentalHealthClaims, mentalHealthClaims and the inner
     * observer, and all of them write into it. If calls overlap, whichever request finishes last
     * sets the final state.
     */
    private val mentalHealthClaimsLiveData = MutableLiveData<DataState<ClaimsResponse>>()

    /**
     * Each call starts a fresh request but returns the same LiveData instance, so a caller may
     * observe it once and call this again to refresh.
     */
    fun fetchMentalHealthClaims(): LiveData<DataState<ClaimsResponse>> {
        mentalHealthClaimsLiveData.setLoading()
        // A new container is made for each call, so disposing it from the callbacks ends only this
        // call's subscription.
        val disposable = CompositeDisposable()
        // The subscription disposes itself once a result or an error has been posted
        disposable.add(
            mentalHealthClaimsApi.getMentalHealthClaims()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mentalHealthClaimsLiveData.postSuccess(response)
                    disposable.dispose()
                }, { e ->
                    mentalHealthClaimsLiveData.postError(e.message)
                    disposable.dispose()
                })
        )

        return mentalHealthClaimsLiveData
    }

    val mentalHealthClaims: LiveData<DataState<ClaimsResponse>> = mentalHealthClaimsLiveData

    /**
     * Writes outcomes into the same LiveData as fetchMentalHealthClaims, but its error path passes
     * localizedMessage instead of message.
     */
    inner class GetFinancialAccountsObserver : DisposableSingleObserver<ClaimsResponse>() {
        override fun onSuccess(t: ClaimsResponse) {
            mentalHealthClaimsLiveData.postSuccess(t)
        }

        override fun onError(e: Throwable) {
            mentalHealthClaimsLiveData.postError(e.localizedMessage)
        }
    }
}
