/*
 * Loads the thread list for a folder and sends read-status and move-to-folder requests through
 * MessagingApi, publishing each call's progress as a DataState in its own LiveData. Every call
 * follows the same path: the request is built, a loading state is posted when it is subscribed,
 * the work runs on the RxJava io scheduler, and the success or error is delivered on the main
 * thread into the matching LiveData. All subscriptions share one CompositeDisposable that
 * onCleared disposes.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.MoveThreadToFolderResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ThreadResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.UpdateThreadReadResponse
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MessagingInboxViewModel @Inject constructor(private val messagingApi: MessagingApi) :
        ViewModel()
{
    /**
     * Holds every request subscription so that onCleared can cancel them all together.
     */
    private val disposables = CompositeDisposable()

    val threads = MutableLiveData<DataState<ThreadResponse>>()
    val updateThreadReadResponse =
            MutableLiveData<DataState<UpdateThreadReadResponse>>()
    val moveThreadToFolderResponse =
            MutableLiveData<DataState<MoveThreadToFolderResponse>>()

    companion object
    {
        // Values for the status argument of setThreadReadStatus.
        const val STATUS_IS_READ = "1"
        const val STATUS_IS_UNREAD = "0"
    }

    override fun onCleared()
    {
        super.onCleared()
        // Disposing before the resets stops in-flight requests from delivering a success or error
        // into the LiveData afterwards.
        disposables.dispose()
        threads.postValue(null)
        updateThreadReadResponse.postValue(null)
        moveThreadToFolderResponse.postValue(null)
    }

    fun fetchThreads(actAs: String?, folderType: String)
    {
        val observable = messagingApi.getThreads(actAs, folderType)

        // The loading state is posted from the subscribing thread, which the later subscribeOn
        // makes an io thread, so postValue is used rather than setValue.
        val single = observable.doOnSubscribe {
            threads.postValue(DataState.loading())
        }

        disposables.add(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Each non-null thread starts with its swipe menu overlay hidden; a
                            // null response, a null list or a null entry is simply skipped.
                            it?.data?.thread?.filterNotNull()?.forEach {
                                it.backgroundMenuBehindSwipeOverlayVisible = false
                            }
                            threads.postSuccess(it)
                        },
                        {
                            threads.postError(it.message)
                        }
                )
        )
    }

    fun setThreadReadStatus(actAs: String?, threadId: String, status: String)
    {
        val observable = messagingApi.updateThreadReadStatus(actAs, threadId, status)

        val single = observable.doOnSubscribe {
            updateThreadReadResponse.postValue(DataState.loading())
        }

        disposables.add(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            updateThreadReadResponse.postSuccess(it)
                        },
                        {
                            updateThreadReadResponse.postError(it.message)
                        }
                )
        )
    }

    /**
     * Uses the same loading, io and main-thread flow as fetchThreads, reporting into
     * moveThreadToFolderResponse.
     */
    fun moveThreadToFolder(
            actAs: String?,
            threadId: String,
            mailboxId: String,
            folderName: String
    )
    {
        val observable =
                messagingApi.moveThreadToFolder(actAs, threadId, mailboxId, folderName)

        val single = observable.doOnSubscribe {
            moveThreadToFolderResponse.postValue(DataState.loading())
        }

        disposables.add(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            moveThreadToFolderResponse.postSuccess(it)
                        },
                        {
                            moveThreadToFolderResponse.postError(it.message)
                        }
                )
        )
    }

    /**
     * Setting null replaces the stored move result, so an observer that attaches later is not
     * handed the last outcome again.
     */
    fun clearMoveThreadToFolderResponse()
    {
        moveThreadToFolderResponse.postValue(null)
    }
}
