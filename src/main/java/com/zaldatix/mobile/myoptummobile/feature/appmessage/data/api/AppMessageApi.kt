/*
 * A Retrofit GET on the appMessage path, emitted once through an RxJava Single as a Response of
 * cards.
 */
package com.zaldatix.mobile.myoptummobile.feature.appmessage.data.api

import com.zaldatix.mobile.myoptummobile.feature.appmessage.data.model.AppMessage
import io.reactivex.Single
import retrofit2.http.GET

interface AppMessageApi {

    @GET("appMessage")
    fun getAppMessages(): Single<Response>

    data class Response(val card: List<AppMessage>)
}
