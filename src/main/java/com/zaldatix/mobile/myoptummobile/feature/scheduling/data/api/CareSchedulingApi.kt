/*
 * Declares the Retrofit endpoints of care scheduling, and each one returns an RxJava Single that
 * emits one response or an error. The GET calls load appointments, available providers and their
 * content, locations, visit reasons, workflows, operational questions and open slots. The POST
 * calls book or cancel an appointment, create cancel and reschedule tasks, and submit workflow
 * answers. Where the act-as header is nullable, Retrofit skips a null value rather than sending
 * it.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api

import com.zaldatix.mobile.myoptummobile.data.model.AemContent
import com.zaldatix.mobile.myoptummobile.data.model.ResponseWrapper
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.AppointmentsData
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.BookedAppointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.BookAppointmentPostBody
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CancelAppointmentNotificationBody
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CareSchedulingAEMResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CareSchedulingAppointmentLocationsResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CareSchedulingAvailableProvidersResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CareSchedulingVisitReasonsResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.OperationalQuestions
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.RescheduleAppointmentNotificationBody
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response.CancelAppointmentResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response.SchedulingSlotsResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response.WorkflowQuestionResponseWrapper
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response.WorkflowRequest
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response.WorkflowResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CareSchedulingApi {

    /**
     * Unlike most calls here, it sends no act-as header and wraps its data in ResponseWrapper,
     * whereas AppointmentsApi.getAppointments on the same path returns a bare AppointmentsRecord.
     */
    @GET("visits/appts")
    fun getAppointments(): Single<ResponseWrapper<AppointmentsData>>

    @GET("visits/availableproviders")
    fun getAvailableProviders(@Header("act-as") actAs: String): Single<CareSchedulingAvailableProvidersResponse>

    /**
     * This takes the same act-as header as getAvailableProviders plus a language query value, and
     * returns content instead of providers.
     */
    @GET("visits/availableproviders-aemcontent")
    fun getAvailableProvidersAEM(
        @Header("act-as") actAs: String,
        @Query("language") language : String,
    ): Single<CareSchedulingAEMResponse>

    @GET("bookableProviderLocations")
    fun getBookableProviderLocations(@Query("npi") npi: String): Single<CareSchedulingAppointmentLocationsResponse>

    /**
     * All four values are non-null Strings, so each one always appears in the query string after
     * URL encoding.
     */
    @GET("visits/reasonsV2")
    fun getReasons(@Query("npi") npi: String,
                   @Query("locationId") locationId: String,
                   @Query("reasonId") reasonId: String,
                   @Query("language") language : String): Single<CareSchedulingVisitReasonsResponse>

    /**
     * It takes the same ids as getReasons, but puts reasonId before locationId and also sends the
     * act-as header.
     */
    @GET("visits/workflows/v2")
    fun getWorkflow(
        @Header("act-as") actAs: String,
        @Query("npi") npi: String,
        @Query("reasonId") reasonId: String,
        @Query("locationId") locationId: String,
        @Query("language") language: String
    ): Single<WorkflowResponse>

    /**
     * The path matches AEMApi.getAemContent, but pageName comes before language and the wrapped
     * type is AemContent, so callers must pass the arguments in this order.
     */
    @GET("aem/content/content-mobile")
    fun getAemContent(@Query("pageName") pageName : String, @Query("language") language: String): Single<ResponseWrapper<AemContent>>

    @POST("scheduling/bookappointmentV2")
    fun bookAppointment(
        @Header("act-as") actAs: String, @Body body: BookAppointmentPostBody
    ): Single<ResponseWrapper<BookedAppointment>>

    /**
     * The payload type is Any, so callers get no typed fields back, only the wrapper.
     */
    @POST("visits/createcanceltask")
    fun notifyCancelAppointment(
        @Header("act-as") actAs: String?,
        @Body body: CancelAppointmentNotificationBody
    ): Single<ResponseWrapper<Any>>

    @POST("visits/createrescheduletask")
    fun notifyRescheduleAppointment(
        @Header("act-as") actAs: String?,
        @Body body: RescheduleAppointmentNotificationBody
    ): Single<ResponseWrapper<Any>>


    /**
     * The reason goes under the query name visitReason, where getReasons and getWorkflow use
     * reasonId.
     */
    @GET("visits/operational/questions")
    fun getProviderOperationalQuestions(
        @Header("act-as") actAs: String,
        @Query("npi") npi: String,
        @Query("visitReason") visitReason: String,
        @Query("locationId") locationId: String,
        @Query("language") language: String
    ): Single<OperationalQuestions>

    /**
     * A POST with no body: every cancel detail goes in the URL-encoded query string. A null value
     * is left out.
     */
    @POST("cancelAppointmentV3")
    fun cancelAppointmentV3(
        @Header("act-as") actAs: String?,
        @Query("appointmentId") appointmentId: String?,
        @Query("epmApptId") epmApptId: String?,
        @Query("status") status: String,
        @Query("apptReasonId") apptReasonId: String?,
        @Query("apptDatetime") apptDatetime : String?,
        @Query("timeZone") timeZone : String?
    ): Single<CancelAppointmentResponse>


    /**
     * It sends no act-as header, and startDate and endDate are required here, unlike the nullable
     * dates in AppointmentsApi.getPastAppointments.
     */
    @GET("scheduling/workflow/slots")
    fun getSlots(
        @Query("npi") npi: String,
        @Query("visitReason") visitReason: String,
        @Query("locationId") locationId: String,
        @Query("language") language: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Single<SchedulingSlotsResponse>

    /**
     * This is the only call here with neither a header nor query values; all of its data travels
     * in the WorkflowRequest body.
     */
    @POST("visits/workflows/questions/v2")
    fun postWorkflowQuestionResponse(
        @Body request: WorkflowRequest
    ): Single<WorkflowQuestionResponseWrapper>

}
