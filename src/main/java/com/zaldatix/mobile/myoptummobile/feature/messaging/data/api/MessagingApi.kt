/*
 * Declares the Retrofit endpoints for secure messaging. They cover loading compose categories and
 * NPI providers, listing threads and their messages, composing and replying, uploading and
 * downloading attachments, and changing a thread's read status or folder. Every call returns an
 * RxJava Single, so each one emits either one parsed response or one error. Every call except
 * getComposeCategoryData sends an optional act-as header, and Retrofit leaves out a header whose
 * value is null.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.data.api

import com.zaldatix.mobile.myoptummobile.data.model.ResponseWrapper
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ComposeCategoryResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ComposeMessageRequest
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ComposeMessageResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.MoveThreadToFolderResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.NpiProvidersResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ReplyMessageRequest
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ReplyMessageResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ThreadDetailsResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ThreadResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.UpdateThreadReadResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.UploadAttachmentResponse

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface MessagingApi {

    @GET("messagegroups")
    fun getComposeCategoryData(): Single<ComposeCategoryResponse>

    @GET("npiproviders")
    fun getNpiProviders(@Header("act-as") actAs: String?): Single<NpiProvidersResponse>

    @Multipart
    @POST("thread/attachment")
    fun uploadAttachment(
        @Header("act-as") actAs: String?,
        @Part attachment: MultipartBody.Part
    ): Single<UploadAttachmentResponse>

    /**
     * folderType is sent as a query parameter, so folderType "x" produces threads?folderType=x.
     */
    @GET("threads")
    fun getThreads(
        @Header("act-as") actAs: String?,
        @Query("folderType") folderType: String
    ): Single<ThreadResponse>

    @GET("messages")
    fun getThreadDetailsData(
        @Header("act-as") actAs: String?,
        @Query("threadId") threadId: String,

        ): Single<ThreadDetailsResponse>

    /**
     * This is the only call here whose reply is wrapped in ResponseWrapper. The other calls parse
     * straight into their own response types.
     */
    @POST("facade/messages")
    fun composeMessage(
        @Header("act-as") actAs: String?,
        @Body composeMessage: ComposeMessageRequest
    ): Single<ResponseWrapper<ComposeMessageResponse>>

    @POST("reply/messages")
    fun sendReplyMessage(
        @Header("act-as") actAs: String?,
        @Body replyMessageRequest:ReplyMessageRequest
    ):Single<ReplyMessageResponse>


    /**
     * attachmentId fills the {ATTACHMENT_ID} path segment, which Retrofit URL-encodes. The caller
     * supplies the Accept header value. The reply arrives as a raw ResponseBody that is not
     * parsed, and it should be closed once it has been read.
     */
    @GET("attachment/{ATTACHMENT_ID}")
    fun getAttachment(
        @Header("act-as") actAs: String?,
        @Path("ATTACHMENT_ID") attachmentId: String,
        @Header("Accept") octetStream: String
    ): Single<ResponseBody>


    /**
     * Although this is a GET request, its threadId and status query parameters name the thread and
     * the read status to apply.
     */
    @GET("thread/readStatus")
    fun updateThreadReadStatus(
        @Header("act-as") actAs: String?,
        @Query("threadId") threadId: String,
        @Query("status") status: String
    ): Single<UpdateThreadReadResponse>

    /**
     * This is also a GET request. threadId, mailboxId and folderName all go as query parameters,
     * and none of them may be null.
     */
    @GET("threadmoves")
    fun moveThreadToFolder(
        @Header("act-as") actAs: String?,
        @Query("threadId") threadId: String,
        @Query("mailboxId") mailboxId: String,
        @Query("folderName") folderName: String
    ): Single<MoveThreadToFolderResponse>


}
