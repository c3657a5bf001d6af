/*
 * Builds Retrofit instances for the versioning API. getRetrofit combines a lenient Gson converter,
 * an RxJava2 call adapter and an OkHttp client. The client has 60-second read and connect timeouts
 * and a logging interceptor set to log nothing. Each call makes a new RetrofitBuilder, client and
 * converter, so instances share none of them.
 */
package com.zaldatix.mcoe.versioning.network

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitBuilder {

    private fun buildGsonConverterFactory(): GsonConverterFactory {
        val builder = GsonBuilder()
        // Lenient Gson accepts slightly malformed JSON.
        builder.setLenient()
        return GsonConverterFactory.create(builder.create())
    }

    fun buildHttpClient(): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder()
        // 60-second limits for each request.
        httpClientBuilder.readTimeout(60, TimeUnit.SECONDS)
        httpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
        // The interceptor stays in the chain even at NONE, so raising the level in
        // buildHttpLoggingInterceptor is enough to log requests.
        httpClientBuilder.addInterceptor(buildHttpLoggingInterceptor())
        return httpClientBuilder.build()
    }

    private fun buildHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // NONE writes nothing.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    companion object {

        /**
         * Builds a new client on each call. baseUrl must end with "/" or Retrofit rejects it.
         */
        fun getRetrofit(baseUrl: String): Retrofit {
            // This instance exists only to reach the private builder methods, which the companion
            // can call.
            val retrofitBuilder = RetrofitBuilder()
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofitBuilder.buildGsonConverterFactory())
                .client(retrofitBuilder.buildHttpClient())
                .build()
        }
    }

}
