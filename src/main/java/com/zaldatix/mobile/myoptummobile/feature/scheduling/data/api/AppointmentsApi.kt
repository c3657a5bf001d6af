/*
 * Declares Retrofit GET calls for appointment lists. Each call sends the act-as header and returns
 * one AppointmentsRecord through an RxJava Single.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.AppointmentsRecord

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AppointmentsApi {

    @GET("visits/appts")
    fun getAppointments(@Header("act-as") actAs: String): Single<AppointmentsRecord>

    @GET("rhap/futureapptsV2")
    fun getFutureAppointments(@Header("act-as") actAs: String): Single<AppointmentsRecord>

    /**
     * Retrofit leaves a null startDate or endDate out of the query string, so a caller can send
     * either date, both or neither.
     */
    @GET("rhap/pastappts")
    fun getPastAppointments(@Header("act-as") actAs: String,
                            @Query("endDate")endDate : String?,
                            @Query("startDate") startDate : String?): Single<AppointmentsRecord>

}
