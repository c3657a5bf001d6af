/*
 * Declares Retrofit calls for lab results and for content pages that are fetched by page name and
 * language.
 */
package com.zaldatix.mobile.myoptummobile.data.api

import com.zaldatix.mobile.myoptummobile.data.model.AemContent
import com.zaldatix.mobile.myoptummobile.data.model.ResponseWrapper
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.LabResultsRecord
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface LabResultsApi{

    /**
     * A null actAs drops the act-as header.
     */
    @GET("patient/medicalrecords/labresults")
    fun getLabResultsApi(@Header("act-as") actAs: String?): Single<LabResultsRecord>

    /**
     * The annotation names set the query keys, so putting pageName before language does not change
     * the request.
     */
    @GET("aem/content/content-mobile")
    fun getAemContent(@Query("pageName") pageName: String,
                      @Query("language") language: String): Single<ResponseWrapper<AemContent>>
}
