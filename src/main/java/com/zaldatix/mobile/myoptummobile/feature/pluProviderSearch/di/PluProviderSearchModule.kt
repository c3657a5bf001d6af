/*
 * Supplies PluProviderSearchApi by having the @PostAuth-qualified Retrofit generate the interface.
 * The method is unscoped, so each injection calls create again.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.di

import com.zaldatix.mobile.myoptummobile.di.PostAuth
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.api.PluProviderSearchApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class PluProviderSearchModule {

    @Provides
    fun providePluSearchApi(@PostAuth retrofit: Retrofit): PluProviderSearchApi =
        retrofit.create(PluProviderSearchApi::class.java)
}
