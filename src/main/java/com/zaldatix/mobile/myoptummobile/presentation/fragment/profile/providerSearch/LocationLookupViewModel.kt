/*
 * This view model fetches location suggestions for a search term and publishes loading, success or
 * error states through locationSuggestions. Each call cancels the previous one, so results only
 * come from the latest term.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.data.repository.LocationRepository
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import com.zaldatix.mobile.myoptummobile.presentation.state.setLoading
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LocationLookupViewModel @Inject constructor(private val locationRepository: LocationRepository) : ViewModel() {
    val locationSuggestions = MutableLiveData<DataState<List<String>>>()
    private var suggestionsRequest: CompositeDisposable? = null

    fun requestSearchSuggestions(searchTerm: String) {
        // Observers see the loading state right away, before the repository work begins on the io
        // scheduler.
        locationSuggestions.setLoading()
        // Each request gets its own container, disposed from its own callbacks. A new request
        // cancels one still running.
        suggestionsRequest?.dispose()
        val disposable = CompositeDisposable()
        suggestionsRequest = disposable

        disposable.add(
            locationRepository.getLocationSuggestions(searchTerm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // For each suggestion, the zip code is shown when it contains the term,
                    // ignoring case; otherwise the city and state are shown. For example, the term
                    // "12" with zip "12345" shows "12345", but a term that matches no part of the
                    // zip shows the cityState.
                    locationSuggestions.postSuccess(it.map { suggestion -> if(suggestion.zip.contains(searchTerm, ignoreCase = true)) suggestion.zip else suggestion.cityState })
                    disposable.dispose()
                }, { throwable ->
                    locationSuggestions.postError(throwable.message)
                    disposable.dispose()
                })
        )
    }
}
