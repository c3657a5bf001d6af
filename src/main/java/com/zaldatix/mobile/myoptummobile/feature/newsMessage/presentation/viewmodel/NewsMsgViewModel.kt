/*
 * Loads news content from the API on a background thread and publishes its loading, success or
 * error states through one LiveData. The screen observes the LiveData from getNewsMessage, then
 * calls fetchNewsMessage to start a request, and every fetch posts into that same LiveData.
 */
package com.zaldatix.mobile.myoptummobile.feature.newsMessage.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.feature.newsMessage.data.api.NewsMessageApi
import com.zaldatix.mobile.myoptummobile.feature.newsMessage.data.model.NewsMessage
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postLoading
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NewsMsgViewModel @Inject constructor(
    private val newsMessageApi: NewsMessageApi
) : ViewModel() {

    private val newsMessageLiveData = MutableLiveData<DataState<NewsMessage>>()
    /**
     * The language and page name arguments are ignored, so observing alone never starts a request.
     */
    fun getNewsMessage(
        language: String,
        pagename: String
    ) = newsMessageLiveData

    private val disposables = CompositeDisposable()

    fun fetchNewsMessage(language: String, pagename: String) {
        // Loading is posted when the call is subscribed, before the request runs on the io
        // scheduler. The result or the error message is then delivered on the main thread.
        disposables.add(
            newsMessageApi.getNewsMessage(language,pagename)
                .doOnSubscribe { newsMessageLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { newsMessage -> newsMessageLiveData.postSuccess(newsMessage) },
                    { error -> newsMessageLiveData.postError(error.message) }
                )
        )
    }
}
