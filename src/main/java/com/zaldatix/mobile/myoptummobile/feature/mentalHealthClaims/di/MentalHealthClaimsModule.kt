/*
 * Provides the mental health claims Retrofit API to the claims component, drawing its Retrofit
 * setup from the included RetrofitModule.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.di

import com.zaldatix.mobile.myoptummobile.di.PostAuth
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.api.MentalHealthClaimsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dagger module for Mental Health Claims feature
 */
@Module(includes = [RetrofitModule::class])
class MentalHealthClaimsModule {
    @Provides
    fun provideMentalHealthClaimsApi(@PostAuth retrofit: Retrofit): MentalHealthClaimsApi =
        retrofit.create(MentalHealthClaimsApi::class.java)
}
