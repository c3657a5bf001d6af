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
    private val NewsMessageApi: NewsMessageApi
) : ViewModel() {

    private val NewsMessageLiveData = MutableLiveData<DataState<NewsMessage>>()
    /**
     * Returns the one shared LiveData whatever the arguments; only fetchNewsMessage fills it.
     */
    fun getNewsMessage(
        language: String,
        pagename: String
    ) = NewsMessageLiveData

    private val disposables = CompositeDisposable()

    fun fetchNewsMessage(language: String, pagename: String) {
        // doOnSubscribe sits above subscribeOn, so loading is posted from an io thread, while
        // success and error arrive on the main thread. An error without a message posts null.
        disposables.add(
            NewsMessageApi.getNewsMessage(language,pagename)
                .doOnSubscribe { NewsMessageLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { NewsMessage -> NewsMessageLiveData.postSuccess(NewsMessage) },
                    { error -> NewsMessageLiveData.postError(error.message) }
                )
        )
    }
}
