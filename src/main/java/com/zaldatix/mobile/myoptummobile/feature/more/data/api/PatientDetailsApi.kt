/*
 * Declares Retrofit endpoints to read and update a patient profile. Both calls carry an optional
 * act-as header and emit a single response through an RxJava Single.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.api

import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientDetailsResponse
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientProfile
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientProfileUpdateResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface PatientDetailsApi {

    @POST("profile/updateprofile")
    fun updateProfile(@Header("act-as") actAs: String?, @Body patientProfile: PatientProfile): Single<PatientProfileUpdateResponse>

    @GET("patientProfile")
    fun getPatientDetails(@Header("act-as") actAs: String?): Single<PatientDetailsResponse>
}
