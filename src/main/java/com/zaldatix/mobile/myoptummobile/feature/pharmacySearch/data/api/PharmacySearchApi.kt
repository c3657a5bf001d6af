/*
 * Declares the Retrofit pharmacy search call, whose answer arrives as one RxJava Single.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.api

import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacyListResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface PharmacySearchApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so name, address, city, state and
     * zip are optional filters. retailMailFlag is non-null and always sent.
     */
    @GET("patient/pharmacysearch")
    fun getPharmacyList(@Query("name") name: String?,
                        @Query("addressLine1") addressLine1: String?,
                        @Query("city") city: String?,
                        @Query("state") state: String?,
                        @Query("zip") zip: String?,
                        @Query("retailMailFlag") retailMailFlag: String): Single<PharmacyListResponse>
}
