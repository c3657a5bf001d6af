/*
 * Declares Retrofit endpoints for invoices, the patient profile, a dropdown summary and the app
 * configuration. Configuration can be read with a GET and changed with a POST to the same path.
 */
package com.zaldatix.mobile.myoptummobile.data.api

import com.zaldatix.mobile.myoptummobile.data.model.Config
import com.zaldatix.mobile.myoptummobile.data.model.ResponseWrapper
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.InvoiceRecord
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Data
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientProfile
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ConfigApi {

    /**
     * Same path and header handling as the bill pay invoice call, so a null actAs sends no header.
     */
    @GET("financial/invoices")
    fun getInvoices(@Header("act-as") actAs: String?): Single<InvoiceRecord>

    @GET("patientProfile")
    fun getPatientProfile(): Single<ResponseWrapper<PatientProfile>>

    @GET("dropdownSummary")
    fun getDropDownSummary(): Single<ResponseWrapper<Data>>

    @GET("configuration")
    fun getConfiguration(): Single<ResponseWrapper<Config>>

    /**
     * Both flags go as query parameters on a POST with no body. Completable only signals success
     * or error, so any response body is discarded.
     */
    @POST("configuration")
    fun updateConfiguration(@Query("completedFirstTimeUser") completedFirstTimeUser: Boolean,
                            @Query("hcpNewsDismissed") hcpNewsDismissed: Boolean): Completable

}
