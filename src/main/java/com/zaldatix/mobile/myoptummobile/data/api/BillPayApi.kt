/*
 * Declares the Retrofit endpoints behind bill pay: invoices, mobile page content, a hash for a
 * payment amount, a payment session and its status, and posting a payment. Every method returns an
 * RxJava Single, which emits one parsed response body or an error.
 */
package com.zaldatix.mobile.myoptummobile.data.api

import com.zaldatix.mobile.myoptummobile.feature.billpay.data.ContentMobileData
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.HashifyResponse
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.InvoiceRecord
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.PostBillPaySessionRequest
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.PostPaymentRequest
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.PostPaymentResponse
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.SessionResponse
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.SessionStatusResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface BillPayApi {

    /**
     * A null actAs leaves out the act-as header, because Retrofit skips null header values.
     */
    @GET("financial/invoices")
    fun getInvoices(@Header("act-as") actAs: String?): Single<InvoiceRecord>

    /**
     * Both language and pageName are required query strings, and the reply is parsed as
     * ContentMobileData.
     */
    @GET("aem/content/content-mobile")
    fun getContentMobile(@Query("language") language: String,
                                           @Query("pageName") pageName: String):
            Single<ContentMobileData>

    /**
     * The amount, sequence and timestamp all go as query strings, so callers must turn numbers
     * into text before calling.
     */
    @GET("financial/hashify")
    fun getHashify(@Query("xAmount") xAmount: String,
                  @Query("xSequence") xSequence: String,
                  @Query("xTimestamp") xTimestamp: String):
            Single<HashifyResponse>

    /**
     * Although named get, this is a POST whose body is the serialized session request.
     */
    @POST("financial/session")
    fun getSession(@Body request: PostBillPaySessionRequest?): Single<SessionResponse>

    @GET("financial/session/status")
    fun getSessionStatus(@Query("sessionId") sessionId: String):
            Single<SessionStatusResponse>

    @POST("financial/payment")
    fun postPayment(@Body request: PostPaymentRequest?): Single<PostPaymentResponse>

}
