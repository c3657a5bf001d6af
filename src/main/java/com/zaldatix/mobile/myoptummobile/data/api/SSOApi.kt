/*
 * Declares Retrofit POSTs that exchange an access token for a ticket and request an eligibility
 * cache. Both return the raw reply body as a String.
 */
package com.zaldatix.mobile.myoptummobile.data.api

import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SSOApi {

    /**
     * The access token travels as a query parameter.
     */
    @POST("authentication/translation/accesstoken/dlwsticket")
    fun getDlwsTicket(@Query("access_token") accessToken: String): Single<String>

    /**
     * The caller supplies every header on each call, and targetPortal is sent unchanged as the
     * request body.
     */
    @POST("cachebuilder/v1")
    fun getEligibilityCahce(@Header("source")source: String,
                            @Header("Accept")accept: String,
                            @Header("Content-Type")contentType: String,
                            @Header("Authorization")auth: String,
                            @Body targetPortal: RequestBody): Single<String>
}
