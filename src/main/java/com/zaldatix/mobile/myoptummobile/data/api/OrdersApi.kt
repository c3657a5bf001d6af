/*
 * Declares the Retrofit call that fetches a patient's orders, filtered by status.
 */
package com.zaldatix.mobile.myoptummobile.data.api

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.OrdersRecord
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface OrdersApi {

    /**
     * The patient is named by the mrnNumber query parameter, not by an act-as header.
     */
    @GET("patient/medicalrecords/orders")
    fun getOrders(@Query("mrnNumber") mrnNumber: String,
                  @Query("status") status: String): Single<OrdersRecord>
}
