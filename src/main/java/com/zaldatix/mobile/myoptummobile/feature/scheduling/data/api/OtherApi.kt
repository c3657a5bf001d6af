/*
 * Declares a single Retrofit POST with no body that sends availability, reason and provider NPI as
 * query values along with the act-as header, and returns a wrapped TaskStatus.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api

import com.zaldatix.mobile.myoptummobile.data.model.ResponseWrapper
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.TaskStatus

import io.reactivex.Single

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface OtherApi{
    @POST("scheduleOtherAppointments")
    fun bookOtherAppointment(@Header("act-as") actAs: String,
                             @Query("availability") availability : String,
                             @Query("reason") reason : String,
                             @Query("providerNPI") providerNpi : String): Single<ResponseWrapper<TaskStatus>>

}
