/*
 * Loads a legal document's text by type and exposes it as a LiveData of DataState<String>.
 * fetchLegalDoc runs the API call on the IO scheduler and observes on the main thread. It posts
 * either the result or the error message to the shared LiveData, then disposes its own
 * CompositeDisposable. Both methods return the same LiveData instance.
 */
package com.zaldatix.mobile.myoptummobile.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.data.api.LegalDocApi
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LegalDocViewModel @Inject constructor(
        private val docApi: LegalDocApi
) : ViewModel() {
    private val legalDocLiveData = MutableLiveData<DataState<String>>()

    fun getLegalDocData():MutableLiveData<DataState<String>>{
        return legalDocLiveData
    }

    fun fetchLegalDoc(docType: String):MutableLiveData<DataState<String>>{
        // A new container is made for each call and disposed in either callback, so the
        // subscription is released only when the call finishes.
        val disposable = CompositeDisposable()
        disposable.add(docApi.getLegalDocumentContent(docType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    legalDocLiveData.postSuccess(it)
                    disposable.dispose()
                },
                {
                    legalDocLiveData.postError(it.message)
                    disposable.dispose()
                }
            )
        )
        return legalDocLiveData
    }
}
