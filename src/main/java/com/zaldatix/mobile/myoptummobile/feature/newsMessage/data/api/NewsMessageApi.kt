/*
 * Declares a Retrofit GET that fetches mobile content for a language and page name as a single
 * RxJava result.
 */
package com.zaldatix.mobile.myoptummobile.feature.newsMessage.data.api

import com.zaldatix.mobile.myoptummobile.feature.newsMessage.data.model.NewsMessage
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsMessageApi {
    @GET("aem/content/content-mobile")
    fun getNewsMessage(@Query("language") language: String, @Query("pageName") pagename:String): Single<NewsMessage>
}
