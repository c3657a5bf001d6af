/*
 * Loads compose-message categories from MessagingApi and exposes them as DataState LiveData for
 * fragments to observe. fetchComposeCategories posts loading when the request subscribes, then
 * success or error. hasComposeCategoryData lets callers skip refetching once a success has
 * arrived. All subscriptions live in one CompositeDisposable that onCleared disposes.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ComposeCategoryResponse
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ComposeViewModel @Inject constructor(private val messagingApi: MessagingApi) : ViewModel() {

    private val disposables = CompositeDisposable()
    val composeCategoryData = MutableLiveData<DataState<ComposeCategoryResponse>>()

    /**
     * Set to true only on success and never reset, so a failed fetch leaves it false.
     */
    var hasComposeCategoryData = false

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        composeCategoryData.postValue(null)
    }

    /**
     * Each call starts a new request and adds it to disposables. Earlier requests are not
     * cancelled.
     */
    fun fetchComposeCategories() {
        val request = messagingApi
            .getComposeCategoryData()
            .doOnSubscribe { composeCategoryData.postValue(DataState.loading()) }

        disposables.add(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    hasComposeCategoryData = true
                    composeCategoryData.postSuccess(it)
                }, {
                    // Only the throwable's message is passed on, and that message may be null.
                    composeCategoryData.postError(it.message)
                })
        )
    }
}
