/*
 * Gives the first-time-user graph its Retrofit-generated API clients, all built from the @PostAuth
 * Retrofit instance.
 */
package com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.di

import com.zaldatix.mobile.myoptummobile.di.PostAuth
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.DropDownSummaryApi
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.PatientDetailsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class FirstTimeUserModule {
    @Provides
    fun providePatientDetailsApi(@PostAuth retrofit: Retrofit): PatientDetailsApi {
        // retrofit.create builds the interface implementation at runtime from its annotated
        // methods.
        return retrofit.create(PatientDetailsApi::class.java)
    }

    @Provides
    fun provideDropdownSummaryResponse(@PostAuth retrofit: Retrofit): DropDownSummaryApi {
        return retrofit.create(DropDownSummaryApi::class.java)
    }

    @Provides
    fun provideRetrofit(@PostAuth retrofit: Retrofit): Retrofit {
        return retrofit
    }
}
