/*
 * Builds the two OkHttp clients the app uses: one for calls made before sign-in, and one that adds
 * the stored access token to every request. Neither provider is scoped, so each injection site
 * gets its own client and its own logging interceptor.
 */
package com.zaldatix.mobile.myoptummobile.di.module

import android.content.Context
import com.zaldatix.mcoe.login.authentication.Credentials
import com.zaldatix.mobile.myoptummobile.core.TokenAuthenticator
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage
import com.zaldatix.mobile.myoptummobile.di.PostAuth
import com.zaldatix.mobile.myoptummobile.di.PreAuth
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class HttpClientModule {
    @Provides
    fun providesHttpLoggingInterceptor() = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * Each request carries the access token cached at sign-in; a 401 lets the authenticator refresh it.
     */
    @Provides
    @PostAuth
    fun providesPostAuthHttpClient(
        context: Context,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        cacheStorage: CacheStorage
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = Credentials.fromStorage(cacheStorage).accessToken
            // The token is read from storage on each request rather than captured when the client
            // is built, so a token stored later is used by the next call.
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }
        .addInterceptor(httpLoggingInterceptor)
        .authenticator(tokenAuthenticator)
        .build()

    /**
     * Adds logging only, with no Authorization header and no authenticator, so a 401 response is
     * returned to the caller unchanged.
     */
    @Provides
    @PreAuth
    fun providesPreAuthOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).build()
}
