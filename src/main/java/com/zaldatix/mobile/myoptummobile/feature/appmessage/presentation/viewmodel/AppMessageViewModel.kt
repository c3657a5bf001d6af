/*
 * Loads app messages from AppMessageApi and exposes them to the UI as a DataState stream. A fetch
 * first marks the state as loading. It then runs the request on an IO thread, observes it on the
 * main thread, and posts either the response's card field or the error message.
 */
package com.zaldatix.mobile.myoptummobile.feature.appmessage.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.feature.appmessage.data.api.AppMessageApi
import com.zaldatix.mobile.myoptummobile.feature.appmessage.data.model.AppMessage
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import com.zaldatix.mobile.myoptummobile.presentation.state.setLoading
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AppMessageViewModel @Inject constructor(
    private val appMessageApi: AppMessageApi
) : ViewModel() {
    private val appMessageLiveData = MutableLiveData<DataState<List<AppMessage>>>()

    val appMessages: LiveData<DataState<List<AppMessage>>>
        get() = appMessageLiveData

    fun fetchAppMessages(): LiveData<DataState<List<AppMessage>>> {
        appMessageLiveData.setLoading()
        // Each call gets its own container, which is disposed from inside the success or error
        // callback once the single result arrives.
        val disposable = CompositeDisposable()
        val source =
            appMessageApi.getAppMessages().subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
        disposable.add(source.subscribe({
            appMessageLiveData.postSuccess(it.card)
            disposable.dispose()
        }, {
            appMessageLiveData.postError(it.message)
            disposable.dispose()
        }))
        // Returns the same LiveData that appMessages exposes, so observing either one sees this
        // fetch's updates.
        return appMessageLiveData
    }
}
