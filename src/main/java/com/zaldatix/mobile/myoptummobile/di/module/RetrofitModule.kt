/*
 * Builds the Retrofit instances that the service modules turn into API interfaces, each pairing a
 * base path with the OkHttp client carrying the matching qualifier. All three go through one
 * private builder, so converter and call-adapter setup stays identical and every service can
 * return RxJava 2 types.
 */
package com.zaldatix.mobile.myoptummobile.di.module

import com.zaldatix.mobile.myoptummobile.BuildConfig
import com.zaldatix.mobile.myoptummobile.di.Example
import com.zaldatix.mobile.myoptummobile.di.PostAuth
import com.zaldatix.mobile.myoptummobile.di.PreAuth
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Appended to BuildConfig.baseUrl; the trailing slash matters because Retrofit rejects a base URL
 * that does not end in one and resolves relative endpoint paths against it.
 */
const val postAuth = "v1/"
const val preAuth = "preauth/v1.0/"

/**
 * Retrofit instances for the API gateway: post-auth calls carry the member's token, pre-auth calls
 * do not. Scalars come before Gson so that String bodies (legal documents) are read as they are.
 */
@Module(includes = [HttpClientModule::class, GsonConverterModule::class])
class RetrofitModule {
    @Provides
    @PostAuth
    fun providePostAuthRetrofit(@PostAuth okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit =
        build(BuildConfig.baseUrl + postAuth, okHttpClient, gsonConverterFactory)

    @Provides
    @PreAuth
    fun provideRetrofit(@PreAuth okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit =
        build(BuildConfig.baseUrl + preAuth, okHttpClient, gsonConverterFactory)

    /**
     * Uses the bare base URL with the pre-auth client, so endpoints on this instance resolve from
     * the gateway root without a version path.
     */
    @Provides
    @Example
    fun provideExampleRetrofit(@PreAuth okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit =
        build(BuildConfig.baseUrl, okHttpClient, gsonConverterFactory)

    private fun build(baseUrl: String, okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
}
