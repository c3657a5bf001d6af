/*
 * Declares a Retrofit endpoint that fetches FAQ content from aem/content/faq-mobile, sending the
 * caller's language as the language query parameter, and emits the result as a Single.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.api

import com.zaldatix.mobile.myoptummobile.feature.more.data.model.FAQsResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface FAQsApi {
    @GET("aem/content/faq-mobile")
    fun getFAQs(@Query("language")language: String): Single<FAQsResponse>
}
