package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.api

import com.zaldatix.mobile.myoptummobile.data.model.AemContent
import com.zaldatix.mobile.myoptummobile.data.model.ResponseWrapper
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.PostReferralRequest
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralProvidersResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralSpecialtiesSearchResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralsDocument
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralsRequestResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Service interface to provide referrals data
 */

interface ReferralsApi {

    /**
     * Network call to get referral providers
     *
     * @return Single<ReferralProvidersResponse?>
     */
    @GET("patient/medicalrecords/referralProviders")
    fun getReferralProviders(
        @Header("act-as") selectedUser: String
    ): Single<ResponseWrapper<ReferralProvidersResponse?>>

    /**
     * Network call to get referral specialties
     *
     * @return Single<ReferralSpecialtiesSearchResponse?>
     */
    @GET("patient/medicalrecords/referralspecialties")
    fun getReferralSpecialties(
        @Query("searchTerm") searchTerm: String
    ): Single<ResponseWrapper<ReferralSpecialtiesSearchResponse?>>

    /**
     * Network call to get referrals
     *
     * @return Single<ReferralsResponse?>
     */
    @GET("patient/medicalrecords/referrals")
    fun getReferrals(@Header("act-as") selectedUser: String): Single<ResponseWrapper<ReferralsResponse?>>

    /**
     * Network call to get the details of the given referral documents
     *
     * @return Single<ReferralsDocument?>
     */
    @GET("patient/medicalrecords/documentdetails")
    fun getReferralsDocument(@Query("documentId") documentId: List<String>): Single<ReferralsDocument?>

    /**
     * Network call to post a referral request
     *
     * @return Single<ReferralsRequestResponse?>
     */
    @POST("referralRequest")
    fun postReferralRequest(
        @Header("act-as") selectedUser: String,
        @Body request: PostReferralRequest?
    ): Single<ResponseWrapper<ReferralsRequestResponse?>>

    /**
     * Network call to get the AEM content for the given page. Retrofit leaves a null query value
     * out of the URL, so with no language only pageName is sent. Unlike the referral calls, this
     * one sends no act-as header, so the request does not depend on the selected user. Here the
     * wrapper itself is also declared nullable, so callers must check it before reading the
     * content.
     */
    @GET("aem/content/content-mobile")
    fun getAemContent(@Query("pageName") pageName: String, @Query("language") language: String?): Single<ResponseWrapper<AemContent?>?>
}
