/*
 * Declares a Retrofit endpoint that sends a GET to dropdownSummary and emits the parsed
 * DropdownSummaryResponse once through an RxJava Single.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.api

import com.zaldatix.mobile.myoptummobile.feature.more.data.model.DropdownSummaryResponse

import io.reactivex.Single

import retrofit2.http.GET

interface DropDownSummaryApi {
    @GET("dropdownSummary")
    fun getDropdownSummaryResponse(): Single<DropdownSummaryResponse>
}
