/*
 * Keeps provider-search screen state as LiveData for observers: filter data and search results are
 * each wrapped in DataState, while autocomplete options are kept as a plain list of strings. Each
 * fetch first marks its LiveData as loading, then runs the API or repository call on an io thread
 * and delivers success or error on the main thread. Filters can also be set directly or re-emitted
 * unchanged. Only the options subscriptions are tied to onCleared, because search and filter
 * fetches each use their own per-call CompositeDisposable.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldatix.mobile.myoptummobile.data.api.ProviderSearchApi
import com.zaldatix.mobile.myoptummobile.data.model.provider.Provider
import com.zaldatix.mobile.myoptummobile.data.model.provider.Providers
import com.zaldatix.mobile.myoptummobile.data.repository.ProviderSearchRepository
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import com.zaldatix.mobile.myoptummobile.presentation.state.setError
import com.zaldatix.mobile.myoptummobile.presentation.state.setLoading
import com.zaldatix.mobile.myoptummobile.presentation.state.setSuccess

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProviderSearchViewModel constructor(
    private val providerSearchSettingsRepository: ProviderSearchRepository,
    private val providerSearchApi: ProviderSearchApi
) : ViewModel() {


    private val providerSearchFiltersLiveData: MutableLiveData<DataState<ProviderSearchFilters>> =
        MutableLiveData()

    private val providerSearchResults: MutableLiveData<DataState<Providers>> =
        MutableLiveData()

    /**
     * The getter hands out the private backing field itself, so outside callers can write to it as
     * well as observe it.
     */
    val providerSearchFilters: MutableLiveData<DataState<ProviderSearchFilters>> get() {
        return providerSearchFiltersLiveData
    }

    val providers: MutableLiveData<DataState<Providers>> get() {
        return providerSearchResults
    }

    /**
     * Holds the option strings from the latest successful lookup; a failed lookup leaves the
     * previous list in place.
     */
    var optionsResults: MutableLiveData<ArrayList<String>> = MutableLiveData()

    /**
     * These three fields are plain holders with no logic of their own in this class.
     */
    var abbreviatedStateName: String? = null
    var selectedProvider: Provider? = null
    var zipCodeTerm: String? = null

    private val optionsDisposable = CompositeDisposable()

    fun fetchProviders(
        optionKeys: List<String>,
        searchTerm: String,
        distance: String,
        latitude: String,
        longitude: String,
        sortBy: String
    ) {
        setLoading(providerSearchResults)
        // Each call builds its own container and disposes it in whichever callback fires, so the
        // subscription is released after one result and is not tied to onCleared.
        val disposable = CompositeDisposable()
        val singleObservable =
            providerSearchApi.getProviderSearchResults(
                optionKeys,
                searchTerm,
                distance,
                latitude,
                longitude,
                sortBy
            )
                // run this on network thread
                .subscribeOn(Schedulers.io())
                // run this on main (UI) thread
                .observeOn(AndroidSchedulers.mainThread())
        disposable.add(
            singleObservable.subscribe({
                postSuccess(providerSearchResults, it)
                disposable.dispose()
            }, {
                setError(providerSearchResults, it.message)
                disposable.dispose()
            })
        )

    }

    fun getSearchOptions(text: String) {
        optionsDisposable.add(
            providerSearchSettingsRepository.getSearchOptions(text)
                // run this on network thread
                .subscribeOn(Schedulers.io())
                // run this on main (UI) thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Assigning value directly requires the main thread, which the observeOn above
                    // provides.
                    optionsResults.value = it.options
                }, {
                    // A failure is only logged, so observers of optionsResults are not told about
                    // it.
                    Log.e("Error", it.message.toString())
                })
        )
    }

    /**
     * No method in this class reads or changes this flag.
     */
    var firstProviderSearch: Boolean = true

    fun fetchProviderSearchFiltersResponse(state: String?) {

        setLoading(providerSearchFiltersLiveData)
        // Unlike fetchProviders, the callbacks here do not dispose this container.
        val disposable = CompositeDisposable()
        val singleObservable =
            providerSearchApi.getFilters(
                state ?: ""
            )
                .subscribeOn(Schedulers.io())
                // run this on main (UI) thread
                .observeOn(AndroidSchedulers.mainThread())
        disposable.add(
            singleObservable.subscribe({ data ->
                postSuccess(
                    providerSearchFiltersLiveData,
                    ProviderSearchFilters(data)
                )
            }, {
                setError(
                    providerSearchFiltersLiveData,
                    it.message
                )
            })
        )
    }

    fun setProviderSearchFilters(providerSearchFilters: ProviderSearchFilters?) {
        setSuccess(
            providerSearchFiltersLiveData,
            providerSearchFilters
        )
    }


    fun pulseProviderSearchFilters() {
        // Assigning the current value back makes LiveData dispatch it again to active observers,
        // even though the content is unchanged; this must run on the main thread.
        providerSearchFiltersLiveData.value = providerSearchFiltersLiveData.value
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any pending option lookups so they cannot write to optionsResults after the
        // ViewModel is gone.
        optionsDisposable.clear()
    }

}
