/*
 * Runs the network calls behind the thread-details screen: fetching a thread, changing its read
 * status, moving it to a folder and downloading an attachment. Each call builds an RxJava chain
 * that runs on the IO scheduler, posts a loading state when subscribed, then posts a success or
 * error DataState to its own LiveData. The first three chains are tracked in mDisposable, which
 * onCleared disposes before setting every LiveData to null. Attachment downloads use a separate
 * container for each call. The clear methods post null so the LiveData no longer holds the last
 * result.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.threaddetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.MoveThreadToFolderResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ThreadDetailsResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.UpdateThreadReadResponse
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.ResponseBody

class ThreadDetailsViewModel @Inject constructor(private val messagingApi: MessagingApi) :
    ViewModel() {
    val threadDetailsData = MutableLiveData<DataState<ThreadDetailsResponse>>()
    var selectedAttachment: ThreadDetailsResponse.Data.Message.Attachments.Attachment? = null
    /**
     * Holds the subscriptions from fetchThreadDetails, setThreadReadStatus and moveThreadToFolder
     * so onCleared can cancel them together.
     */
    private val mDisposable = CompositeDisposable()
    val updateThreadReadResponse =
        MutableLiveData<DataState<UpdateThreadReadResponse>>()
    val moveThreadToFolderResponse =
        MutableLiveData<DataState<MoveThreadToFolderResponse>>()
    val attachmentResponse = MutableLiveData<DataState<ResponseBody>>()

    override fun onCleared() {
        super.onCleared()
        // Disposing first cancels pending chains so their callbacks cannot post a result after the
        // values below are reset.
        mDisposable.dispose()
        // Observers can receive null here and from the clear methods, alongside the loading,
        // success and error states.
        updateThreadReadResponse.postValue(null)
        moveThreadToFolderResponse.postValue(null)
        threadDetailsData.postValue(null)
        attachmentResponse.postValue(null)
    }

    fun fetchThreadDetails(actAs: String?, threadId: String) {
        mDisposable.add(
            messagingApi
                .getThreadDetailsData(actAs, threadId)
                .doOnSubscribe { threadDetailsData.postValue(DataState.loading()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    threadDetailsData.postSuccess(it)
                }, {
                    // Only the throwable's message is passed on, and an exception created without
                    // a message gives null.
                    threadDetailsData.postError(it.message)
                })
        )
    }

    fun setThreadReadStatus(actAs: String?, threadId: String, status: String) {
        mDisposable.add(
            messagingApi
                .updateThreadReadStatus(actAs, threadId, status)
                .doOnSubscribe {
                    updateThreadReadResponse.postValue(DataState.loading())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateThreadReadResponse.postSuccess(it)
                }, {
                    updateThreadReadResponse.postError(it.message)
                })
        )
    }

    /**
     * Setting null stops a later observer from receiving the previous read-status result again.
     */
    fun clearUpdateThreadReadResponse() {
        updateThreadReadResponse.postValue(null)
    }

    fun moveThreadToFolder(
        actAs: String?, threadId: String,
        mailboxId: String, folderName: String
    ) {
        // Uses the same loading, success and error pattern as fetchThreadDetails, and its
        // subscription is tracked in mDisposable.
        mDisposable.add(messagingApi.moveThreadToFolder(actAs, threadId, mailboxId, folderName).doOnSubscribe {
                moveThreadToFolderResponse.postValue(DataState.loading())
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                moveThreadToFolderResponse.postSuccess(it)
            }, {
                moveThreadToFolderResponse.postError(it.message)
            })
        )
    }

    fun clearMoveThreadToFolderResponse() {
        moveThreadToFolderResponse.postValue(null)
    }

    fun fetchAttachment(actAs: String?, attachmentId: String) {
        // Own container, disposed as soon as the download completes or fails
        val compositeDisposable = CompositeDisposable()

        // This subscription is not added to mDisposable, so onCleared does not cancel a download
        // that is still in progress.
        compositeDisposable.add(
            messagingApi
                .getAttachment(actAs, attachmentId, "application/octet-stream")
                .doOnSubscribe { attachmentResponse.postValue(DataState.loading()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    attachmentResponse.postSuccess(it)
                    // The result has already been posted when this runs, so disposing here only
                    // releases this call's container.
                    compositeDisposable.dispose()
                }, {
                    attachmentResponse.postError(it.message)
                    compositeDisposable.dispose()
                })
        )
    }
}
