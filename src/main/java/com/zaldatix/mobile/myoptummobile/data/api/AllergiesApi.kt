package com.zaldatix.mobile.myoptummobile.data.api

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.AllergiesRecord
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface AllergiesApi {

    /**
     * Each call sends actAs as the act-as request header; a null actAs sends no header.
     */
    @GET("patient/medicalrecords/allergies")
    fun getAllergies(@Header("act-as") actAs: String?): Single<AllergiesRecord>
}
