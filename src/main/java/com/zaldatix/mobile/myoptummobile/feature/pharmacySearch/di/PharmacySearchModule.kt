/*
 * Turns the @PostAuth Retrofit instance into proxies for the pharmacy search, patient details,
 * dropdown summary and medications APIs. None of these @Provides methods has a scope, so Dagger
 * calls retrofit.create again for each request instead of sharing one proxy.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.di

import com.zaldatix.mobile.myoptummobile.data.api.MedicationsApi
import com.zaldatix.mobile.myoptummobile.di.PostAuth
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.DropDownSummaryApi
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.PatientDetailsApi
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.api.PharmacySearchApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class PharmacySearchModule {
    @Provides
    fun pharmacySearchApi(@PostAuth retrofit: Retrofit): PharmacySearchApi {
        return retrofit.create(PharmacySearchApi::class.java)
    }

    @Provides
    fun providePatientDetailsApi(@PostAuth retrofit: Retrofit): PatientDetailsApi {
        return retrofit.create(PatientDetailsApi::class.java)
    }

    @Provides
    fun provideDropdownSummaryResponse(@PostAuth retrofit: Retrofit): DropDownSummaryApi {
        return retrofit.create(DropDownSummaryApi::class.java)
    }

    @Provides
    fun provideMedicationsRecordApi(@PostAuth retrofit: Retrofit): MedicationsApi {
        return retrofit.create(MedicationsApi::class.java)
    }
}
