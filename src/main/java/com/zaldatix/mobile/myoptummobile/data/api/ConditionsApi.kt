/*
 * Declares Retrofit endpoints for a patient's conditions and the health articles tied to them.
 * Each reply is wrapped in ResponseWrapper and delivered once through a Single.
 */
package com.zaldatix.mobile.myoptummobile.data.api

import com.zaldatix.mobile.myoptummobile.data.model.ResponseWrapper
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.ConditionsResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.HealthArticleIcdCodesResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.HealthArticleResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ConditionsApi{

    /**
     * A null actAs omits the act-as header, because Retrofit drops null header values.
     */
    @GET("patient/medicalrecords/conditions")
    fun getConditions(@Header("act-as") actAs: String?): Single<ResponseWrapper<ConditionsResponse>>

    /**
     * Fetches a single article by name in the given language.
     */
    @GET("caas/content/healthArticle")
    fun getHealthArticle(@Query("articleName") articleName: String,
                         @Query("language") language: String): Single<ResponseWrapper<HealthArticleResponse>>

    /**
     * docType selects which article list comes back, parsed as HealthArticleIcdCodesResponse.
     */
    @GET("caas/content/healthArticleList")
    fun getHealthArticleIcdCodes(@Query("docType") docType: String): Single<ResponseWrapper<HealthArticleIcdCodesResponse>>
}
