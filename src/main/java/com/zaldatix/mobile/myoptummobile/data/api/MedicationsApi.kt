/*
 * Declares Retrofit endpoints for medications, renewal requests, preferred pharmacies and the
 * providers used for renewals. Reads return a Single, and the renewal post returns an Observable.
 */
package com.zaldatix.mobile.myoptummobile.data.api

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.MedicationRenewalRequest
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.MedicationRenewalResponse
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.MedicationsResponse
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.RxRenewalNpiProvidersResponse
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.UpdatePreferredPharmacyResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface MedicationsApi {

    /**
     * The act-as header is always sent because actAs is non-null, and status filters the
     * medication list through the query.
     */
    @GET("patient/medicalrecords/medications")
    fun getMedications(@Header("act-as") actAs: String,
                       @Query("status") status: String): Single<MedicationsResponse>

    /**
     * The renewal request is serialized as the body. Retrofit's RxJava adapter emits one response
     * and then completes.
     */
    @POST("patient/medicalrecords/rxrenewals")
    fun postRenewalRequest(@Body rxMedicationRenewReq: MedicationRenewalRequest): Observable<MedicationRenewalResponse>

    @GET("patient/preferredpharmacies")
    fun getPreferredPharmacies(@Query("showPatientFavoritesOnly") status: String):
            Single<PreferredPharmaciesResponse>

    /**
     * Takes no parameters and returns the provider list for renewals.
     */
    @GET("getRXRenewNpiProviders")
    fun getNpiProviders(): Single<RxRenewalNpiProvidersResponse>

    /**
     * A null pharmacyId leaves that query parameter out, because Retrofit skips null query values.
     * prescribeAction is always sent.
     */
    @POST("patient/preferredpharmacy")
    fun postPreferredPharmacies(@Query("pharmacyId") pharmacyId: String?,
                                @Query("prescribeAction") prescribeAction: String):
            Single<UpdatePreferredPharmacyResponse>
}
