/*
 * Retrofit endpoints for the medicine cabinet; each call returns an RxJava Single emitting one
 * parsed body or an error.
 */
package com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.api

import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.model.MedicationLookup
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.model.MedicineCabinet
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface PrescriptionsApi {

    @GET("prescriptions")
    fun getPrescriptions(): Single<MedicineCabinet>

    /**
     * Sends the text as the searchTerm query parameter.
     */
    @GET("drugs")
    fun lookupMedications(@Query("searchTerm") searchTerm: String): Single<MedicationLookup>

}
