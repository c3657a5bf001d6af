/*
 * Provides a Gson-backed Retrofit converter factory, built anew for each injection because the
 * binding is unscoped.
 */
package com.zaldatix.mobile.myoptummobile.di.module

import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import retrofit2.converter.gson.GsonConverterFactory

@Module
class GsonConverterModule {
    @Provides
    fun provideGsonConverterFactory(): GsonConverterFactory {
        val builder = GsonBuilder().disableHtmlEscaping()
        // Makes parsing accept non-strict JSON instead of throwing.
        builder.setLenient()
        return GsonConverterFactory.create(builder.create())
    }
}
