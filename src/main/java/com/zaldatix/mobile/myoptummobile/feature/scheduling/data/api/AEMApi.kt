/*
 * Declares Retrofit GET calls for content pages and the patient profile. Each returns an RxJava
 * Single that emits one wrapped response or an error.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api

import com.zaldatix.mobile.myoptummobile.data.model.ResponseWrapper
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AEMResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.PatientProfileResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface AEMApi {

    /**
     * Retrofit writes both values into the query string in parameter order: language first, then
     * pageName.
     */
    @GET("aem/content/content-mobile")
    fun getAemContent(@Query("language") language: String, @Query("pageName") pageName : String): Single<ResponseWrapper<AEMResponse>>

    @GET("patientProfile")
    fun getPatientProfile(): Single<ResponseWrapper<PatientProfileResponse>>
}
