package com.zaldatix.mobile.myoptummobile.di.module

import com.zaldatix.mobile.myoptummobile.data.api.ExampleApi
import com.zaldatix.mobile.myoptummobile.di.Example

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * An example module to follow as a pattern for getting objects from your API service or elsewhere.
 */
@Module(includes = [RetrofitModule::class])
class ExampleModule {
    @Provides
    fun provideExampleApi(@Example retrofit: Retrofit): ExampleApi {
        return retrofit.create(ExampleApi::class.java)
    }
}
