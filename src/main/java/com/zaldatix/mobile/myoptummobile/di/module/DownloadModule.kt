/*
 * Creates the DownloadApi proxy from the @PostAuth-qualified Retrofit; the binding is unscoped, so
 * each injection builds a fresh proxy.
 */
package com.zaldatix.mobile.myoptummobile.di.module

import com.zaldatix.mobile.myoptummobile.data.api.DownloadApi
import com.zaldatix.mobile.myoptummobile.di.PostAuth

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class DownloadModule {
    @Provides
    fun provideDownloadApi(@PostAuth retrofit: Retrofit): DownloadApi {
        return retrofit.create(DownloadApi::class.java)
    }
}
