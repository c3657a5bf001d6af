/*
 * Declares one Retrofit GET to the relative path claims, returned as an RxJava Single of
 * ClaimsResponse.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.api

import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model.ClaimsResponse
import io.reactivex.Single
import retrofit2.http.GET

interface MentalHealthClaimsApi {

    @GET("claims")
    fun getMentalHealthClaims(): Single<ClaimsResponse>
}
