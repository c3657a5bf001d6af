/*
 * Retrofit endpoint that fetches one ExampleResponse by GET and emits it as an RxJava Single.
 */
package com.zaldatix.mobile.myoptummobile.data.api

import com.zaldatix.mobile.myoptummobile.data.model.ExampleResponse

import io.reactivex.Single

import retrofit2.http.GET

interface ExampleApi {
    @GET("exampleuser/demo/fragment")
    fun example(): Single<ExampleResponse>
}
