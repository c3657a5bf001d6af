/*
 * Declares the Retrofit call that fetches a patient's immunization record.
 */
package com.zaldatix.mobile.myoptummobile.data.api

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.ImmunizationsRecord
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface ImmunizationsApi {
    /**
     * actAs is non-null here, so the act-as header is always sent.
     */
    @GET("patient/medicalrecords/immunizations")
    fun getImmunizations(@Header("act-as") actAs: String): Single<ImmunizationsRecord>
}
