/*
 * Sends reply messages and attachment uploads through MessagingApi and exposes each outcome as a
 * DataState in LiveData. Each request posts loading when subscribed, then either success with the
 * response or an error with the exception message, delivered on the main thread. Every
 * subscription goes into one CompositeDisposable that onCleared disposes.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.reply

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ReplyMessageRequest
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ReplyMessageResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.UploadAttachmentResponse
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import javax.inject.Inject

class ComposeReplyViewModel @Inject constructor(private val messagingApi: MessagingApi) : ViewModel() {
    /**
     * Holds the requests from both send methods so onCleared can end them together.
     */
    private val disposables = CompositeDisposable()

    val replyMessageResponse = MutableLiveData<DataState<ReplyMessageResponse>>()

    /**
     * Private; callers reach it through getUploadAttachment.
     */
    private val uploadAttachmentResponse = MutableLiveData<DataState<UploadAttachmentResponse>>()

    override fun onCleared() {
        super.onCleared()
        // Disposing first stops pending requests from posting results; replyMessageResponse is
        // then reset to null.
        disposables.dispose()
        replyMessageResponse.postValue(null)
    }

    /**
     * Send reply message to server
     */
    fun sendReplyMessage(actAs: String?, replyMessageRequest: ReplyMessageRequest) {
        // doOnSubscribe sits above subscribeOn, so the loading post runs on an io thread, which
        // postValue allows; the error state carries e.message, which may be null.
        disposables.add(messagingApi.sendReplyMessage(actAs, replyMessageRequest)
            .doOnSubscribe { replyMessageResponse.postValue(DataState.loading()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> replyMessageResponse.postSuccess(response) },
                { e -> replyMessageResponse.postError(e.message) }
            )
        )
    }

    /**
     * Uploads the given attachment to the server
     */
    fun uploadAttachment(actAs: String?, attachment: MultipartBody.Part) {
        disposables.add(messagingApi.uploadAttachment(actAs, attachment)
            .doOnSubscribe { uploadAttachmentResponse.postValue(DataState.loading()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> uploadAttachmentResponse.postSuccess(response) },
                { e -> uploadAttachmentResponse.postError(e.message) }
            )
        )
    }

    /**
     * Returns the same MutableLiveData instance, so callers can observe it and also post to it.
     */
    fun getUploadAttachment() = uploadAttachmentResponse
}
