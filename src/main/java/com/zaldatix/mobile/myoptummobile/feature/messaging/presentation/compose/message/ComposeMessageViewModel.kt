/*
 * Drives the compose-message screen by loading the patient's NPI providers, uploading an
 * attachment, sending the message and loading page content. Each is an RxJava request whose
 * loading, success or error state goes into its own LiveData. Callers start a request and then
 * observe the matching getter. onCleared cancels the three messaging requests through a shared
 * CompositeDisposable, while content requests manage their own.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.data.model.AemContent
import com.zaldatix.mobile.myoptummobile.data.model.ResponseWrapper
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ComposeMessageRequest
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ComposeMessageResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.NpiProvidersResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.UploadAttachmentResponse
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.CareSchedulingApi
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postLoading
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MultipartBody

class ComposeMessageViewModel @Inject constructor(
    private val messagingApi: MessagingApi,
    private val careSchedulingApi: CareSchedulingApi
) : ViewModel() {
    /**
     * Holds the provider chosen as recipient, so it survives configuration changes like other
     * ViewModel state.
     */
    var intendedRecipient: NpiProvidersResponse.Data.Provider? = null

    private val npiProvidersResponse = MutableLiveData<DataState<NpiProvidersResponse>>()
    private val uploadAttachmentResponse = MutableLiveData<DataState<UploadAttachmentResponse>>()
    private val composeMessageResponse =
        MutableLiveData<DataState<ResponseWrapper<ComposeMessageResponse>>>()
    private val aemContentLiveData = MutableLiveData<DataState<AemContent>>()
    /**
     * Collects the subscriptions of fetchNpiProviders, uploadAttachment and composeMessage;
     * fetchAEMContent does not add to it.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposing first stops pending requests from delivering results after the ViewModel is
        // gone.
        disposables.dispose()

        // Reset the stored LiveData state
        npiProvidersResponse.postValue(null)
        uploadAttachmentResponse.postValue(null)
    }

    /**
     * Each call starts a new request without cancelling an earlier one, so whichever finishes last
     * decides the final state.
     */
    fun fetchNpiProviders(patientId: String?) {
        // doOnSubscribe sits above subscribeOn, so the loading state is posted from the IO thread,
        // which is why postValue is used and not setValue.
        disposables.add(
            messagingApi.getNpiProviders(patientId)
                .doOnSubscribe { npiProvidersResponse.postValue(DataState.loading()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        npiProvidersResponse.postSuccess(response)
                    },
                    { e ->
                        npiProvidersResponse.postError(e.message)
                    }
                )
        )
    }

    /**
     * Same flow as fetchNpiProviders; e.message can be null, so observers may get an error state
     * with no text.
     */
    fun uploadAttachment(patientId: String?, attachment: MultipartBody.Part) {
        disposables.add(
            messagingApi.uploadAttachment(patientId, attachment)
                .doOnSubscribe { uploadAttachmentResponse.postValue(DataState.loading()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        uploadAttachmentResponse.postSuccess(response)
                    },
                    { e ->
                        uploadAttachmentResponse.postError(e.message)
                    }
                )
        )
    }

    /**
     * A failed send shows up only as an error state on composeMessageResponse; nothing is retried.
     */
    fun composeMessage(patientId: String?, composeMessageRequest: ComposeMessageRequest) {
        disposables.add(
            messagingApi.composeMessage(patientId, composeMessageRequest)
                .doOnSubscribe { composeMessageResponse.postValue(DataState.loading()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        composeMessageResponse.postSuccess(response)
                    },
                    { e ->
                        composeMessageResponse.postError(e.message)
                    }
                )
        )
    }

    /**
     * The request is not added to disposables, so onCleared does not cancel it and it can still
     * post after clearing.
     */
    fun fetchAEMContent(pageName: String){
        // Uses its own disposable, released once the content request completes
        val disposable = CompositeDisposable()
        disposable.add(
            careSchedulingApi.getAemContent(pageName, Utils.getSystemLanguage())
                .doOnSubscribe { aemContentLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        aemContentLiveData.postSuccess(response.data)
                        // Disposing in both branches releases the subscription however the request
                        // ends.
                        disposable.dispose()
                    },
                    { e ->
                        aemContentLiveData.postError(e.message)
                        disposable.dispose()
                    }
                )
        )
    }

    /**
     * Returns the mutable holder itself, so observers can also post to it, as the other getters
     * do.
     */
    fun getNpiProviders(): MutableLiveData<DataState<NpiProvidersResponse>> {
        return npiProvidersResponse
    }

    fun getUploadAttachment(): MutableLiveData<DataState<UploadAttachmentResponse>> {
        return uploadAttachmentResponse
    }

    fun getComposeMessageResponse(): MutableLiveData<DataState<ResponseWrapper<ComposeMessageResponse>>> {
        return composeMessageResponse
    }

    fun getAemContent(): MutableLiveData<DataState<AemContent>> = aemContentLiveData

    /**
     * True once the request has ended either way: LOADING gives false, ERROR gives true, and null
     * (never fetched, or reset in onCleared) gives false.
     */
    fun isNpiProvidersReturned(): Boolean {
        val status = npiProvidersResponse.value?.status
        return status == DataState.Status.SUCCESS || status == DataState.Status.ERROR
    }

    /**
     * onCleared never resets this value to null, so once a request has finished the check stays
     * true until fetchAEMContent posts a new state.
     */
    fun isAemContentReturned(): Boolean {
        val status = aemContentLiveData.value?.status
        return status == DataState.Status.SUCCESS || status == DataState.Status.ERROR
    }
}
