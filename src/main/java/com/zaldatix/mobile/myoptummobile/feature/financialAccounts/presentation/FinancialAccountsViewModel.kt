/*
 * Loads the user's financial accounts for a screen. fetchFinancialAccounts puts the shared
 * LiveData into a loading state, runs the API call on the IO scheduler and delivers the response,
 * or the error's localized message, into that same LiveData on the main thread. The
 * financialAccounts property and the method's return value both hand out that one instance, so
 * every observer sees each state change. The subscription is held in a CompositeDisposable, which
 * onCleared clears and disposes when the ViewModel ends.
 */
package com.zaldatix.mobile.myoptummobile.feature.financialAccounts.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data.FinancialAccountsApi
import com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data.FinancialAccountsResponse
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import com.zaldatix.mobile.myoptummobile.presentation.state.setLoading

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FinancialAccountsViewModel @Inject constructor(
    private val financialAccountsApi: FinancialAccountsApi
) : ViewModel() {
    private var subscriptions = CompositeDisposable()
    private val financialAccountsLiveData = MutableLiveData<DataState<FinancialAccountsResponse>>()

    /**
     * Returns the backing instance itself, so callers can observe the same states that
     * fetchFinancialAccounts posts.
     */
    val financialAccounts: MutableLiveData<DataState<FinancialAccountsResponse>>
        get() = financialAccountsLiveData

    fun fetchFinancialAccounts(): MutableLiveData<DataState<FinancialAccountsResponse>> {
        subscriptions = CompositeDisposable()
        financialAccountsLiveData.setLoading()
        // subscribeOn moves the network work onto the IO pool, and observeOn brings the results
        // back to the main thread before the LiveData is updated.
        subscriptions.add(financialAccountsApi.getFinancialAccounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                financialAccountsLiveData.postSuccess(response)
                financialAccountsLiveData.value
            }, { e ->
                financialAccountsLiveData.postError(e.localizedMessage)
            }))

        return financialAccountsLiveData
    }

    override fun onCleared() {
        super.onCleared()
        subscriptions.clear()
        subscriptions.dispose()
    }
}
