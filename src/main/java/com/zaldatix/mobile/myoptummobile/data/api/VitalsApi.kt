/*
 * Declares the Retrofit call that fetches a patient's vitals record.
 */
package com.zaldatix.mobile.myoptummobile.data.api

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.VitalsRecord
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface VitalsApi{

    /**
     * A null actAs omits the act-as header.
     */
    @GET("patient/medicalrecords/vitals")
    fun getVitalsApi(@Header("act-as") actAs: String?): Single<VitalsRecord>
}
