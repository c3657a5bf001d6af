package com.zaldatix.mobile.myoptummobile.data.api

import io.reactivex.Single
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {

    /**
     * Directly downloads the file with the given URL.
     *
     * The [Streaming] annotation keeps Retrofit from reading the whole
     * download into memory, so the [ResponseBody] can be read incrementally.
     */
    @GET
    @Streaming
    fun download(@Url url: HttpUrl): Single<ResponseBody>
}
