/*
 * Loads the document list and single documents through DocumentsApi, and exposes each request's
 * progress as DataState LiveData. Each fetch posts loading when it subscribes, runs the call on
 * the IO scheduler, then posts success with the response's data or error with the exception
 * message. Every subscription goes into one CompositeDisposable, which onCleared disposes, so
 * responses that arrive afterwards are dropped.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.documents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldatix.mobile.myoptummobile.data.model.ResponseWrapper
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.DocumentRecord
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.DocumentsRecord
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.DocumentsApi
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DocumentsViewModel @Inject constructor(private val documentsApi: DocumentsApi) : ViewModel() {

    /**
     * Receives the results of fetchDocuments. It is public and mutable, so views can observe it
     * directly.
     */
    val documentsData = MutableLiveData<DataState<DocumentsRecord>>()

    private val documentData = MutableLiveData<DataState<DocumentRecord>>()
    /**
     * Exposes the private documentData. The getter returns the same mutable instance, so callers
     * can also post to it.
     */
    val document: MutableLiveData<DataState<DocumentRecord>>
        get() = documentData

    private val disposables = CompositeDisposable()

    /**
     * Disposing first stops pending requests before both LiveData are reset to null.
     */
    override fun onCleared() {
        super.onCleared()

        disposables.dispose()
        documentsData.postValue(null)
        documentData.postValue(null)
    }

    /**
     * Passes actAs to getDocumentsData unchanged, even when it is null. Calling again while a
     * request is still running starts a second request, and whichever finishes last sets the
     * value.
     */
    fun fetchDocuments(actAs: String?) {

        val observable = documentsApi.getDocumentsData(actAs)
        // doOnSubscribe posts loading before the request starts, so observers see loading before
        // success or error.
        disposables.add(
            observable.doOnSubscribe { documentsData.postValue(DataState.loading()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result: ResponseWrapper<DocumentsRecord> -> documentsData.postSuccess(result.data) },
                    { error: Throwable -> documentsData.postError(error.message) }
                )
        )
    }


    /**
     * Follows the same flow as fetchDocuments, but posts its results to document.
     */
    fun fetchDocument(documentId: String) {

        val observable = documentsApi.getDocumentData(documentId)
        disposables.add(
            observable.doOnSubscribe { documentData.postValue(DataState.loading()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result: ResponseWrapper<DocumentRecord> -> documentData.postSuccess(result.data) },
                    { error: Throwable -> documentData.postError(error.message) }
                )
        )
    }
}
