/*
 * Turns the @PostAuth-qualified Retrofit into ConfigApi and EpmpApi implementations through
 * Retrofit.create; neither binding is scoped, so every injection site gets its own proxy.
 */
package com.zaldatix.mobile.myoptummobile.di.module

import com.zaldatix.mobile.myoptummobile.data.api.ConfigApi
import com.zaldatix.mobile.myoptummobile.data.api.EpmpApi
import com.zaldatix.mobile.myoptummobile.di.PostAuth

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ConfigModule {
    @Provides
    fun provideConfigApi(@PostAuth retrofit: Retrofit): ConfigApi {
        return retrofit.create(ConfigApi::class.java)
    }

    @Provides
    fun provideEpmpApi(@PostAuth retrofit: Retrofit): EpmpApi {
        return retrofit.create(EpmpApi::class.java)
    }
}
