/*
 * Declares the Retrofit call that fetches the patient's health summary.
 */
package com.zaldatix.mobile.myoptummobile.data.api

import com.zaldatix.mobile.myoptummobile.data.model.MyHealthRecord
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface MyHealthRecordApi{
    /**
     * The act-as header is always present, since actAs cannot be null.
     */
    @GET("patient/medicalrecords/healthsummary")
    fun getHealthRecordApi(@Header("act-as") actAs: String): Single<MyHealthRecord>
}
