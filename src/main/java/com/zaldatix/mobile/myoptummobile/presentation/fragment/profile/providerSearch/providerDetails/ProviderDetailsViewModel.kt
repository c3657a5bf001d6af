/*
 * Loads one provider's details from ProviderSearchApi and exposes the outcome as a DataState held
 * in LiveData. Callers observe providers and then call fetchProviderDetails, which moves the state
 * to loading and then either to success with the response or to error with the throwable's
 * message.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.data.api.ProviderSearchApi
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import com.zaldatix.mobile.myoptummobile.presentation.state.setError
import com.zaldatix.mobile.myoptummobile.presentation.state.setLoading
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProviderDetailsViewModel(
    private val providerSearchApi: ProviderSearchApi
) : ViewModel() {

    private val providerDetailsLiveData =
        MutableLiveData<DataState<ProviderDetailsResponse?>>()

    val providers: MutableLiveData<DataState<ProviderDetailsResponse?>> get() {
        return providerDetailsLiveData
    }

    fun fetchProviderDetails(providerId: String) {
        providerDetailsLiveData.setLoading()
        val compositeDisposable = CompositeDisposable()
        // The network call runs on the io scheduler, and its result is delivered on the main
        // thread, where the subscribe callbacks update the LiveData.
        val networkObservable = providerSearchApi.getProviderDetails(providerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            networkObservable.subscribe({
                providerDetailsLiveData.postSuccess(it)
            }, {
                // Only the message reaches observers, and it may be null if the throwable carries
                // none.
                providerDetailsLiveData.setError(it.message)
            })
        )
    }
}
