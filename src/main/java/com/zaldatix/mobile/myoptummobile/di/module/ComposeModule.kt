/*
 * Builds Retrofit proxies for the messaging and care-scheduling interfaces from the
 * @PostAuth-qualified Retrofit, unscoped so each injection receives a new proxy.
 */
package com.zaldatix.mobile.myoptummobile.di.module

import com.zaldatix.mobile.myoptummobile.di.PostAuth
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.CareSchedulingApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ComposeModule {

    @Provides
    fun provideMessagingApi(@PostAuth retrofit: Retrofit): MessagingApi {
        return retrofit.create(MessagingApi::class.java)
    }

    @Provides
    fun provideCareSchedulingApi(@PostAuth retrofit: Retrofit): CareSchedulingApi {
        return retrofit.create(CareSchedulingApi::class.java)
    }
}
