/*
 * Supplies the scheduling feature's four Retrofit service interfaces, each built from the Retrofit
 * instance bound under the @PostAuth qualifier, so all of them share its base URL, client and
 * converters.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.di

import com.zaldatix.mobile.myoptummobile.di.PostAuth
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AEMApi
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AppointmentsApi
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.CareSchedulingApi
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.OtherApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class CareSchedulingModule {

    /**
     * None of these providers is scoped, so every injection point triggers its own retrofit.create
     * call and receives a new proxy.
     */
    @Provides
    fun provideCareSchedulingApi(@PostAuth retrofit: Retrofit): CareSchedulingApi {
        return retrofit.create(CareSchedulingApi::class.java)
    }

    @Provides
    fun provideAppointmentsRecordApi(@PostAuth retrofit: Retrofit):AppointmentsApi{
        return retrofit.create(AppointmentsApi::class.java)
    }

    @Provides
    fun provideAEMApi(@PostAuth retrofit: Retrofit):AEMApi{
        return retrofit.create(AEMApi::class.java)
    }

    @Provides
    fun provideOtherApi(@PostAuth retrofit: Retrofit): OtherApi {
        return retrofit.create(OtherApi::class.java)
    }

}
