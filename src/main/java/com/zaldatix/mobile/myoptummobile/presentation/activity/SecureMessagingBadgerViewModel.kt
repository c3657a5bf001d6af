/*
 * Loads the message threads of one folder and publishes their state through the threads LiveData.
 * fetchThreads posts loading when it subscribes, then runs the API call on the IO scheduler and
 * posts success or the error message on the main thread. Each subscription is kept in a
 * CompositeDisposable, so onCleared cancels any request still running and then clears the
 * LiveData.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ThreadResponse
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * View model that fetches the message threads of a folder.
 */
class SecureMessagingBadgerViewModel @Inject constructor(
    private val messagingApi: MessagingApi
) : ViewModel() {

    /**
     * Holds loading, success or error, and is null once the ViewModel is cleared.
     */
    val threads = MutableLiveData<DataState<ThreadResponse>>()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        // Disposal comes first, so no late result can overwrite the null posted here.
        threads.postValue(null)
    }

    /**
     * Each call starts a new request without cancelling earlier ones, so overlapping calls post
     * their results in the order they finish.
     */
    fun fetchThreads(actAs: String?, folderType: String) {
        // A failure whose message is null is passed to postError as null.
        messagingApi.getThreads(actAs, folderType)
            .doOnSubscribe { threads.postValue(DataState.loading()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> threads.postSuccess(response) },
                { error -> threads.postError(error.message) }
            ).let { disposables.add(it) }
    }
}
